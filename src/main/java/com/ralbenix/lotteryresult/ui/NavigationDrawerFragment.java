/*
 * Runs the app's navigation drawer: a ListView whose unselectable header shows five animated
 * digits and a button that draws a new five-digit lucky number, above lottery, settings, share,
 * rate and about rows. The host activity must implement NavigationDrawerCallbacks and call setUp
 * once the view exists; the toggle built there is used by onConfigurationChanged and
 * onOptionsItemSelected. Row taps go through selectItem, which keeps the checked row and reports
 * the list position. The button drives createRandomNumber, animateTogether, TimelyAnimatorListener
 * and showAd, which share the five objectAnimator fields and the default SharedPreferences.
 */
package com.ralbenix.lotteryresult.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbenix.lotteryresult.R;
import com.ralbenix.lotteryresult.model.NavigationDrawerItem;
import com.ralbenix.lotteryresult.utils.Lists;
import com.ralbenix.lotteryresult.utils.Logger;
import com.github.adnansm.timelytextview.TimelyView;
import com.github.adnansm.timelytextview.animation.TimelyEvaluator;
import com.github.adnansm.timelytextview.model.NumberUtils;
import com.github.adnansm.timelytextview.model.number.Eight;
import com.github.adnansm.timelytextview.model.number.Five;
import com.github.adnansm.timelytextview.model.number.Four;
import com.github.adnansm.timelytextview.model.number.Nine;
import com.github.adnansm.timelytextview.model.number.One;
import com.github.adnansm.timelytextview.model.number.Seven;
import com.github.adnansm.timelytextview.model.number.Six;
import com.github.adnansm.timelytextview.model.number.Three;
import com.github.adnansm.timelytextview.model.number.Two;
import com.github.adnansm.timelytextview.model.number.Zero;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static com.ralbenix.lotteryresult.utils.Logger.LOGI;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment {

    private static final String TAG = Logger.makeLogTag(NavigationDrawerFragment.class);
    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    /**
     * The drawer is shown on launch until the user manually opens it. This shared preference
     * tracks this.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * Key for the last drawn number, stored as an int; the default 0 means none, since a drawn
     * number has no zero digits and is at least 11111.
     */
    private static final String PREF_MY_LUCKY_NUMBER = "PREF_MY_LUCKY_NUMBER";
    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Milliseconds for the short step that moves a digit from the end of its sweep to the drawn
     * value.
     */
    private static int ANIMATION_DURATION = 500;
    /**
     * Milliseconds for the sweep through all ten digit shapes that each header view plays before
     * settling.
     */
    private static int ANIMATE_OBJECT_DURATION = 2000;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;
    private View mFragmentContainerView;

    /**
     * Starts at 1, not 0, because the header takes list position 0, so position 1 is the first
     * lottery row.
     */
    private int mCurrentSelectedPosition = 1;
    /**
     * True after a restore; setUp then does not open the drawer by itself.
     */
    private boolean mFromSavedInstanceState;
    private boolean mUserLearnedDrawer;
    private NavigationDrawerCallbacks mCallbacks;
    /**
     * The adapter's own list, held by reference; it is indexed by adapter position, which is list
     * position minus one because of the header.
     */
    List<NavigationDrawerItem> mData;
    private boolean mRandoming = false;
    SharedPreferences mPreferences;
    private InterstitialAd mInterstitialAd;
    /**
     * Control points for the digits 0 to 9.
     */
    private static float[][][] zeroToNineValues = {
            Zero.getInstance().getControlPoints(),
            One.getInstance().getControlPoints(),
            Two.getInstance().getControlPoints(),
            Three.getInstance().getControlPoints(),
            Four.getInstance().getControlPoints(),
            Five.getInstance().getControlPoints(),
            Six.getInstance().getControlPoints(),
            Seven.getInstance().getControlPoints(),
            Eight.getInstance().getControlPoints(),
            Nine.getInstance().getControlPoints()};
    /**
     * Multiplier for the draw: (int) (Math.random() * 9) + 1 gives 1 to 9, so a drawn digit is
     * never 0.
     */
    private static final int sMaxValue = 9;
    /**
     * One animator per header digit, text1 to text5; createTimelyNumberHeaderView sets them and
     * createRandomNumber cancels and replaces them, so they are not null once the header exists.
     */
    private ObjectAnimator objectAnimator1;
    private ObjectAnimator objectAnimator2;
    private ObjectAnimator objectAnimator3;
    private ObjectAnimator objectAnimator4;
    private ObjectAnimator objectAnimator5;

    /**
     * onAttach has already set mCallbacks, but neither the list nor the DrawerLayout exists yet,
     * so the selectItem call below only stores the position and reports it to the activity,
     * letting it show the matching content on start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mUserLearnedDrawer = mPreferences.getBoolean(PREF_USER_LEARNED_DRAWER, false);

        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }

        // Select either the default item or the last selected item.
        selectItem(mCurrentSelectedPosition, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Indicate that this fragment would like to influence the set of actions in the action bar.
        setHasOptionsMenu(true);
    }

    /**
     * Builds the list, adapter and header, then sets the adapter and checks the stored row. The
     * header is added before setAdapter because older Android versions accept headers only before
     * an adapter is set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mDrawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one because the header holds list position 0. Tapping Share at list
                // position 5 reads mData.get(4), gives update false, and so calls selectItem(5,
                // false), which reports 5 but keeps the old row checked. Disabled separators and
                // the unselectable header never get here.
                final String title = mData.get(position - 1).title;
                boolean update = !(title.equals(getString(R.string.share_app)) ||
                        title.equals(getString(R.string.rate_app)));
                selectItem(position, update);
            }
        });
        final Context context = getContext();
        final NavigationListAdapter listAdapter = createListAdapter(context);
        mData = listAdapter.mData;
        createTimelyNumberHeaderView(context);

        mDrawerListView.setAdapter(listAdapter);
        // The position counts the header, so the default 1 checks the first lottery row.
        mDrawerListView.setItemChecked(mCurrentSelectedPosition, true);
        return mDrawerListView;
    }

    /**
     * Row order fixes the list positions selectItem reports: the two lottery rows at 1 and 2, the
     * separator labelled with the settings string at 3, then settings, share, rate and about as
     * small rows with icons at 4 to 7.
     */
    private NavigationListAdapter createListAdapter(Context context) {
        NavigationListAdapter listAdapter = new NavigationListAdapter(context);
        listAdapter.addItem(new NavigationDrawerItem(getString(R.string.title_vietname_lottery), NavigationDrawerItem.ITEM_TYPE_NORMAL));
        listAdapter.addItem(new NavigationDrawerItem(getString(R.string.title_thai_lottery), NavigationDrawerItem.ITEM_TYPE_NORMAL));
        listAdapter.addSeparator(getString(R.string.action_settings));
        listAdapter.addItem(new NavigationDrawerItem(getString(R.string.action_settings), getResources().getDrawable(R.drawable.ic_settings_black_24dp), NavigationDrawerItem.ITEM_TYPE_SMALL));
        listAdapter.addItem(new NavigationDrawerItem(getString(R.string.share_app), getResources().getDrawable(R.drawable.ic_share_black_24dp), NavigationDrawerItem.ITEM_TYPE_SMALL));
        listAdapter.addItem(new NavigationDrawerItem(getString(R.string.rate_app), getResources().getDrawable(R.drawable.ic_star_black_24dp), NavigationDrawerItem.ITEM_TYPE_SMALL));
        listAdapter.addItem(new NavigationDrawerItem(getString(R.string.title_about), getResources().getDrawable(R.drawable.ic_info_black_24dp), NavigationDrawerItem.ITEM_TYPE_SMALL));
        return listAdapter;
    }

    /**
     * Returns false until setUp has supplied the DrawerLayout.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // fragmentId must name this fragment's container in the activity layout; it is the view
        // the drawer opens and closes.
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        // The toggle drives the home icon and also serves as the drawer listener; its open and
        // close hooks rebuild the options menu.
        mDrawerToggle = new ActionBarDrawerToggle(
                getActivity(),                    /* host Activity */
                mDrawerLayout,                    /* DrawerLayout object */
                R.string.navigation_drawer_open,  /* "open drawer" description for accessibility */
                R.string.navigation_drawer_close  /* "close drawer" description for accessibility */
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // The drawer can finish moving after the fragment has left its activity, when
                // getActivity may be null, so the menu is rebuilt only while added.
                if (!isAdded()) {
                    return;
                }

                getActivity().supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }

                if (!mUserLearnedDrawer) {
                    // The user manually opened the drawer; store this flag to prevent auto-showing
                    // the navigation drawer automatically in the future.
                    mUserLearnedDrawer = true;
                    // commit writes at once, so the next launch's onCreate reads true and the
                    // drawer no longer opens by itself.
                    mPreferences.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).commit();
                }

                getActivity().supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }
        };

        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }

        // Defer code dependent on restoration of previous instance state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the current message, once the DrawerLayout has restored its open
                // state, so the toggle icon matches it.
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    /**
     * When checkItem is false the old row is checked again, which undoes the check the ListView
     * gives the tapped row; the position is reported but not stored.
     */
    private void selectItem(int position, boolean checkItem) {
        // Null when called from onCreate, before onCreateView has built the list.
        if (mDrawerListView != null) {
            if (checkItem)
                mDrawerListView.setItemChecked(position, checkItem);
            else
                mDrawerListView.setItemChecked(mCurrentSelectedPosition, true);
        }
        // Only selectable rows change the stored position, which onSaveInstanceState saves and
        // onCreateView checks again.
        if (checkItem)
            mCurrentSelectedPosition = position;
        // Null until setUp; any selection, stored or not, closes the drawer.
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        // The activity receives the list position including the header offset, 1 to 7 for the
        // rows, not the mData index.
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(position);
        }
    }

    /**
     * Runs before onCreate, so mCallbacks is set for the first selectItem; a failed cast is
     * rethrown naming the required interface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Needs setUp to have created mDrawerToggle.
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // If the drawer is open, show the global app actions in the action bar. See also
        // showGlobalContextActionBar, which controls the top-left area of the action bar.
        if (isDrawerOpen()) {
            showGlobalContextActionBar();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home icon tap by opening or closing the drawer; other items fall
        // through to the default handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Updates the action bar to show the global app 'context', rather than just what's in the
     * current screen.
     */
    private void showGlobalContextActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(R.string.app_name);
    }

    private ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }


    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public static interface NavigationDrawerCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        void onNavigationDrawerItemSelected(int position);
    }

    /**
     * Inflates the header against the list and starts every digit on the 0 shape. It then animates
     * to the stored lucky number, or prepares idle animators toward 0, and wires the button to
     * createRandomNumber.
     */
    private void createTimelyNumberHeaderView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.list_header_navigation_drawer, mDrawerListView, false);
        final HeaderViewHolder holder = new HeaderViewHolder(view);
        holder.text1.setControlPoints(NumberUtils.getControlPointsFor(0));
        holder.text2.setControlPoints(NumberUtils.getControlPointsFor(0));
        holder.text3.setControlPoints(NumberUtils.getControlPointsFor(0));
        holder.text4.setControlPoints(NumberUtils.getControlPointsFor(0));
        holder.text5.setControlPoints(NumberUtils.getControlPointsFor(0));

        /*set last number*/
        int luckyNumber = mPreferences.getInt(PREF_MY_LUCKY_NUMBER, 0);
        // Numbers saved by createRandomNumber have five digits from 1 to 9, so Integer.toString
        // gives the five chars read below; for 37215 the views move from 0 to 3, 7, 2, 1 and 5.
        if (luckyNumber > 0) {
            final char[] chars = Integer.toString(luckyNumber).toCharArray();
            for (char numberChar : chars) {
                LOGI(TAG,"numberChar: " + Character.toString(numberChar));
            }
            // create animator from start to last number
            objectAnimator1 = holder.text1.animate(Character.getNumericValue(chars[0]));
            objectAnimator1.start();
            objectAnimator2 = holder.text2.animate(Character.getNumericValue(chars[1]));
            objectAnimator2.start();
            objectAnimator3 = holder.text3.animate(Character.getNumericValue(chars[2]));
            objectAnimator3.start();
            objectAnimator4 = holder.text4.animate(Character.getNumericValue(chars[3]));
            objectAnimator4.start();
            objectAnimator5 = holder.text5.animate(Character.getNumericValue(chars[4]));
            objectAnimator5.start();
        } else {
            // create animators to 0
            objectAnimator1 = holder.text1.animate(0);
            objectAnimator2 = holder.text2.animate(0);
            objectAnimator3 = holder.text3.animate(0);
            objectAnimator4 = holder.text4.animate(0);
            objectAnimator5 = holder.text5.animate(0);
        }
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createRandomNumber(holder);
            }
        });
        // Added as not selectable, so taps on the header row reach no item click listener, while
        // its button still gets its own clicks.
        mDrawerListView.addHeaderView(view, null, false);
    }

    /**
     * Stops the current animators, then for each view draws a digit, stores it on the view's tag
     * and builds a fresh 2000 ms sweep through the shapes for 0 to 9. The five digits are joined
     * and saved as the lucky number, and animateTogether starts the sweeps; TimelyAnimatorListener
     * later reads each tag to settle on the drawn digit.
     */
    private void createRandomNumber(HeaderViewHolder holder) {
        if (mRandoming) {
            return;
        } else {
            mRandoming = true;
        }
        // Listeners go first, so cancelling a running sweep does not run its settle and ad steps.
        objectAnimator1.removeAllListeners();
        objectAnimator1.cancel();
        objectAnimator2.removeAllListeners();
        objectAnimator2.cancel();
        objectAnimator3.removeAllListeners();
        objectAnimator3.cancel();
        objectAnimator4.removeAllListeners();
        objectAnimator4.cancel();
        objectAnimator5.removeAllListeners();
        objectAnimator5.cancel();

        StringBuilder builder = new StringBuilder();
        final TimelyEvaluator timelyEvaluator = new TimelyEvaluator();
        // randomizing
        int randomValue1 = (int) (Math.random() * sMaxValue) + 1;
        builder.append(randomValue1);
        LOGI(TAG, "RandomValue1: " + randomValue1);
        // The tag carries the target digit to TimelyAnimatorListener, which runs after the sweep
        // ends.
        holder.text1.setTag(randomValue1);
        // The keyframes are the ten digit shapes in order, so every sweep ends on 9 whatever was
        // drawn; the settle step then moves it to the tag value. All five animators share one
        // evaluator.
        objectAnimator1 = ObjectAnimator.ofObject(holder.text1, TimelyView.CONTROL_POINTS_PROPERTY, timelyEvaluator, zeroToNineValues);
        objectAnimator1.setDuration(ANIMATE_OBJECT_DURATION);
        int randomValue2 = (int) (Math.random() * sMaxValue) + 1;
        builder.append(randomValue2);
        LOGI(TAG, "RandomValue2: " + randomValue2);
        holder.text2.setTag(randomValue2);
        objectAnimator2 = ObjectAnimator.ofObject(holder.text2, TimelyView.CONTROL_POINTS_PROPERTY, timelyEvaluator, zeroToNineValues);
        objectAnimator2.setDuration(ANIMATE_OBJECT_DURATION);
        int randomValue3 = (int) (Math.random() * sMaxValue) + 1;
        builder.append(randomValue3);
        LOGI(TAG, "RandomValue3: " + randomValue3);
        holder.text3.setTag(randomValue3);
        objectAnimator3 = ObjectAnimator.ofObject(holder.text3, TimelyView.CONTROL_POINTS_PROPERTY, timelyEvaluator, zeroToNineValues);
        objectAnimator3.setDuration(ANIMATE_OBJECT_DURATION);
        int randomValue4 = (int) (Math.random() * sMaxValue) + 1;
        builder.append(randomValue4);
        LOGI(TAG, "RandomValue4: " + randomValue4);
        holder.text4.setTag(randomValue4);
        objectAnimator4 = ObjectAnimator.ofObject(holder.text4, TimelyView.CONTROL_POINTS_PROPERTY, timelyEvaluator, zeroToNineValues);
        objectAnimator4.setDuration(ANIMATE_OBJECT_DURATION);
        int randomValue5 = (int) (Math.random() * sMaxValue) + 1;
        builder.append(randomValue5);
        LOGI(TAG, "RandomValue5: " + randomValue5);
        holder.text5.setTag(randomValue5);
        objectAnimator5 = ObjectAnimator.ofObject(holder.text5, TimelyView.CONTROL_POINTS_PROPERTY, timelyEvaluator, zeroToNineValues);
        objectAnimator5.setDuration(ANIMATE_OBJECT_DURATION);

        try {
            // Five digits from 1 to 9 span 11111 to 99999, inside int range; digits 5, 3, 9, 1, 2
            // store 53912.
            final int luckyNumber = Integer.parseInt(builder.toString());
            // apply writes in the background; the header shows this value the next time it is
            // built.
            mPreferences.edit().putInt(PREF_MY_LUCKY_NUMBER, luckyNumber).apply();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        /*Run all five object animators together*/
        animateTogether();
        // Cleared as soon as the animators start, not when they end; a tap during a sweep cancels
        // and replaces them.
        mRandoming = false;
    }

    /**
     * Each animator gets its own settle listener, and all five start in this call, so the 2000 ms
     * sweeps run side by side. Only the fifth listener also calls showAd, after starting that
     * view's settle step.
     */
    private void animateTogether() {
        objectAnimator1.addListener(new TimelyAnimatorListener());
        objectAnimator1.start();
        objectAnimator2.addListener(new TimelyAnimatorListener());
        objectAnimator2.start();
        objectAnimator3.addListener(new TimelyAnimatorListener());
        objectAnimator3.start();
        objectAnimator4.addListener(new TimelyAnimatorListener());
        objectAnimator4.start();
        objectAnimator5.addListener(new TimelyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showAd();
            }
        });
        objectAnimator5.start();
    }

    /**
     * Chains the sweeps: each end listener attaches a listener to the next animator and starts it,
     * so the digits sweep one after another over about 10 seconds, each settling as its sweep
     * ends, with showAd after the fifth.
     */
    private void animateOneByOne() {
        objectAnimator1.addListener(new TimelyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                objectAnimator2.addListener(new TimelyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        objectAnimator3.addListener(new TimelyAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                objectAnimator4.addListener(new TimelyAnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        objectAnimator5.addListener(new TimelyAnimatorListener() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                showAd();
                                            }
                                        });
                                        objectAnimator5.start();
                                    }
                                });
                                objectAnimator4.start();
                            }
                        });
                        objectAnimator3.start();
                    }
                });
                objectAnimator2.start();
            }
        });
        objectAnimator1.start();
    }

    /**
     * Builds a new interstitial with the unit id from resources, loads it with the host's shared
     * mAdRequest and shows it once loaded; a failed load shows nothing. The host must be a
     * MainActivity.
     */
    private void showAd() {
        // A sweep can end after the fragment has left its activity; then no ad is shown.
        if (!isAdded()) {
            return;
        }
        final MainActivity activity = (MainActivity) getActivity();
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_unit_id));
        mInterstitialAd.loadAd(activity.mAdRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }

    /**
     * ButterKnife.bind fills these package-visible fields from the header view, which is why they
     * are not private.
     */
    static class HeaderViewHolder {
        @BindView(R.id.numberRandom1)
        TimelyView text1;
        @BindView(R.id.numberRandom2)
        TimelyView text2;
        @BindView(R.id.numberRandom3)
        TimelyView text3;
        @BindView(R.id.numberRandom4)
        TimelyView text4;
        @BindView(R.id.numberRandom5)
        TimelyView text5;
        @BindView(R.id.buttonRandom)
        Button button;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * NavigationListAdapter
     */
    public static class NavigationListAdapter extends BaseAdapter {
        /**
         * Rows in display order, indexed by adapter position; the fragment reads this list
         * directly.
         */
        private List<NavigationDrawerItem> mData = new ArrayList<>();
        private LayoutInflater mInflater;
        /**
         * Pixels between a small row's icon and its title.
         */
        private final int drawablePadding;

        public NavigationListAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            drawablePadding = context.getResources().getDimensionPixelSize(R.dimen.space_large);
        }

        public void addSeparator(String item) {
            mData.add(new NavigationDrawerItem(item, NavigationDrawerItem.ITEM_TYPE_SEPARATOR));
        }

        public void addItem(NavigationDrawerItem item) {
            mData.add(item);
        }

        public void addItems(Collection<NavigationDrawerItem> items) {
            mData.addAll(items);
        }

        public void addItems(NavigationDrawerItem[] items) {
            addItems(Lists.newArrayList(items));
        }


        /**
         * The item's type code doubles as the view type; codes must lie from 0 to
         * getViewTypeCount() - 1 for ListView recycling to work.
         */
        @Override
        public int getItemViewType(int position) {
            return mData.get(position).type;
        }

        /**
         * Returning false makes ListView ask isEnabled per row, which is how separators become
         * unclickable.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) != NavigationDrawerItem.ITEM_TYPE_SEPARATOR;
        }

        @Override
        public int getViewTypeCount() {
            return NavigationDrawerItem.ITEM_TYPE_COUNT;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public NavigationDrawerItem getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * ListView passes back only a convertView of the same view type, so its tag is the
         * matching holder kind. Normal and small rows share ViewHolder but use different layouts,
         * and only small rows get an icon; separators just keep their item on the section view's
         * tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final int type = getItemViewType(position);
            View view = convertView;
            ViewHolder holder = null;
            SectionViewHolder sectionViewHolder = null;
            if (convertView == null) {
                /*large item, small item or separator*/
                if (type == NavigationDrawerItem.ITEM_TYPE_NORMAL) {
                    view = mInflater.inflate(R.layout.list_item_navigation, parent, false);
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else if (type == NavigationDrawerItem.ITEM_TYPE_SMALL) {
                    view = mInflater.inflate(R.layout.list_item_navigation_small, parent, false);
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else if (type == NavigationDrawerItem.ITEM_TYPE_SEPARATOR) {
                    view = mInflater.inflate(R.layout.list_section_navigation_drawer, parent, false);
                    sectionViewHolder = new SectionViewHolder(view);
                    view.setTag(sectionViewHolder);
                }
            } else {
                if (type == NavigationDrawerItem.ITEM_TYPE_NORMAL || type == NavigationDrawerItem.ITEM_TYPE_SMALL) {
                    holder = (ViewHolder) view.getTag();
                } else if (type == NavigationDrawerItem.ITEM_TYPE_SEPARATOR) {
                    sectionViewHolder = (SectionViewHolder) view.getTag();
                }
            }
            final NavigationDrawerItem item = mData.get(position);
            if (type == NavigationDrawerItem.ITEM_TYPE_NORMAL) {
                holder.textView.setText(item.title);
            } else if (type == NavigationDrawerItem.ITEM_TYPE_SMALL) {
                holder.textView.setText(item.title);
                // Puts the icon at its own size on the left of the title, drawablePadding pixels
                // away.
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
                holder.textView.setCompoundDrawablePadding(drawablePadding);
            } else {
                // Separators show no text; the item is kept only as the section view's tag.
                sectionViewHolder.section.setTag(item);
            }
            return view;
        }

        class SectionViewHolder {

            @BindView(R.id.view_section)
            View section;

            public SectionViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class ViewHolder {
            @BindView(android.R.id.text1)
            TextView textView;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Settle step after a sweep: on end it takes the animator's target TimelyView and animates it
     * from the sweep's final shape to the digit stored in its tag, over 500 ms.
     */
    static class TimelyAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            LOGI(TAG, "onAnimationEnd");
            TimelyView text = (TimelyView) ((ObjectAnimator) animation).getTarget();
            // The cast unboxes the Integer tag that createRandomNumber stored; an untagged view
            // would make it throw.
            text.animate((int) text.getTag()).setDuration(ANIMATION_DURATION).start();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

    }
}

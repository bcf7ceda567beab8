/*
 * Hosts a navigation drawer that swaps result, settings and about fragments into one container,
 * and shows a banner ad. Drawer selections arrive through onNavigationDrawerItemSelected, which
 * either builds a fragment for startFragment or launches a share or store intent. The activity
 * also relays update progress as local broadcasts on INTENT_BROADCAST_MAIN_ACTIVITY. getUpdate
 * drives one such update: it fetches SQL queries from the server and runs them against the local
 * database. The preferences, broadcast manager, API and options DAO are set up in onCreate and
 * used by those later calls, so onCreate must run first.
 */
package com.ralbenix.lotteryresult.ui;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.ralbenix.lotteryresult.R;
import com.ralbenix.lotteryresult.api.MainAPI;
import com.ralbenix.lotteryresult.database.OptionsDAO;
import com.ralbenix.lotteryresult.database.utils.DatabaseManager;
import com.ralbenix.lotteryresult.database.utils.DatabaseUtils;
import com.ralbenix.lotteryresult.database.utils.QueryExecutor;
import com.ralbenix.lotteryresult.gcm.GcmIntentService;
import com.ralbenix.lotteryresult.utils.Lists;
import com.ralbenix.lotteryresult.utils.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.jommobile.android.jomutils.Logs;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks {

    /**
     * Passed to addTestDevice in startAdMob, so ad requests from that device are served as test
     * ads.
     */
    private static final String NOTE_5_TEST_ADs_ID = "3FCD2552B764DEEF37AB0A116F62B21C";

    /**
     * Local broadcast action for update progress; each broadcast carries only one of the two extra
     * keys below, so a receiver tells start from finish by which key is present.
     */
    protected static final String INTENT_BROADCAST_MAIN_ACTIVITY = "com.ralbenix.lotteryresult.ACTION.MainActivity";
    protected static final int STATUS_START_UPDATE = 0;
    protected static final int STATUS_FINISH_UPDATE = 1;
    protected static final String EXTRA_STATUS_START_UPDATE = "main-start-update";
    protected static final String EXTRA_STATUS_FINISH_UPDATE = "main-finish-update";

    private static final String TAG = Logs.makeTag(MainActivity.class);

    @BindView(R.id.adView)
    AdView mAdView;

    private LocalBroadcastManager mBroadcastManager;
    private NavigationDrawerFragment mNavigationDrawerFragment;
    MainViewModel mMainViewModel;
    /**
     * Used to store the last screen title. For use in {@link #restoreActionBar()}.
     */
    CharSequence mTitle;
    AdRequest mAdRequest;
    String regId;

    /**
     * Set true when getUpdate sends its request and false when the response arrives; a getUpdate
     * call in between returns at once.
     */
    protected boolean gettingUpdate = false;
    boolean isDestroyed = false;

    private Unbinder mUnbinder;
    /**
     * Fragment last placed in the container by startFragment, used to skip replacing it with
     * another instance of the same class.
     */
    private Fragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        setContentView(R.layout.activity_main);

        // Binds mAdView; this must run before startAdMob, which dereferences it.
        mUnbinder = ButterKnife.bind(this);
        isDestroyed = false;
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        mBroadcastManager = LocalBroadcastManager.getInstance(this);
        mApi = new MainAPI(this);
        mOptionsDAO = new OptionsDAO();

        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        mTitle = getTitle();

        // Set up the drawer.
        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                findViewById(R.id.drawer_layout));

        // Ads load only on first creation; after a configuration change the saved state is
        // non-null and no new request is made.
        if (savedInstanceState == null) {
            startAdMob();
        }
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // Positions 1, 2, 4 and 7 build a fragment; 5 and 6 open another app and leave fragment
        // null so the container is unchanged; any other position, such as 0 or 3, does nothing.
        BaseFragment fragment = null;
        switch (position) {
            case 1:
                fragment = VietnameResultFragment.newInstance();
                break;
            case 2:
                fragment = new ThaiResultFragment();
                break;
            case 4:
                fragment = new SettingsFragment();
                break;
            case 5:// share app
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ralbenix.lotteryresult");
                startActivity(Intent.createChooser(intent, getString(R.string.alert_title_share)));
                break;

            case 6: // rate for us
                final String appPackageName = getPackageName();
                // Tries the store app's market scheme first; if no installed activity handles it,
                // ActivityNotFoundException triggers the web page fallback.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case 7: // about
                fragment = new AboutFragment();
                break;
        }
        if (fragment != null) {
            startFragment(fragment, false);
        }
    }

    protected boolean isDrawerOpen() {
        return mNavigationDrawerFragment.isDrawerOpen();
    }

    protected void startFragment(Fragment fragment, boolean addToBackStack) {
        // Compares classes, not instances: selecting Thai results twice builds a new
        // ThaiResultFragment whose class matches mFragment, so the replace is skipped.
        if (mFragment != null && fragment.getClass().equals(mFragment.getClass())) {
            Logger.LOGE(TAG, "Seem you're opening the same fragment");
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        if (addToBackStack)
            ft.addToBackStack(null);
        // Unlike commit, commitAllowingStateLoss does not throw when the activity state was
        // already saved; the cost is that this transaction may be lost if the activity is
        // restored.
        ft.commitAllowingStateLoss();

        // Updated only after a commit, so a skipped call leaves the previous fragment recorded.
        mFragment = fragment;
    }

    /**
     * Reapplies the title captured in onCreate; called from onCreateOptionsMenu whenever the
     * drawer is closed.
     */
    public void restoreActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(mTitle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!isDrawerOpen()) {
            // Only show items in the action bar relevant to this screen
            // if the drawer is not showing. Otherwise, let the drawer
            // decide what to show in the action bar.
            restoreActionBar();
            return true;
        }
        return super.onCreateOptionsMenu(menu);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        isDestroyed = true;
        mBroadcastManager = null;

        // Releases the views bound in onCreate.
        mUnbinder.unbind();
    }

    private BroadcastReceiver mReceiverNotification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so notification broadcasts reach this receiver
        // only while the activity is in the foreground.
        IntentFilter intentFilter = new IntentFilter(GcmIntentService.ACTION_BROADCAST_NOTIFICATION);
        mBroadcastManager.registerReceiver(mReceiverNotification, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBroadcastManager.unregisterReceiver(mReceiverNotification);
    }

    private void broadcastStartUpdate() {
        Intent intent = new Intent(INTENT_BROADCAST_MAIN_ACTIVITY);
        intent.putExtra(EXTRA_STATUS_START_UPDATE, STATUS_START_UPDATE);
        mBroadcastManager.sendBroadcast(intent);
    }

    private void broadcastFinishUpdate() {
        Intent intent = new Intent(INTENT_BROADCAST_MAIN_ACTIVITY);
        intent.putExtra(EXTRA_STATUS_FINISH_UPDATE, STATUS_FINISH_UPDATE);
        mBroadcastManager.sendBroadcast(intent);
    }

    private void startAdMob() {
        // The built request is kept in mAdRequest; the listener below toggles the view's
        // visibility, so the ad area takes no space when no ad is showing.
        mAdRequest = new AdRequest.Builder().addTestDevice(NOTE_5_TEST_ADs_ID).build();
        mAdView.loadAd(mAdRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE rather than INVISIBLE, so the layout reclaims the ad's space after a failed
                // load or a close.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the view again once an ad arrives, undoing an earlier GONE.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.LOGI(TAG, "AdView opended");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.LOGI(TAG, "AdView left application");
            }
        });
    }

    private SharedPreferences mSharedPreferences;
    private MainAPI mApi;
    private OptionsDAO mOptionsDAO;
    /**
     * Written inside the QueryExecutor callback and read by getUpdate; volatile makes the write
     * visible if that callback runs on another thread.
     */
    private volatile String mLastUpdateDate;

    @Deprecated
    protected final void getUpdate() {

        if (gettingUpdate) return;
        DatabaseManager.getInstance().executeQuery(new QueryExecutor() {
            @Override
            public void run(SQLiteDatabase database) {
                mLastUpdateDate = mOptionsDAO.getLastUpdate(database);
            }
        });
        // Start is announced before the request goes out; each branch of the response listener
        // later sends the matching finish broadcast.
        broadcastStartUpdate();
        gettingUpdate = true;

        // When no last-update date is stored, as null or empty, the literal "2015" is sent in its
        // place.
        mApi.getUpdateQueries(TextUtils.isEmpty(mLastUpdateDate) ? "2015" : mLastUpdateDate, new Response.Listener<String[]>() {
            @Override
            public void onResponse(String[] response) {
                gettingUpdate = false;
                // An empty response means nothing to apply, so finish is broadcast at once without
                // starting the query task.
                if (Lists.isArrayEmpty(response)) {
                    broadcastFinishUpdate();
                    return;
                }
                Logger.LOGI(TAG, Arrays.toString(response));
                // The queries run in ExecQueriesTask and finish is broadcast from onPostExecute,
                // so listeners hear it only after the task completes.
                new DatabaseUtils.ExecQueriesTask() {
                    @Override
                    protected void onPostExecute(Void aVoid) {
                        broadcastFinishUpdate();
                    }
                }.execute(response);
            }
        });
    }
}

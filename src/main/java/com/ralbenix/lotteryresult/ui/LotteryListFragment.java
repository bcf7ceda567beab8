/*
 * Abstract fragment that shows lottery posts in a sticky-header list with swipe-to-refresh. In
 * onActivityCreated it gets the activity-scoped MainViewModel and observes the lottery resource,
 * which drives only the refresh spinner. It also observes the posts resource, which fills the
 * list. It then asks the subclass for a loading parameter and starts a load of lotteries with
 * posts. A swipe or the refresh menu item reloads with force, and tapping a header opens its
 * source URL in a Custom Tab.
 */
package com.ralbenix.lotteryresult.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ralbenix.lotteryresult.R;
import com.ralbenix.lotteryresult.database.DisplayPost;
import com.ralbenix.lotteryresult.database.PostDAO;
import com.ralbenix.lotteryresult.database.utils.DatabaseManager;
import com.ralbenix.lotteryresult.database.utils.QueryExecutor;
import com.ralbenix.lotteryresult.model.Post;
import com.jommobile.android.jomutils.Logs;
import com.jommobile.android.jomutils.repository.Resource;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class LotteryListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = Logs.makeTag(LotteryListFragment.class);

    /**
     * The two views are set by the binding in onViewCreated and cleared on destroy.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.list_vietname)
    StickyListHeadersListView mListView;

    protected PostDAO mDao;

    @Deprecated
    protected Post[] mPosts;

    /**
     * Scoped to the activity, so every fragment of the same activity gets the same MainViewModel
     * instance and shares its data.
     */
    MainViewModel mainViewModel;

    public LotteryListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lottery_list, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fails fast with a NullPointerException if the fragment is not attached; the ViewModel
        // lookup below needs the activity.
        Objects.requireNonNull(getActivity());
        UIUtils.setRefreshLayoutColorScheme(mSwipeRefreshLayout);
        setHasOptionsMenu(true);


        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Listen the ViewModel
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);

        // The lottery resource controls only the spinner. LOADING turns it on, and any other
        // status turns it off; errors are logged but not shown.
        mainViewModel.getObservableLotteries().observe(this, resource -> {
            if (resource == null) {
                Logs.E(TAG, "No resource!");
                return;
            }
            if (resource.getStatus() == Resource.Status.LOADING) {
                Logs.I(TAG, "Loading lotteries...");
                setRefreshing(true);
            } else {
                setRefreshing(false);
                if (resource.getStatus() == Resource.Status.ERROR) {
                    Logs.E(TAG, resource.getMessage() + " => " + resource.getCause());
                } else {
                    Logs.I(TAG, "Load success.");
                }
            }
        });

        LiveData<Resource<List<DisplayPost>>> posts = mainViewModel.getObservablePosts();
        // Load DisplayPost when lotteries are loaded.
        posts.observe(this, resource -> {
            if (resource == null) {
                Logs.E(TAG, "No resource!");
                return;
            }
            if (resource.getStatus() == Resource.Status.ERROR) {
                Toast.makeText(getActivity(), resource.getMessage(), Toast.LENGTH_LONG).show();
                Logs.E(TAG, resource.getMessage() + " => " + resource.getCause());
            } else {
                updateUI(resource.getData());
            }
        });


        // The subclass decides which lotteries to load. The initial load always passes
        // forceFetch=true.
        MainViewModel.LotteryLoadingParam param = createLoadingParam(true);

        MainViewModel.LoadCommands.create(mainViewModel).lottery(param).withPosts().load();

        // Show loading
        if (posts.getValue() == null || posts.getValue().getStatus() == Resource.Status.LOADING) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    // Must implement to define which lotteries we need to load.
    protected abstract MainViewModel.LotteryLoadingParam createLoadingParam(boolean forceFetch);

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Assumes the host is MainActivity. The refresh item is added only while the drawer is
        // closed.
        MainActivity activity = (MainActivity) getActivity();
        if (!activity.isDrawerOpen()) {
            inflater.inflate(R.menu.refresh, menu);

            activity.restoreActionBar();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            onRefresh();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRefresh() {
        // Refreshes from a hidden fragment are ignored.
        if (!isVisible()) {
            return;
        }

        mainViewModel.reloadLottery(true);
    }

    /**
     * Does nothing while the fragment is hidden or its views are unbound. Turning the spinner on
     * is skipped when it is already refreshing.
     */
    private void setRefreshing(boolean refresh) {
        if (!isVisible()) {
            return;
        }

        if (mSwipeRefreshLayout == null) {
            return;
        }

        if (refresh && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        } else if (!refresh) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The adapter is created on the first non-empty list and updated in place afterwards. An empty
     * or null list keeps the previous rows on screen.
     */
    private void updateUI(List<DisplayPost> posts) {
        if (!isVisible() || mListView == null) {
            return;
        }

        if (posts == null || posts.isEmpty()) {
            return;
        }

        StickyListHeadersAdapter adapter = mListView.getAdapter();
        if (adapter == null) {
            adapter = new LotteryListAdapter(getActivity(), posts);
            mListView.setAdapter(adapter);
        } else {
            LotteryListAdapter listAdapter = (LotteryListAdapter) adapter;

            listAdapter.notifyChangedWithNewData(posts);
        }
        // The listener is set again on every update and reads the current adapter, so it always
        // uses the latest data.
        mListView.setOnHeaderClickListener((parent, view, position, headerId, currentlySticky) -> {
            LotteryListAdapter listAdapter = (LotteryListAdapter) parent.getAdapter();

            String url = listAdapter.getItem(position).getSourceUrl();
            // Headers without a source URL do nothing when clicked.
            if (url == null || url.isEmpty()) {
                return;
            }
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .setToolbarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.background_actionbar))
                    .build();
            customTabsIntent.launchUrl(Objects.requireNonNull(getActivity()), Uri.parse(url));

        });
    }

    @Deprecated
    private void loadData() {

    }

    /**
     * Deprecated loader. On DatabaseManager's database it deletes old rows through mDao, then
     * calls the subclass's queryData. It returns mPosts as it stands after that.
     */
    @Deprecated
    protected class LoadDataTask extends AsyncTask<Void, Void, Post[]> {

        @Override
        protected Post[] doInBackground(Void... voids) {
            DatabaseManager.getInstance().executeQuery(new QueryExecutor() {
                @Override
                public void run(SQLiteDatabase db) {

                    // Delete old data
                    mDao.deleteOldData(db);

                    queryData(db);

                }
            });

            return mPosts;
        }
    }

    /**
     * Subclass hook run by LoadDataTask after old data has been deleted.
     */
    @Deprecated
    protected abstract void queryData(SQLiteDatabase db);


    /**
     * Deprecated receiver. A start-update extra turns the spinner on; a finish-update extra turns
     * it off and calls loadData().
     */
    @Deprecated
    protected class MainActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            Bundle bundle = intent.getExtras();

            if (bundle.containsKey(MainActivity.EXTRA_STATUS_START_UPDATE)) {
                mSwipeRefreshLayout.setRefreshing(true);
            } else if (bundle.containsKey(MainActivity.EXTRA_STATUS_FINISH_UPDATE)) {
                mSwipeRefreshLayout.setRefreshing(false);
                loadData();
            }

        }
    }

}

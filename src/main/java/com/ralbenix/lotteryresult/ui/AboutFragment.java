/*
 * Shows a three-row list: the app name with its version, then share, then rate. onItemClick passes
 * taps on the last two rows to MainActivity's drawer handler, and a tap on the first row does
 * nothing.
 */
package com.ralbenix.lotteryresult.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralbenix.lotteryresult.R;
import com.ralbenix.lotteryresult.utils.DeviceUtils;

/**
 * The app's name and version, and rows that share and rate the app through the drawer's actions.
 */
public class AboutFragment extends BaseFragment {

    /**
     * These positions match the order of the rows array built in onActivityCreated.
     */
    private static final int POSITION_SHARE = 1;
    private static final int POSITION_RATE = 2;

    /**
     * This must be set before onActivityCreated runs, since it is used there without a null check.
     */
    ListView mListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).mTitle = getString(R.string.title_about);
        // The title is set before the superclass call.
        super.onActivityCreated(savedInstanceState);
        // If the version cannot be read, getAppVersionName returns "" and the first row is just
        // the app name followed by a space.
        String[] rows = {
                getString(R.string.app_name) + " " + DeviceUtils.getAppVersionName(getActivity()),
                getString(R.string.share_app),
                getString(R.string.rate_app)};
        mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    /**
     * Hands share and rate on to the activity, as the drawer rows 5 and 6 do.
     */
    void onItemClick(View view, int position) {
        // This cast requires the fragment to be hosted by MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        if (position == POSITION_SHARE) {
            activity.onNavigationDrawerItemSelected(5);
        } else if (position == POSITION_RATE) {
            // Drawer position 6 is the rate action; position 5 above is the share action.
            activity.onNavigationDrawerItemSelected(6);
        }
    }
}

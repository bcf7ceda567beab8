/*
 * Holds one static helper, which gives a SwipeRefreshLayout the app's five progress colors.
 */
package com.ralbenix.lotteryresult.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralbenix.lotteryresult.R;

public final class UIUtils {

    /**
     * Private so the helper class cannot be instantiated.
     */
    private UIUtils() {

    }

    public static void setRefreshLayoutColorScheme(SwipeRefreshLayout swipeRefreshLayout) {
        // Configure the refreshing colors
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_dark,
                R.color.holo_purple_dark,
                R.color.holo_green_dark,
                R.color.holo_orange_dark,
                R.color.holo_red_dark);
    }
}

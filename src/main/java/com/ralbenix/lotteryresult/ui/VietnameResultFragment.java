/*
 * Vietnamese lottery results screen: it sets the activity title, then lets the parent list
 * fragment run. Its loading parameter names both VN430 and VN630, and queryData fills mPosts from
 * stored VN430 rows ordered by result date. newInstance is a plain factory with no arguments.
 */
package com.ralbenix.lotteryresult.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.ralbenix.lotteryresult.R;
import com.ralbenix.lotteryresult.model.Lottery;
import com.google.common.collect.Lists;

public class VietnameResultFragment extends LotteryListFragment {

    public static VietnameResultFragment newInstance() {
        return new VietnameResultFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity)getActivity()).mTitle = getString(R.string.title_vietname_lottery);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected MainViewModel.LotteryLoadingParam createLoadingParam(boolean highPriority) {
        // Both names go into one parameter, with highPriority passed through as given.
        return new MainViewModel.LotteryLoadingParam(Lists.newArrayList(Lottery.LotteryName.VN430, Lottery.LotteryName.VN630), highPriority);
    }

    @Override
    protected void queryData(SQLiteDatabase db) {
        // Reads VN430 rows, ordered by result date, into mPosts.
        mPosts = mDao.selectOrderByResultDate(db, Lottery.LotteryName.VN430);
    }
}

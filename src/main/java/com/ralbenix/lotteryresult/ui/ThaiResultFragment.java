/*
 * Lists Thai lottery results by supplying the parent list fragment with a loading parameter for
 * the TH lottery and filling mPosts from the stored TH rows ordered by result date. The activity
 * title is set before the parent's setup runs.
 */
package com.ralbenix.lotteryresult.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.ralbenix.lotteryresult.R;
import com.ralbenix.lotteryresult.model.Lottery;
import com.ralbenix.lotteryresult.utils.Lists;

public class ThaiResultFragment extends LotteryListFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity)getActivity()).mTitle = getString(R.string.title_thai_lottery);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected MainViewModel.LotteryLoadingParam createLoadingParam(boolean highPriority) {
        // Only TH is requested; highPriority is passed through unchanged.
        return new MainViewModel.LotteryLoadingParam(Lists.newArrayList(Lottery.LotteryName.TH), highPriority);
    }

    @Override
    protected void queryData(SQLiteDatabase db) {
        // Replaces mPosts with TH rows from the given database, ordered by result date.
        mPosts = mDao.selectOrderByResultDate(db, Lottery.LotteryName.TH);
    }
}

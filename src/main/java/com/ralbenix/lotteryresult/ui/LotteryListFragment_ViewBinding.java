/*
 * Binds the swipe_refresh and list_vietname views to the fragment's fields. Both views must exist
 * with the right types, or binding throws. unbind() sets both fields to null and may run only
 * once.
 */
package com.ralbenix.lotteryresult.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbenix.lotteryresult.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class LotteryListFragment_ViewBinding implements Unbinder {
  private LotteryListFragment target;

  @UiThread
  public LotteryListFragment_ViewBinding(LotteryListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_vietname, "field 'mListView'", StickyListHeadersListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the null check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}

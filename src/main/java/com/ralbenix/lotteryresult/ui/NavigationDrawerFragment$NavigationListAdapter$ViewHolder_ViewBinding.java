/*
 * Binds a drawer row's title TextView into a ViewHolder, failing if it is missing or not a
 * TextView; unbind clears it and throws on a second call.
 */
package com.ralbenix.lotteryresult.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NavigationDrawerFragment$NavigationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerFragment.NavigationListAdapter.ViewHolder target;

  @UiThread
  public NavigationDrawerFragment$NavigationListAdapter$ViewHolder_ViewBinding(
      NavigationDrawerFragment.NavigationListAdapter.ViewHolder target, View source) {
    this.target = target;

    // android.R.id.text1 is the framework id, so both row layouts must give their title view that
    // id.
    target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerFragment.NavigationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}

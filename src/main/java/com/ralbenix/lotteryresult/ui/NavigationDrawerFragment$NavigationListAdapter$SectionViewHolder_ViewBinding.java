/*
 * Binds the separator row's view_section view into a SectionViewHolder, failing with an exception
 * naming the field if the id is absent; unbind clears the field and throws if called twice.
 */
package com.ralbenix.lotteryresult.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbenix.lotteryresult.R;

public class NavigationDrawerFragment$NavigationListAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerFragment.NavigationListAdapter.SectionViewHolder target;

  @UiThread
  public NavigationDrawerFragment$NavigationListAdapter$SectionViewHolder_ViewBinding(
      NavigationDrawerFragment.NavigationListAdapter.SectionViewHolder target, View source) {
    this.target = target;

    target.section = Utils.findRequiredView(source, R.id.view_section, "field 'section'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerFragment.NavigationListAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so any later unbind sees null and throws.
    this.target = null;

    target.section = null;
  }
}

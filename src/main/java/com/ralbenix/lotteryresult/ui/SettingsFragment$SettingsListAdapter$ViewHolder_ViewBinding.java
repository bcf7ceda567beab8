/*
 * Fills a settings row holder's title, subtitle and checkbox fields from the row view, and clears
 * them on unbind. The title and subtitle must exist in the layout, while the checkbox is looked up
 * as optional.
 */
package com.ralbenix.lotteryresult.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsFragment$SettingsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingsFragment.SettingsListAdapter.ViewHolder target;

  @UiThread
  public SettingsFragment$SettingsListAdapter$ViewHolder_ViewBinding(SettingsFragment.SettingsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'subTitleTextView'", TextView.class);
    // Optional lookup: text rows inflate the platform two-line layout, which has no checkbox, so
    // the field stays null for them instead of failing.
    target.checkBox = Utils.findOptionalViewAsType(source, android.R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment.SettingsListAdapter.ViewHolder target = this.target;
    // Clearing the target first makes any later unbind throw, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subTitleTextView = null;
    target.checkBox = null;
  }
}

/*
 * Binds a settings separator row's holder to its views: the constructor looks up the text view by
 * id and stores it on the holder, and unbind clears it again.
 */
package com.ralbenix.lotteryresult.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbenix.lotteryresult.R;

public class SettingsFragment$SettingsListAdapter$SeparatorViewHolder_ViewBinding implements Unbinder {
  private SettingsFragment.SettingsListAdapter.SeparatorViewHolder target;

  @UiThread
  public SettingsFragment$SettingsListAdapter$SeparatorViewHolder_ViewBinding(SettingsFragment.SettingsListAdapter.SeparatorViewHolder target,
      View source) {
    this.target = target;

    // The view is required, so a separator layout without textSeparator fails here rather than
    // later during binding.
    target.separatorTextView = Utils.findRequiredViewAsType(source, R.id.textSeparator, "field 'separatorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment.SettingsListAdapter.SeparatorViewHolder target = this.target;
    // A second unbind call is rejected because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separatorTextView = null;
  }
}

/*
 * Sets SettingsFragment's mListView from the listSettings view inside the given root when the
 * binding is built, and clears that field on unbind.
 */
package com.ralbenix.lotteryresult.ui;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbenix.lotteryresult.R;

/**
 * Binds the settings list; a layout without it fails at bind time.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the view is missing or is not a
    // ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listSettings, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its field is cleared, so the binding keeps no reference to the
    // fragment.
    this.target = null;

    target.mListView = null;
  }
}

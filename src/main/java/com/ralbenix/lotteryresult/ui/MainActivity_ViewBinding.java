/*
 * Sets MainActivity's mAdView from the adView view inside the given root when the binding is
 * built, and clears that field on unbind.
 */
package com.ralbenix.lotteryresult.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.ralbenix.lotteryresult.R;

/**
 * Binds the banner ad view; a layout without it fails at bind time.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the view is missing or is not an
    // AdView.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its field is cleared, so the binding keeps no reference to the
    // activity.
    this.target = null;

    target.mAdView = null;
  }
}

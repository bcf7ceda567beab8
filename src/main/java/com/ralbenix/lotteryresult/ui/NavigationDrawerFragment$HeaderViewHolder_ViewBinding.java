/*
 * Binds the random-number header's five TimelyView digits and its button from an inflated header
 * view into a HeaderViewHolder, and releases them again. The constructor looks each view up by id
 * and fails with an exception naming the field if a view is missing or of the wrong type; unbind
 * nulls every field.
 */
package com.ralbenix.lotteryresult.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbenix.lotteryresult.R;
import com.github.adnansm.timelytextview.TimelyView;

public class NavigationDrawerFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerFragment.HeaderViewHolder target;

  @UiThread
  public NavigationDrawerFragment$HeaderViewHolder_ViewBinding(
      NavigationDrawerFragment.HeaderViewHolder target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.numberRandom1, "field 'text1'", TimelyView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.numberRandom2, "field 'text2'", TimelyView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.numberRandom3, "field 'text3'", TimelyView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.numberRandom4, "field 'text4'", TimelyView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.numberRandom5, "field 'text5'", TimelyView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.buttonRandom, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerFragment.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.button = null;
  }
}

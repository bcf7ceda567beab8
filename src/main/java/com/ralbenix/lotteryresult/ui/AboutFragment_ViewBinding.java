/*
 * Binds the AboutFragment's list: it finds the view with android.R.id.list, stores it in mListView
 * and forwards item clicks to onItemClick(view, position). unbind() reverses this and may run only
 * once.
 */
package com.ralbenix.lotteryresult.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View listView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, android.R.id.list, "field 'mListView'");
    target.mListView = Utils.castView(view, android.R.id.list, "field 'mListView'", ListView.class);
    // Kept so that unbind() can detach the click listener after the fragment's field has been
    // cleared.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked view and its position are passed on; the parent and row id are dropped.
        target.onItemClick(p1, p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}

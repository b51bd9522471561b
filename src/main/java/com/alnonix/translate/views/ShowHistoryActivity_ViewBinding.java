/*
 * Assigns the four view fields of ShowHistoryActivity from its layout and later clears them. The
 * single-argument constructor, used by ButterKnife.bind(activity), searches from the window's
 * decor view; the two-argument one accepts any root.
 */
package com.alnonix.translate.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnonix.translate.R;

public class ShowHistoryActivity_ViewBinding implements Unbinder {
  private ShowHistoryActivity target;

  @UiThread
  public ShowHistoryActivity_ViewBinding(ShowHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowHistoryActivity_ViewBinding(ShowHistoryActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the ID is absent or the view is of
    // another class.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.toolbarHis = Utils.findRequiredViewAsType(source, R.id.toolbarHis, "field 'toolbarHis'", Toolbar.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.llNoHistory = Utils.findRequiredViewAsType(source, R.id.llNoHistory, "field 'llNoHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowHistoryActivity target = this.target;
    // target is nulled before the fields, so calling unbind twice throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.toolbarHis = null;
    target.txtEmpty = null;
    target.llNoHistory = null;
  }
}

/*
 * Connects the four view fields of ShowFavItemActivity to views in its layout and clears them
 * again. ButterKnife.bind(activity) reaches the one-argument constructor, which searches the
 * window's decor view; unbind nulls the fields and may run only once.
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

public class ShowFavItemActivity_ViewBinding implements Unbinder {
  private ShowFavItemActivity target;

  @UiThread
  public ShowFavItemActivity_ViewBinding(ShowFavItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowFavItemActivity_ViewBinding(ShowFavItemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or the view has another type, naming the
    // field in the message.
    target.rvFavList = Utils.findRequiredViewAsType(source, R.id.rvFavList, "field 'rvFavList'", RecyclerView.class);
    target.toolbarFav = Utils.findRequiredViewAsType(source, R.id.toolbarFav, "field 'toolbarFav'", Toolbar.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.llNoFavorite = Utils.findRequiredViewAsType(source, R.id.llNoFavorite, "field 'llNoFavorite'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowFavItemActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFavList = null;
    target.toolbarFav = null;
    target.txtEmpty = null;
    target.llNoFavorite = null;
  }
}

/*
 * Looks up the toolbar and banner container in the inflated layout and assigns them to the
 * activity's fields, raising an error that names the field if an id is missing; unbind clears both
 * fields.
 */
package com.android.hindi.english.news.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.android.hindi.english.news.R;

public class BookMarkActivity$$ViewBinder<T extends BookMarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.banner_container, "field 'bannerContainer'");
    target.bannerContainer = finder.castView(view, R.id.banner_container, "field 'bannerContainer'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references after ButterKnife.unbind in onDestroy lets the views be released;
    // any newly bound field needs clearing here too.
    target.toolbar = null;
    target.bannerContainer = null;
  }
}

/*
 * Assigns four views of the main layout (toolbar, tab layout, view pager and banner container) to
 * MainActivity's public fields in bind, and clears the same four in unbind. findRequiredView
 * raises an error naming the field when its id is absent, and castView converts the found view to
 * the field's declared type.
 */
package com.android.hindi.english.news.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.android.hindi.english.news.R;
import com.google.android.material.tabs.TabLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.banner_container, "field 'bannerContainer'");
    target.bannerContainer = finder.castView(view, R.id.banner_container, "field 'bannerContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the views be released after ButterKnife.unbind runs in
    // onDestroy; a field added to bind must also be cleared here.
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.bannerContainer = null;
  }
}

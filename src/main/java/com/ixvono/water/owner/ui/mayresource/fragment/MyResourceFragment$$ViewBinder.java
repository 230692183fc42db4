/*
 * Fills the search, title, tab and pager fields of MyResourceFragment from its layout. Taps on the
 * search icon, the search box and the clear icon all go to the fragment's single onViewClicked
 * handler, which tells them apart by view id.
 */
package com.ixvono.water.owner.ui.mayresource.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.commonlib.view.indicator.FixedIndicatorView;
import com.ixvono.water.owner.R;

public class MyResourceFragment$$ViewBinder<T extends MyResourceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a failed lookup for this id reports
    // every binding that depends on it.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    // The debouncing listener collapses taps that land in quick succession into one call to
    // onViewClicked, so one burst of taps opens one search dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent' and method 'onViewClicked'");
    target.etSearchContent = finder.castView(view, R.id.et_search_content, "field 'etSearchContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_base_title, "field 'tvBaseTitle'");
    target.tvBaseTitle = finder.castView(view, R.id.tv_base_title, "field 'tvBaseTitle'");
    view = finder.findRequiredView(source, R.id.fragment_tabmain_indicator1, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.fragment_tabmain_indicator1, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.fragment_tabmain_viewPager1, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.fragment_tabmain_viewPager1, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field lets the fragment drop its views after onDestroyView; code that reads
    // these fields later finds null.
    target.ivSearch = null;
    target.etSearchContent = null;
    target.ivClear = null;
    target.tvBaseTitle = null;
    target.indicator = null;
    target.viewPager = null;
  }
}

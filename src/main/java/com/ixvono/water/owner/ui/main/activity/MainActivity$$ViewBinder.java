/*
 * Binds MainActivity's pager and bottom radio group by id into target's fields without click
 * listeners; unbind, called after bind, clears both fields.
 */
package com.ixvono.water.owner.ui.main.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.widget.NoScrollViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops bind with an error that names the field description.
    view = finder.findRequiredView(source, R.id.main_noscroll_viewpager, "field 'noScrollViewPager'");
    target.noScrollViewPager = finder.castView(view, R.id.main_noscroll_viewpager, "field 'noScrollViewPager'");
    view = finder.findRequiredView(source, R.id.main_bottom_rg, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.main_bottom_rg, "field 'radioGroup'");
  }

  @Override public void unbind(T target) {
    target.noScrollViewPager = null;
    target.radioGroup = null;
  }
}

/*
 * Binds the tv_company_name and tv_id_card text views to the company info activity's fields,
 * throwing with the quoted field name if either id is missing from the layout. unbind sets both
 * back to null.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class LookCompanyMessageActivity$$ViewBinder<T extends com.ixvono.water.owner.ui.mywubo.activity.LookCompanyMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_id_card, "field 'tvIdCard'");
  }

  @Override public void unbind(T target) {
    target.tvCompanyName = null;
    target.tvIdCard = null;
  }
}

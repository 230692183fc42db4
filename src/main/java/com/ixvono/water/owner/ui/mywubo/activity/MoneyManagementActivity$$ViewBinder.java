/*
 * Connects the five amount text views of the funds screen to the activity's fields, so
 * MoneyManagementActivity can fill them once its account request returns.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class MoneyManagementActivity$$ViewBinder<T extends com.ixvono.water.owner.ui.mywubo.activity.MoneyManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws with the quoted field name if its id is absent, so the layout
    // must hold all five ids.
    view = finder.findRequiredView(source, R.id.tv_keyong, "field 'tvKeyong'");
    target.tvKeyong = finder.castView(view, R.id.tv_keyong, "field 'tvKeyong'");
    view = finder.findRequiredView(source, R.id.tv_suodan, "field 'tvSuodan'");
    target.tvSuodan = finder.castView(view, R.id.tv_suodan, "field 'tvSuodan'");
    view = finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi'");
    target.tvChongzhi = finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'");
    view = finder.findRequiredView(source, R.id.tv_zhichu, "field 'tvZhichu'");
    target.tvZhichu = finder.castView(view, R.id.tv_zhichu, "field 'tvZhichu'");
    view = finder.findRequiredView(source, R.id.tv_kaipiao, "field 'tvKaipiao'");
    target.tvKaipiao = finder.castView(view, R.id.tv_kaipiao, "field 'tvKaipiao'");
  }

  @Override public void unbind(T target) {
    // After unbind these fields stay null until the next bind.
    target.tvKeyong = null;
    target.tvSuodan = null;
    target.tvChongzhi = null;
    target.tvZhichu = null;
    target.tvKaipiao = null;
  }
}

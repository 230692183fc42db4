/*
 * Maps the five views of one notice row into NoticeAdapter's fields by id, and nulls them on
 * unbind. NoticeAdapter calls bind for every row it shows, so the fields are replaced each time.
 * Each lookup is required, so the row layout must hold all five ids with the cast types.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class NoticeAdapter$$ViewBinder<T extends NoticeAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_red_dot, "field 'mImgRedDot'");
    target.mImgRedDot = (ImageView) finder.castView(view, R.id.img_red_dot, "field 'mImgRedDot'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName'");
    target.mTvCompanyName = (TextView) finder.castView(view, R.id.tv_company_name, "field 'mTvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_msg_content, "field 'mTvMsgContent'");
    target.mTvMsgContent = (TextView) finder.castView(view, R.id.tv_msg_content, "field 'mTvMsgContent'");
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'mLinearLayout'");
    target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.linear_layout, "field 'mLinearLayout'");
  }

  /**
   * Keep in step with bind: each field set there is cleared here.
   */
  @Override
  public void unbind(T target) {
    target.mImgRedDot = null;
    target.mTvCompanyName = null;
    target.mTvTime = null;
    target.mTvMsgContent = null;
    target.mLinearLayout = null;
  }
}

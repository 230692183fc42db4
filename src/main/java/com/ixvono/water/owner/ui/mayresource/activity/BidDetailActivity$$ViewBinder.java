/*
 * Wires the bid detail screen's views into the activity's fields and hooks two of them to its
 * click handler. bind looks up each id under source, casts it to the field's type and stores it on
 * target. The back icon and the commit text both pass the clicked view into target.onClick(View),
 * so the activity can branch on its id. unbind nulls the same twenty-five fields, so the activity
 * stops holding views after teardown. bind must run after the layout is set, since every lookup is
 * required.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class BidDetailActivity$$ViewBinder<T extends BidDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. It must hold the freshly found view when
    // setOnClickListener is called, so a listener line has to stay directly after its own
    // findRequiredView/castView pair.
    View view;
    // findRequiredView throws rather than returning null when the id is absent from source, so a
    // layout without iv_back fails binding here. The quoted text only names the field and method
    // in that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView casts to the field's declared type, ImageView, and fails with a similar described
    // error if the layout uses another widget for this id.
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener ignores a click that follows another one before the main thread
    // has run again, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself. The activity's onClick switches on view.getId(), so
        // iv_back and tv_commit can share this one method.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_resource_number, "field 'mTvResourceNumber'");
    target.mTvResourceNumber = finder.castView(view, R.id.tv_resource_number, "field 'mTvResourceNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_qty, "field 'mTvGoodsQty'");
    target.mTvGoodsQty = finder.castView(view, R.id.tv_goods_qty, "field 'mTvGoodsQty'");
    view = finder.findRequiredView(source, R.id.textView, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textView, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.tv_load_time, "field 'mTvLoadTime'");
    target.mTvLoadTime = finder.castView(view, R.id.tv_load_time, "field 'mTvLoadTime'");
    view = finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort'");
    target.mTvFromPort = finder.castView(view, R.id.tv_from_port, "field 'mTvFromPort'");
    view = finder.findRequiredView(source, R.id.tv_to_port, "field 'mTvToPort'");
    target.mTvToPort = finder.castView(view, R.id.tv_to_port, "field 'mTvToPort'");
    view = finder.findRequiredView(source, R.id.tv_loss_margin, "field 'mTvLossMargin'");
    target.mTvLossMargin = finder.castView(view, R.id.tv_loss_margin, "field 'mTvLossMargin'");
    view = finder.findRequiredView(source, R.id.tv_stander, "field 'mTvStander'");
    target.mTvStander = finder.castView(view, R.id.tv_stander, "field 'mTvStander'");
    view = finder.findRequiredView(source, R.id.tv_contact_way, "field 'mTvContactWay'");
    target.mTvContactWay = finder.castView(view, R.id.tv_contact_way, "field 'mTvContactWay'");
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'mTvContactName'");
    target.mTvContactName = finder.castView(view, R.id.tv_contact_name, "field 'mTvContactName'");
    view = finder.findRequiredView(source, R.id.tv_contract_phone, "field 'mTvContractPhone'");
    target.mTvContractPhone = finder.castView(view, R.id.tv_contract_phone, "field 'mTvContractPhone'");
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd'");
    target.mTvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'mTvTimeEnd'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // Second listener: tv_commit gets its own debouncing wrapper but the same target method, so
    // which action runs is decided only by the id check in the activity.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups are also required, so every id down to tv_depend must exist in the layout.
    // Otherwise bind stops at the first missing one and the later fields stay unset.
    view = finder.findRequiredView(source, R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
    target.mTvMoreOrLess = finder.castView(view, R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
    view = finder.findRequiredView(source, R.id.tv_pounds, "field 'mTvPounds'");
    target.mTvPounds = finder.castView(view, R.id.tv_pounds, "field 'mTvPounds'");
    view = finder.findRequiredView(source, R.id.tv_if_show_name, "field 'mTvIfShowName'");
    target.mTvIfShowName = finder.castView(view, R.id.tv_if_show_name, "field 'mTvIfShowName'");
    view = finder.findRequiredView(source, R.id.tv_if_ensurance, "field 'mTvIfEnsurance'");
    target.mTvIfEnsurance = finder.castView(view, R.id.tv_if_ensurance, "field 'mTvIfEnsurance'");
    view = finder.findRequiredView(source, R.id.tv_if_port, "field 'mTvIfPort'");
    target.mTvIfPort = finder.castView(view, R.id.tv_if_port, "field 'mTvIfPort'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'mTvShow'");
    target.mTvShow = finder.castView(view, R.id.tv_show, "field 'mTvShow'");
    view = finder.findRequiredView(source, R.id.tv_depend, "field 'mTvDepend'");
    target.mTvDepend = finder.castView(view, R.id.tv_depend, "field 'mTvDepend'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bind assigned, in the same order. A field added to bind without a
    // matching line here would keep its view referenced after unbind. The click listeners set in
    // bind are not removed here, only the field references.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvResourceNumber = null;
    target.mTvStatus = null;
    target.mTvGoodsName = null;
    target.mTvGoodsQty = null;
    target.mTextView = null;
    target.mTvLoadTime = null;
    target.mTvFromPort = null;
    target.mTvToPort = null;
    target.mTvLossMargin = null;
    target.mTvStander = null;
    target.mTvContactWay = null;
    target.mTvContactName = null;
    target.mTvContractPhone = null;
    target.mTvTimeEnd = null;
    target.mTvRemark = null;
    target.mTvCommit = null;
    target.mTvMoreOrLess = null;
    target.mTvPounds = null;
    target.mTvIfShowName = null;
    target.mTvIfEnsurance = null;
    target.mTvIfPort = null;
    target.mTvShow = null;
    target.mTvDepend = null;
  }
}

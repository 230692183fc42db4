/*
 * Binds the publish form's views into a PublishResourceFragment and releases them again. bind
 * looks up each view by its layout id in the inflated source, casts it to the field's declared
 * type, and stores it on the target. For views declared with the click handler, it also attaches a
 * debouncing listener that forwards to the fragment's single onClick, which switches on the view
 * id. unbind only nulls the same fields and touches no listeners, so bind must have run on the
 * current view tree before the fragment reads any of them.
 */
package com.ixvono.water.owner.ui.publishresource.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.widget.MyEditText;

/**
 * The type bound ties the binder to PublishResourceFragment and its subclasses, because it writes
 * the fragment's package-visible fields directly.
 */
public class PublishResourceFragment$$ViewBinder<T extends PublishResourceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The order follows the fields' declaration order; a failure partway through leaves the earlier
   * fields assigned and the later ones untouched.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, and each listener is set on it before the next
    // lookup replaces it.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field in that error, so a layout missing any id here fails at bind time rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    // castView casts to the field's declared type and throws, again naming the field, if the
    // layout's view has a different class.
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rb_grab, "field 'mRbGrab'");
    target.mRbGrab = finder.castView(view, R.id.rb_grab, "field 'mRbGrab'");
    view = finder.findRequiredView(source, R.id.rb_bid, "field 'mRbBid'");
    target.mRbBid = finder.castView(view, R.id.rb_bid, "field 'mRbBid'");
    view = finder.findRequiredView(source, R.id.rg_select, "field 'mRgSelect'");
    target.mRgSelect = finder.castView(view, R.id.rg_select, "field 'mRgSelect'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'mTvGoodName'");
    target.mTvGoodName = finder.castView(view, R.id.tv_good_name, "field 'mTvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.iv_arrow10, "field 'mIvArrow10'");
    target.mIvArrow10 = finder.castView(view, R.id.iv_arrow10, "field 'mIvArrow10'");
    // The description mentions both the field and the method because this view feeds both; the
    // lookup still happens only once.
    view = finder.findRequiredView(source, R.id.rl_goods_name, "field 'mRlGoodsName' and method 'onClick'");
    target.mRlGoodsName = finder.castView(view, R.id.rl_goods_name, "field 'mRlGoodsName'");
    // Any rapid repeat taps are debounced before doClick runs, which keeps one tap from, for
    // example, opening the goods screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this anonymous listener can capture it; the same fragment method
        // receives every click in this binder, and the view passed in lets it tell the sources
        // apart by id.
        target.onClick(p0);
      }
    });
    // The fields for this view and the price view are declared as plain View, so the found view is
    // assigned without castView and any view class is accepted.
    view = finder.findRequiredView(source, R.id.view_base_qty, "field 'mViewBaseQty'");
    target.mViewBaseQty = view;
    view = finder.findRequiredView(source, R.id.tv_baseqty_warring, "field 'mTvBaseqtyWarring'");
    target.mTvBaseqtyWarring = finder.castView(view, R.id.tv_baseqty_warring, "field 'mTvBaseqtyWarring'");
    view = finder.findRequiredView(source, R.id.tv_base_qty, "field 'mTvBaseQty'");
    target.mTvBaseQty = finder.castView(view, R.id.tv_base_qty, "field 'mTvBaseQty'");
    view = finder.findRequiredView(source, R.id.et_base_qty, "field 'mEtBaseQty'");
    target.mEtBaseQty = finder.castView(view, R.id.et_base_qty, "field 'mEtBaseQty'");
    view = finder.findRequiredView(source, R.id.ll_base_qty, "field 'mLlBaseQty'");
    target.mLlBaseQty = finder.castView(view, R.id.ll_base_qty, "field 'mLlBaseQty'");
    view = finder.findRequiredView(source, R.id.tv_goods_number, "field 'mTvGoodsNumber'");
    target.mTvGoodsNumber = finder.castView(view, R.id.tv_goods_number, "field 'mTvGoodsNumber'");
    view = finder.findRequiredView(source, R.id.et_qty, "field 'mEtQty'");
    target.mEtQty = finder.castView(view, R.id.et_qty, "field 'mEtQty'");
    view = finder.findRequiredView(source, R.id.ll_resource_number, "field 'mLlResourceNumber'");
    target.mLlResourceNumber = finder.castView(view, R.id.ll_resource_number, "field 'mLlResourceNumber'");
    // A plain View field again, so no cast and no type check.
    view = finder.findRequiredView(source, R.id.view_price, "field 'mViewPrice'");
    target.mViewPrice = view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'");
    target.mEtPrice = finder.castView(view, R.id.et_price, "field 'mEtPrice'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'mLlPrice'");
    target.mLlPrice = finder.castView(view, R.id.ll_price, "field 'mLlPrice'");
    view = finder.findRequiredView(source, R.id.tv_short, "field 'mTvShort'");
    target.mTvShort = finder.castView(view, R.id.tv_short, "field 'mTvShort'");
    view = finder.findRequiredView(source, R.id.et_short, "field 'mEtShort'");
    target.mEtShort = finder.castView(view, R.id.et_short, "field 'mEtShort'");
    view = finder.findRequiredView(source, R.id.tv_lb_differ, "field 'mTvLbDiffer'");
    target.mTvLbDiffer = finder.castView(view, R.id.tv_lb_differ, "field 'mTvLbDiffer'");
    view = finder.findRequiredView(source, R.id.et_lb_differ, "field 'mEtLbDiffer'");
    target.mEtLbDiffer = finder.castView(view, R.id.et_lb_differ, "field 'mEtLbDiffer'");
    view = finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort'");
    target.mTvFromPort = finder.castView(view, R.id.tv_from_port, "field 'mTvFromPort'");
    view = finder.findRequiredView(source, R.id.tv_from_address, "field 'mTvFromAddress'");
    target.mTvFromAddress = finder.castView(view, R.id.tv_from_address, "field 'mTvFromAddress'");
    // Clickable like the goods-name row; the fragment opens the port picker from here and, per its
    // own code, the to-location row below does the same.
    view = finder.findRequiredView(source, R.id.rl_from_location, "field 'mRlFromLocation' and method 'onClick'");
    target.mRlFromLocation = finder.castView(view, R.id.rl_from_location, "field 'mRlFromLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_port, "field 'mTvToPort'");
    target.mTvToPort = finder.castView(view, R.id.tv_to_port, "field 'mTvToPort'");
    view = finder.findRequiredView(source, R.id.tv_to_address, "field 'mTvToAddress'");
    target.mTvToAddress = finder.castView(view, R.id.tv_to_address, "field 'mTvToAddress'");
    view = finder.findRequiredView(source, R.id.rl_to_location, "field 'mRlToLocation' and method 'onClick'");
    target.mRlToLocation = finder.castView(view, R.id.rl_to_location, "field 'mRlToLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_from_time, "field 'mTvFromTime'");
    target.mTvFromTime = finder.castView(view, R.id.tv_from_time, "field 'mTvFromTime'");
    // The start-date and end-date rows are both routed to onClick, where each opens its own date
    // picker.
    view = finder.findRequiredView(source, R.id.rl_from_time, "field 'mRlFromTime' and method 'onClick'");
    target.mRlFromTime = finder.castView(view, R.id.rl_from_time, "field 'mRlFromTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_to_time, "field 'mTvToTime'");
    target.mTvToTime = finder.castView(view, R.id.tv_to_time, "field 'mTvToTime'");
    view = finder.findRequiredView(source, R.id.rl_to_time, "field 'mRlToTime' and method 'onClick'");
    target.mRlToTime = finder.castView(view, R.id.rl_to_time, "field 'mRlToTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'mTvContact'");
    target.mTvContact = finder.castView(view, R.id.tv_contact, "field 'mTvContact'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.tv_contact_way, "field 'mTvContactWay'");
    target.mTvContactWay = finder.castView(view, R.id.tv_contact_way, "field 'mTvContactWay'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_loss, "field 'mTvLoss'");
    target.mTvLoss = finder.castView(view, R.id.tv_loss, "field 'mTvLoss'");
    view = finder.findRequiredView(source, R.id.et_loss, "field 'mEtLoss'");
    target.mEtLoss = finder.castView(view, R.id.et_loss, "field 'mEtLoss'");
    view = finder.findRequiredView(source, R.id.tv_stander, "field 'mTvStander'");
    target.mTvStander = finder.castView(view, R.id.tv_stander, "field 'mTvStander'");
    view = finder.findRequiredView(source, R.id.et_stander, "field 'mEtStander'");
    target.mEtStander = finder.castView(view, R.id.et_stander, "field 'mEtStander'");
    view = finder.findRequiredView(source, R.id.tv_settle_met, "field 'mTvSettleMet'");
    target.mTvSettleMet = finder.castView(view, R.id.tv_settle_met, "field 'mTvSettleMet'");
    // Here the text view itself carries the click, while the surrounding rl_settle_method row
    // bound just below gets no listener, so taps must land on the text.
    view = finder.findRequiredView(source, R.id.tv_settle_method, "field 'mTvSettleMethod' and method 'onClick'");
    target.mTvSettleMethod = finder.castView(view, R.id.tv_settle_method, "field 'mTvSettleMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_settle_method, "field 'mRlSettleMethod'");
    target.mRlSettleMethod = finder.castView(view, R.id.rl_settle_method, "field 'mRlSettleMethod'");
    view = finder.findRequiredView(source, R.id.cb_insurance, "field 'mCbInsurance'");
    target.mCbInsurance = finder.castView(view, R.id.cb_insurance, "field 'mCbInsurance'");
    view = finder.findRequiredView(source, R.id.cb_portbuid, "field 'mCbPortbuid'");
    target.mCbPortbuid = finder.castView(view, R.id.cb_portbuid, "field 'mCbPortbuid'");
    view = finder.findRequiredView(source, R.id.tv_settlement_basis, "field 'mTvSettlementBasis'");
    target.mTvSettlementBasis = finder.castView(view, R.id.tv_settlement_basis, "field 'mTvSettlementBasis'");
    view = finder.findRequiredView(source, R.id.cb_anony, "field 'mCbAnony'");
    target.mCbAnony = finder.castView(view, R.id.cb_anony, "field 'mCbAnony'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    // The validity-time text is likewise clickable on its own rather than through a row.
    view = finder.findRequiredView(source, R.id.tv_valid_time, "field 'mTvValidTime' and method 'onClick'");
    target.mTvValidTime = finder.castView(view, R.id.tv_valid_time, "field 'mTvValidTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_depend, "field 'mTvDepend'");
    target.mTvDepend = finder.castView(view, R.id.tv_depend, "field 'mTvDepend'");
    // The settlement-basis selector text is clickable in the same way.
    view = finder.findRequiredView(source, R.id.tv_depend_select, "field 'mTvDependSelect' and method 'onClick'");
    target.mTvDependSelect = finder.castView(view, R.id.tv_depend_select, "field 'mTvDependSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_note, "field 'mTvNote'");
    target.mTvNote = finder.castView(view, R.id.tv_note, "field 'mTvNote'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // The remark row is clickable as a whole, unlike the settle-method and validity rows above.
    view = finder.findRequiredView(source, R.id.rl_remark, "field 'mRlRemark' and method 'onClick'");
    target.mRlRemark = finder.castView(view, R.id.rl_remark, "field 'mRlRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button goes through the same shared onClick, where it triggers reading,
    // validating and confirming the form.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and given no listener; the fragment only toggles its visibility.
    view = finder.findRequiredView(source, R.id.tv_insurance_tips, "field 'mTvInsuranceTips'");
    target.mTvInsuranceTips = finder.castView(view, R.id.tv_insurance_tips, "field 'mTvInsuranceTips'");
  }

  /**
   * Called when the fragment tears down its view, after which none of these fields may be read
   * until bind runs again.
   */
  @Override
  public void unbind(T target) {
    // Nulling the fields lets the destroyed view tree be collected while the fragment instance
    // lives on; the click listeners stay attached to those old views.
    target.mTvTitle = null;
    target.mRbGrab = null;
    target.mRbBid = null;
    target.mRgSelect = null;
    target.mTvGoodName = null;
    target.mTvGoodsName = null;
    target.mIvArrow10 = null;
    target.mRlGoodsName = null;
    target.mViewBaseQty = null;
    target.mTvBaseqtyWarring = null;
    target.mTvBaseQty = null;
    target.mEtBaseQty = null;
    target.mLlBaseQty = null;
    target.mTvGoodsNumber = null;
    target.mEtQty = null;
    target.mLlResourceNumber = null;
    target.mViewPrice = null;
    target.mTvPrice = null;
    target.mEtPrice = null;
    target.mLlPrice = null;
    target.mTvShort = null;
    target.mEtShort = null;
    target.mTvLbDiffer = null;
    target.mEtLbDiffer = null;
    target.mTvFromPort = null;
    target.mTvFromAddress = null;
    target.mRlFromLocation = null;
    target.mTvToPort = null;
    target.mTvToAddress = null;
    target.mRlToLocation = null;
    target.mTvStartTime = null;
    target.mTvFromTime = null;
    target.mRlFromTime = null;
    target.mTvEndTime = null;
    target.mTvToTime = null;
    target.mRlToTime = null;
    target.mTvContact = null;
    target.mEtContent = null;
    target.mTvContactWay = null;
    target.mEtPhone = null;
    target.mTvLoss = null;
    target.mEtLoss = null;
    target.mTvStander = null;
    target.mEtStander = null;
    target.mTvSettleMet = null;
    target.mTvSettleMethod = null;
    target.mRlSettleMethod = null;
    target.mCbInsurance = null;
    target.mCbPortbuid = null;
    target.mTvSettlementBasis = null;
    target.mCbAnony = null;
    target.mTvTime = null;
    target.mTvValidTime = null;
    target.mTvDepend = null;
    target.mTvDependSelect = null;
    target.mTvNote = null;
    target.mTvRemark = null;
    target.mRlRemark = null;
    target.mBtnCommit = null;
    target.mTvInsuranceTips = null;
  }
}

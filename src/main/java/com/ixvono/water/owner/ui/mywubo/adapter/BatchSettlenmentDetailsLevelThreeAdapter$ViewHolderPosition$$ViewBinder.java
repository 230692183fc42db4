/*
 * Fills the fields of a level-three settlement row holder from its inflated item view, and clears
 * them again. bind looks up each id under the source view through the ButterKnife Finder, casts
 * the view to the field's declared type and stores it on the holder. unbind nulls the same fifteen
 * fields. ButterKnife pairs this class with the holder by its name, so the holder's constructor
 * call to ButterKnife.bind is what runs bind.
 */
package com.ixvono.water.owner.ui.mywubo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.widget.DashView;

public class BatchSettlenmentDetailsLevelThreeAdapter$ViewHolderPosition$$ViewBinder<T extends BatchSettlenmentDetailsLevelThreeAdapter.ViewHolderPosition> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvAshipName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_aship_name, "field 'mTvAshipName'"), R.id.tv_aship_name, "field 'mTvAshipName'");
    target.mTvTallyFee = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tally_fee, "field 'mTvTallyFee'"), R.id.tv_tally_fee, "field 'mTvTallyFee'");
    target.mTvLoadingCharge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_loading_charge, "field 'mTvLoadingCharge'"), R.id.tv_loading_charge, "field 'mTvLoadingCharge'");
    target.mTvAgencyFee = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agency_fee, "field 'mTvAgencyFee'"), R.id.tv_agency_fee, "field 'mTvAgencyFee'");
    target.mTvOtherExpenses = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other_expenses, "field 'mTvOtherExpenses'"), R.id.tv_other_expenses, "field 'mTvOtherExpenses'");
    target.mTvSettlementWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_settlement_weight, "field 'mTvSettlementWeight'"), R.id.tv_settlement_weight, "field 'mTvSettlementWeight'");
    target.mTvSettlementPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_settlement_price, "field 'mTvSettlementPrice'"), R.id.tv_settlement_price, "field 'mTvSettlementPrice'");
    target.mTvFreightAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_freight_amount, "field 'mTvFreightAmount'"), R.id.tv_freight_amount, "field 'mTvFreightAmount'");
    target.mTvObjectionDeduction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_objection_deduction, "field 'mTvObjectionDeduction'"), R.id.tv_objection_deduction, "field 'mTvObjectionDeduction'");
    target.mTvDemurrage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_demurrage, "field 'mTvDemurrage'"), R.id.tv_demurrage, "field 'mTvDemurrage'");
    target.mTvSettlementAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_settlement_amount, "field 'mTvSettlementAmount'"), R.id.tv_settlement_amount, "field 'mTvSettlementAmount'");
    // The dotted-line id is cast to the app's DashView, so the layout must declare that widget
    // class at this id rather than a plain View.
    target.mDvDottedLine = (DashView) finder.castView((View) finder.findRequiredView(source, R.id.dv_dotted_line, "field 'mDvDottedLine'"), R.id.dv_dotted_line, "field 'mDvDottedLine'");
    target.mTvAggregateCost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_aggregate_cost, "field 'mTvAggregateCost'"), R.id.tv_aggregate_cost, "field 'mTvAggregateCost'");
    // mView is declared as a plain View, so no cast step is needed and any widget type at this id
    // is accepted.
    target.mView = (View) finder.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvAshipName = null;
    target.mTvTallyFee = null;
    target.mTvLoadingCharge = null;
    target.mTvAgencyFee = null;
    target.mTvOtherExpenses = null;
    target.mTvSettlementWeight = null;
    target.mTvSettlementPrice = null;
    target.mTvFreightAmount = null;
    target.mTvObjectionDeduction = null;
    target.mTvDemurrage = null;
    target.mTvSettlementAmount = null;
    target.mDvDottedLine = null;
    target.mTvAggregateCost = null;
    target.mView = null;
  }
}

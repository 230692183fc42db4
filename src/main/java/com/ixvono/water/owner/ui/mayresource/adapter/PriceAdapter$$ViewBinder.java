/*
 * Maps the from-port, to-port and price text views of one price row into PriceAdapter's fields,
 * and clears them on unbind. Every lookup is required and cast to TextView, so the row layout must
 * contain all three ids as TextViews.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class PriceAdapter$$ViewBinder<T extends PriceAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort'");
    target.mTvFromPort = (TextView) finder.castView(view, R.id.tv_from_port, "field 'mTvFromPort'");
    view = finder.findRequiredView(source, R.id.tv_to_port, "field 'mTvToPort'");
    target.mTvToPort = (TextView) finder.castView(view, R.id.tv_to_port, "field 'mTvToPort'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
  }

  /**
   * Nulls exactly the three fields that bind sets.
   */
  @Override
  public void unbind(T target) {
    target.mTvFromPort = null;
    target.mTvToPort = null;
    target.mTvPrice = null;
  }
}

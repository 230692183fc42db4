/*
 * Binds GrabDoneFragment's views: bind finds the list and empty-state views by id and stores them
 * in the fragment's fields, and unbind clears both fields.
 */
package com.ixvono.water.owner.ui.grabarea.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class GrabDoneFragment$$ViewBinder<T extends GrabDoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: a missing view fails here, and the quoted name says which field.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}

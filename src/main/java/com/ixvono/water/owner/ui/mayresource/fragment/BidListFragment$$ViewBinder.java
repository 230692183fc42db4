/*
 * Binds the two views BidListFragment uses, the refreshable list and the empty-state layout, by
 * resource id, and nulls them again on unbind.
 */
package com.ixvono.water.owner.ui.mayresource.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixvono.water.owner.R;

public class BidListFragment$$ViewBinder<T extends BidListFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mLrvContent = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.lrv_content, "field 'mLrvContent'"), R.id.lrv_content, "field 'mLrvContent'");
        target.mLlEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'"), R.id.ll_empty, "field 'mLlEmpty'");
    }

    /**
     * Clears both references so the fragment holds no views once ButterKnife.unbind runs in
     * onDestroyView.
     */
    @Override public void unbind(T target) {
        target.mLrvContent = null;
        target.mLlEmpty = null;
    }

}

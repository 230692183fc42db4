/*
 * Binds the list view and empty-state layout of the finished-orders fragment by resource id, and
 * nulls both fields on unbind.
 */
package com.ixvono.water.owner.ui.mayresource.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixvono.water.owner.R;

public class InEndingFragment$$ViewBinder<T extends InEndingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A required view: binding fails with the quoted field name if R.id.list is not in the
        // source tree.
        target.mRecyclerView = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
        target.mLlEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'"), R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mLlEmpty = null;
    }
}

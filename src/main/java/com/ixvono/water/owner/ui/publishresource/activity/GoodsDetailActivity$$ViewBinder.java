/*
 * Wires the activity's layout views into its fields and routes their clicks, following
 * ButterKnife's binder contract. bind looks up each view by id through the Finder, casts it to the
 * field's type and stores it on the target. It also attaches click forwarding to the back, delete
 * and commit views. unbind clears the same eight fields, so the activity no longer refers to those
 * views afterwards.
 */
package com.ixvono.water.owner.ui.publishresource.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixvono.water.owner.R;

public class GoodsDetailActivity$$ViewBinder<T  extends GoodsDetailActivity>  implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required, so a missing id or a view of the wrong type fails here, with the
     * quoted field description in the error message, rather than leaving a null field behind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The found view is kept in a local because it is both cast into the field and given the
        // click listener.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field \'mIvBack\' and method \'onClick\'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field \'mIvBack\'");
        // Taps on the back, delete and commit views all reach the single onClick, which tells them
        // apart by view id. The debouncing base class drops repeat taps that arrive before the
        // first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'mTvTitle\'"), R.id.tv_title, "field \'mTvTitle\'");
        target.mLrvStone = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.lrv_stone, "field \'mLrvStone\'"), R.id.lrv_stone, "field \'mLrvStone\'");
        target.mLrvSteel = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.lrv_steel, "field \'mLrvSteel\'"), R.id.lrv_steel, "field \'mLrvSteel\'");
        target.mLrvOther = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.lrv_other, "field \'mLrvOther\'"), R.id.lrv_other, "field \'mLrvOther\'");
        target.mEtContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field \'mEtContent\'"), R.id.et_content, "field \'mEtContent\'");
        view = (View) finder.findRequiredView(source, R.id.iv_delete, "field \'mIvDelete\' and method \'onClick\'");
        target.mIvDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field \'mIvDelete\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_commit, "field \'mTvCommit\' and method \'onClick\'");
        target.mTvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field \'mTvCommit\'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Clears exactly the fields that bind set; the click listeners are not removed and stay
     * attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mLrvStone = null;
        target.mLrvSteel = null;
        target.mLrvOther = null;
        target.mEtContent = null;
        target.mIvDelete = null;
        target.mTvCommit = null;
    }
}

/*
 * Binds the view fields of LocalDetailActivity to the views in its layout, casting each to the
 * field's declared type. Four of them, the back, clear, commit and reset views, also get a click
 * listener that forwards to the activity's single onClick method. bind must run before the
 * activity touches any field. unbind nulls the same twelve fields, so the views are no longer held
 * after the activity is torn down.
 */
package com.ixvono.water.owner.ui.publishresource.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.widget.maillist.SideBar;

/**
 * The type parameter lets the same binder serve LocalDetailActivity or any subclass, since every
 * assignment goes through its package-visible fields.
 */
public class LocalDetailActivity$$ViewBinder<T extends LocalDetailActivity> implements ButterKnife.ViewBinder<T> {
    public LocalDetailActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the field and method in its message, when the layout has
        // no view with this ID; a missing view therefore fails at bind time rather than as a later
        // null dereference.
        View view = (View)finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        // The found view is kept in the local variable so the same instance can be cast for the
        // field and then given the listener.
        target.mIvBack = (ImageView)finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one expression; castView throws if the
        // view's class does not match the field type.
        target.mTvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mEtPortName = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_port_name, "field 'mEtPortName'"), R.id.et_port_name, "field 'mEtPortName'");
        target.mLrvHot = (LRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.lrv_hot, "field 'mLrvHot'"), R.id.lrv_hot, "field 'mLrvHot'");
        target.mRvMaillist = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_maillist, "field 'mRvMaillist'"), R.id.rv_maillist, "field 'mRvMaillist'");
        target.mSidrbar = (SideBar)finder.castView((View)finder.findRequiredView(source, R.id.sidrbar, "field 'mSidrbar'"), R.id.sidrbar, "field 'mSidrbar'");
        target.mSvContent = (ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.sv_content, "field 'mSvContent'"), R.id.sv_content, "field 'mSvContent'");
        target.mTvLetter = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_letter, "field 'mTvLetter'"), R.id.tv_letter, "field 'mTvLetter'");
        // The local variable is reused for each view that needs both a field and a listener.
        view = (View)finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
        target.mIvClear = (ImageView)finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = (TextView)finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
        target.mTvReset = (TextView)finder.castView(view, R.id.tv_reset, "field 'mTvReset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtAddress = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'"), R.id.et_address, "field 'mEtAddress'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here; a view field added to bind needs a matching
        // line here too.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mEtPortName = null;
        target.mLrvHot = null;
        target.mRvMaillist = null;
        target.mSidrbar = null;
        target.mSvContent = null;
        target.mTvLetter = null;
        target.mIvClear = null;
        target.mTvCommit = null;
        target.mTvReset = null;
        target.mEtAddress = null;
    }
}

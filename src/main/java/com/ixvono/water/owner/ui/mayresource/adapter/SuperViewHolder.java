/*
 * Caches each child view by id, so a recycled row searches its view tree once per id rather than
 * on every bind.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class SuperViewHolder extends RecyclerView.ViewHolder {

    private View mRootView;
    private SparseArray<View> views;

    public SuperViewHolder(View rootView) {
        super(rootView);
        mRootView = rootView;
        views = new SparseArray<>();
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * The cast is unchecked. A null lookup result is stored too, so an id missing from the layout
     * is searched again on each call.
     */
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (null == view) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }


}

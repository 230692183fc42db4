// A small replacement for the NiceDialog library (com.othershe.nicedialog), written for this app
// from its callers.
package com.othershe.nicedialog;

import android.util.SparseArray;
import android.view.View;

/** Finds views in the dialog's layout by id, caching them. */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View root;

    public ViewHolder(View root) {
        this.root = root;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = root.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}

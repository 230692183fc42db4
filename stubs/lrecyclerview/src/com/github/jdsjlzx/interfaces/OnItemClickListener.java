// A small replacement for the LRecyclerView library (com.github.jdsjlzx), written for this app
// from its callers.
package com.github.jdsjlzx.interfaces;

import android.view.View;

/** Called with the row's view and its index in the inner adapter (header rows not counted). */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}

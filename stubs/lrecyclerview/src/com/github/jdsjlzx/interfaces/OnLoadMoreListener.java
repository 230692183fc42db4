// A small replacement for the LRecyclerView library (com.github.jdsjlzx), written for this app
// from its callers.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}

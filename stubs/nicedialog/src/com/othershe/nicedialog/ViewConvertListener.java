// A small replacement for the NiceDialog library (com.othershe.nicedialog), written for this app
// from its callers.
package com.othershe.nicedialog;

/** Called once the dialog's layout is inflated, so the caller can wire up its views. */
public interface ViewConvertListener {
    void convertView(ViewHolder holder, BaseNiceDialog dialog);
}

// A small replacement for the NiceDialog library (com.othershe.nicedialog), written for this app
// from its callers.
package com.othershe.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A support DialogFragment that inflates a layout given by the subclass and hands it to
 * convertView. Full width; the height is set with setHeight.
 */
public abstract class BaseNiceDialog extends DialogFragment {

    private int height;

    public abstract int layoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightPx());
        }
    }

    /** false: neither a touch outside nor the back key closes the dialog. */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        setCancelable(outCancel);
        return this;
    }

    /** In dp; -1 is match-parent and 0 wrap-content. */
    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    private int heightPx() {
        if (height == -1) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height == 0) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return (int) (height * getResources().getDisplayMetrics().density + 0.5f);
    }
}

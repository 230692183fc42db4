/*
 * Builds the loading panel in code with no layout file: a vertical LinearLayout holding a spinner
 * and the message on a rounded translucent background, inside a titleless Dialog. One static field
 * holds the current dialog; each show cancels the previous one before building a new one, and
 * callers pair a show with a later cancelDialogForLoading.
 */
package com.commonlib.commonwidget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog of the app: a spinner with a message on a dark rounded panel. Showing a
 * new one closes the previous one.
 */
public class LoadingDialog {
    private static Dialog mLoadingDialog;

    /**
     * Shows the loading dialog over activity with msg. cancelable decides whether Back closes it.
     */
    public static Dialog showDialogForLoading(Activity activity, String msg, boolean cancelable) {
        // Cancelling first matters because the field is overwritten below, which would leave an
        // old dialog on screen with nothing left to cancel it.
        cancelDialogForLoading();
        // Converts dp to pixels: at density 2.0, the 20 dp padding becomes 40 px and the 40 dp
        // spinner becomes 80 px square.
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC is about 80% opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        ProgressBar progressBar = new ProgressBar(activity);
        content.addView(progressBar, new LinearLayout.LayoutParams(
                (int) (40 * density), (int) (40 * density)));

        TextView message = new TextView(activity);
        message.setText(msg);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = (int) (10 * density);
        content.addView(message, messageParams);

        mLoadingDialog = new Dialog(activity);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(content);
        // Makes the window background transparent, so only the rounded panel shows and not the
        // dialog's default frame.
        mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLoadingDialog.setCancelable(cancelable);
        // A touch outside never dismisses the dialog, whatever cancelable is.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
        return mLoadingDialog;
    }

    /**
     * Closes the loading dialog. Does nothing when none is showing.
     */
    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            // Clearing the field makes a second call do nothing and drops the static reference to
            // the dialog and its activity.
            mLoadingDialog = null;
        }
    }
}

/*
 * Builds a password-entry dialog from the dialog_amount layout. The builder stores the text,
 * button labels, listeners and the finish listener, and create inflates the layout and wires them
 * onto its views. The finish listener goes to the PayPwdEditText in the layout, so password
 * completion is reported by that view, not by the buttons. Setters may be called in any order
 * before create.
 */
package com.ixvono.water.owner.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvono.water.owner.R;

/**
 * Asks for the payment password. The finish listener gets the password once it is complete; each
 * button calls its listener with the dialog, which the listener dismisses itself.
 */
public class AmountDialog extends Dialog {

    public AmountDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String content;
        private String cancelButtonText;
        private DialogInterface.OnClickListener cancelButtonClickListener;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private PayPwdEditText.OnTextFinishListener finishListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setFinishListener(PayPwdEditText.OnTextFinishListener listener) {
            this.finishListener = listener;
            return this;
        }

        /**
         * The callers call this twice: the first call gives the cancel button (left), the second
         * the confirm button. A single call gives only the confirm button.
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            // Trace: setPositiveButton("取消", a) then ("确定", b) leaves cancel = 取消/a and positive =
            // 确定/b. A third call only replaces the confirm button, because the cancel slot is
            // already filled.
            if (this.positiveButtonText != null && cancelButtonText == null) {
                cancelButtonText = this.positiveButtonText;
                cancelButtonClickListener = positiveButtonClickListener;
            }
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public AmountDialog create() {
            // Each create call builds a new dialog from the builder's current fields.
            final AmountDialog dialog = new AmountDialog(context, R.style.dialog_shenhe_fail);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_amount, null);
            dialog.setContentView(layout);

            ((TextView) layout.findViewById(R.id.tv_dialog_content)).setText(content);
            ((PayPwdEditText) layout.findViewById(R.id.et_pay_pwd)).setOnTextFinishListener(finishListener);

            TextView tvCancel = (TextView) layout.findViewById(R.id.tv_dialog_cancel);
            // With a single setPositiveButton call there is no cancel text, so the cancel view is
            // hidden.
            if (cancelButtonText != null) {
                tvCancel.setText(cancelButtonText);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null listener leaves the tap without effect, and the dialog stays open
                        // because nothing here dismisses it.
                        if (cancelButtonClickListener != null) {
                            cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            } else {
                tvCancel.setVisibility(View.GONE);
            }

            TextView tvPositive = (TextView) layout.findViewById(R.id.tv_dialog_positive);
            // If setPositiveButton was never called, this view shows empty text but stays visible.
            tvPositive.setText(positiveButtonText);
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            return dialog;
        }
    }
}

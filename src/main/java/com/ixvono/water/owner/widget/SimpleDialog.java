/*
 * Confirm dialog built from the dialog_simple layout. The builder collects the message, an
 * optional damage amount and two labelled buttons, and create inflates the layout, sizes it and
 * binds each value to its view. Every create call produces a fresh dialog from the builder's
 * current values, and nothing in it dismisses itself.
 */
package com.ixvono.water.owner.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvono.water.owner.R;

/**
 * Two-button confirm dialog. Each button shows the label given to its setter and calls its
 * listener with the dialog, which the listener dismisses itself. A button without a label is
 * hidden.
 */
public class SimpleDialog extends Dialog {

    public SimpleDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String content;
        /**
         * Shown as an extra line under the content, only when set.
         */
        private String damageAmount;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * Either listener may stay null; its button then shows but does nothing on tap.
         */
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setDamageAmount(String damageAmount) {
            this.damageAmount = damageAmount;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public SimpleDialog create() {
            final SimpleDialog dialog = new SimpleDialog(context, R.style.dialog_shenhe_fail);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            // The card keeps a fixed width of 280dp; inflated without a parent it would shrink to its text.
            int width = (int) (280 * context.getResources().getDisplayMetrics().density);
            dialog.setContentView(layout, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tvContent = (TextView) layout.findViewById(R.id.tv_dialog_content);
            // A content left null shows an empty message.
            tvContent.setText(content);

            TextView tvDamageAmount = (TextView) layout.findViewById(R.id.tv_dialog_damage_amount);
            // Only null hides the line; an empty string still shows it. Example: "12.5" is shown
            // as 货损金额：12.5元.
            if (damageAmount != null) {
                tvDamageAmount.setText("货损金额：" + damageAmount + "元");
                tvDamageAmount.setVisibility(View.VISIBLE);
            } else {
                tvDamageAmount.setVisibility(View.GONE);
            }

            TextView tvPositive = (TextView) layout.findViewById(R.id.tv_dialog_positive);
            // The button is hidden only when its label is null, which is also the case when its
            // setter was never called.
            if (positiveButtonText != null) {
                tvPositive.setText(positiveButtonText);
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveButtonClickListener != null) {
                            // The listener receives the dialog and BUTTON_POSITIVE, so one
                            // listener can serve both buttons by checking the second argument.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            } else {
                tvPositive.setVisibility(View.GONE);
            }

            TextView tvNegative = (TextView) layout.findViewById(R.id.tv_dialog_negative);
            if (negativeButtonText != null) {
                tvNegative.setText(negativeButtonText);
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeButtonClickListener != null) {
                            // BUTTON_NEGATIVE lets a shared listener tell this button apart from
                            // the positive one.
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            } else {
                tvNegative.setVisibility(View.GONE);
            }
            return dialog;
        }
    }
}

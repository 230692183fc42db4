/*
 * Builds an agreement dialog. create(which) picks the title and content string resources, gives
 * the card a fixed width and wires one confirm button. That button calls the caller's listener if
 * one was set, and otherwise dismisses the dialog. The layout's own button label stays unless
 * setPositiveButton supplied a non-null text.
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
 * Shows one of the two agreements linked from the registration screen: 1 is the platform user
 * service agreement, 2 the trading rules. Any other value shows the trading rules.
 */
public class StatementDialog extends Dialog {

    public StatementDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * One Builder can serve both agreements, because each create(which) call returns a new dialog
     * with fresh views.
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The listener gets the dialog and closes it itself.
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public StatementDialog create(int which) {
            final StatementDialog dialog = new StatementDialog(context, R.style.dialog_shenhe_fail);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_statement, null);
            // The card keeps a fixed width of 300dp; inflated without a parent it would shrink to its text.
            int width = (int) (300 * context.getResources().getDisplayMetrics().density);
            // At a display density of 2.0 the width is 600 px. The height follows the content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tvTitle = (TextView) layout.findViewById(R.id.tv_statement_title);
            TextView tvContent = (TextView) layout.findViewById(R.id.tv_statement_content);
            // Only the exact value 1 selects the user service texts. For example, 0 and 2 both
            // fall to the trading rules.
            if (which == 1) {
                tvTitle.setText(R.string.statement_user_service_title);
                tvContent.setText(R.string.statement_user_service_content);
            } else {
                tvTitle.setText(R.string.statement_trade_rules_title);
                tvContent.setText(R.string.statement_trade_rules_content);
            }

            TextView tvPositive = (TextView) layout.findViewById(R.id.tv_statement_positive);
            // A null text keeps the label defined in the layout instead of clearing it.
            if (positiveButtonText != null) {
                tvPositive.setText(positiveButtonText);
            }
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a listener is set, the dialog stays open unless that listener dismisses
                    // it.
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return dialog;
        }
    }
}

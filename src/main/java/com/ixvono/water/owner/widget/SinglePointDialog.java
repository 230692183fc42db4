package com.ixvono.water.owner.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvono.water.owner.R;

/**
 * One-button message dialog. The button's text comes from the layout ("确定"); its listener gets
 * the dialog and dismisses it itself. Without a listener the button just closes the dialog.
 */
public class SinglePointDialog extends Dialog {

    public SinglePointDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String content;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Builds a new dialog each time, so one Builder can be kept and shown again.
         */
        public SinglePointDialog create() {
            final SinglePointDialog dialog = new SinglePointDialog(context, R.style.dialog_shenhe_fail);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_single_point, null);
            dialog.setContentView(layout);

            TextView tvContent = (TextView) layout.findViewById(R.id.tv_dialog_content);
            tvContent.setText(content);

            TextView tvPositive = (TextView) layout.findViewById(R.id.tv_dialog_positive);
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

package com.ixvono.water.owner.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvono.water.owner.R;

/**
 * Lets the user pick how the freight is paid. The chosen name is shown on the form, and the type
 * is what goes to the server as settleType; the server stores it as it is and the detail screens
 * show it as received, so each type is its display text.
 */
public class SettleWayDialog extends Dialog {
    private static final String[][] WAYS = {
            {"银行转账", "银行转账"},
            {"承兑汇票", "承兑汇票"},
            {"现金", "现金"}};

    public SettleWayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface ItemSeletType {
        void itemSelected(String name, String type);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String[][] choices;
        private ItemSeletType selectType;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this(context, "结算方式", WAYS);
        }

        /**
         * A dialog of the same kind with its own title and {name, type} choices.
         */
        protected Builder(Context context, String title, String[][] choices) {
            this.context = context;
            this.title = title;
            this.choices = choices;
        }

        public Builder setSelectType(ItemSeletType selectType) {
            this.selectType = selectType;
            return this;
        }

        /**
         * Listener of the 取消 button at the bottom. It gets the dialog and closes it itself.
         */
        public Builder setNegativeButton(OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public SettleWayDialog create() {
            final SettleWayDialog dialog = new SettleWayDialog(context, R.style.dialog_shenhe_fail);
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_select_way, null);
            ((TextView) layout.findViewById(R.id.tv_dialog_title)).setText(title);
            LinearLayout llItems = (LinearLayout) layout.findViewById(R.id.ll_items);
            for (final String[] way : choices) {
                TextView item = (TextView) inflater.inflate(R.layout.item_select_way, llItems, false);
                item.setText(way[0]);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes first, so the form is updated with the dialog already gone.
                        dialog.dismiss();
                        if (selectType != null) {
                            selectType.itemSelected(way[0], way[1]);
                        }
                    }
                });
                llItems.addView(item);
            }
            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // 80% of the screen width, like the other dialogs of the app.
            int width = context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
            dialog.setContentView(layout, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}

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
 * Lets the user pick which quantity the freight is settled on. The chosen name is shown on the
 * form, and the type goes to the server as settleMark; the detail screens turn "0", "1" and "2"
 * back into these names.
 */
public class PublishDependDialog extends Dialog {
    private static final String[][] DEPENDS = {
            {"按装货量结算", "0"},
            {"按卸货量结算", "1"},
            {"按运输量结算", "2"}};

    public PublishDependDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface ItemSeletType {
        void itemPosition(String seletName, String seletType);
    }

    public static class Builder {
        private Context context;
        private ItemSeletType seletType;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSeletType(ItemSeletType seletType) {
            this.seletType = seletType;
            return this;
        }

        /**
         * Listener of the 取消 button at the bottom. It gets the dialog and closes it itself.
         */
        public Builder setNegativeButton(OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public PublishDependDialog create() {
            final PublishDependDialog dialog = new PublishDependDialog(context, R.style.dialog_shenhe_fail);
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_select_way, null);
            ((TextView) layout.findViewById(R.id.tv_dialog_title)).setText("结算依据");
            LinearLayout llItems = (LinearLayout) layout.findViewById(R.id.ll_items);
            for (final String[] depend : DEPENDS) {
                TextView item = (TextView) inflater.inflate(R.layout.item_select_way, llItems, false);
                item.setText(depend[0]);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes first, so the form is updated with the dialog already gone.
                        dialog.dismiss();
                        if (seletType != null) {
                            seletType.itemPosition(depend[0], depend[1]);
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

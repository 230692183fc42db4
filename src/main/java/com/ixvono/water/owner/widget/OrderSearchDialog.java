/*
 * Shows a search dialog with pin-name and ship-name fields and passes both strings to the listener
 * when confirm is tapped. show builds a new view and Dialog on each call, 80% of the screen width
 * wide. hideDialog dismisses the most recent dialog. The listener has to be set before confirm is
 * tapped, because the click handler calls it directly.
 */
package com.ixvono.water.owner.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvono.water.owner.R;

public class OrderSearchDialog {
    private Dialog dialog;
    private ClickListener listener;
    private int width;
    private int height;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Screen size is read once and reused. A new view and Dialog are built on every call. When
     * showPinName is false the pin-name row is hidden and its text stays empty.
     */
    public void show(Context context, boolean showPinName) {
        if (width == 0 || height == 0) {
            getAndroidScreenProperty(context);
        }
        final LayoutInflater inflater = LayoutInflater.from(context);
        View remindView = inflater.inflate(R.layout.dialog_order_search, null);
        final LinearLayout cardview = (LinearLayout) remindView.findViewById(R.id.cardview);
        LinearLayout llPinName = (LinearLayout) remindView.findViewById(R.id.ll_pinname);
        if(showPinName){
            llPinName.setVisibility(View.VISIBLE);
        }else{
            llPinName.setVisibility(View.GONE);
        }
        final EditText etPinName  = (EditText) remindView.findViewById(R.id.et_pin_name);
        final EditText etShipName = (EditText) remindView.findViewById(R.id.et_ship_name);
        TextView tvCancel = (TextView) remindView.findViewById(R.id.tv_quxiao);
        TextView tvConfirm = (TextView) remindView.findViewById(R.id.tv_queding);

        // The field is replaced on each call, so a dialog left open by an earlier show can no
        // longer be reached through hideDialog.
        dialog = new Dialog(context, R.style.dialog_shenhe_fail);
        // Neither back nor a touch outside closes it; only the two buttons or hideDialog do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Width is 80% of the screen width (1080 px gives 864 px), and height wraps the content.
        dialog.setContentView(cardview, new LinearLayout.LayoutParams(width * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is called. The pin-name value is
                // read from its field even while that row is hidden.
                dialog.dismiss();
                listener.queDing(etPinName.getText().toString(),etShipName.getText().toString());
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public interface ClickListener {
        void queDing(String pinName,String shipName);
    }


    /**
     * 获取屏幕的属性，并将属性放置在DisplayMetrics里面
     */
    public void getAndroidScreenProperty(Context context) {
        // Fills the width that show uses to size the dialog, together with height, from the
        // default display's metrics.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;         // 屏幕宽度（像素）
        height = dm.heightPixels;
    }

    /**
     * 取消显示
     */
    public void hideDialog() {
        // Does nothing before the first show, when no dialog exists yet.
        if (null != dialog) {
            dialog.dismiss();
        }
    }
}

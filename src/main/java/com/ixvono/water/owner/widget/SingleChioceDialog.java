/*
 * Builds a dialog with a title, one radio button per SelectBean and two text buttons. create()
 * inflates the layout and adds a RadioButton for each bean, using the bean's list index as the
 * button id. A checked-change listener then writes the choice back into that same list. Button
 * taps pass the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE to the listeners, and neither tap
 * dismisses the dialog by itself. All setters must run before create(), and setChoices is required
 * because create() calls choices.size().
 */
package com.ixvono.water.owner.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.SelectBean;

import java.util.List;

/**
 * Lets the user pick one entry of the given list. A tap marks that bean selected and all others
 * unselected in the caller's own list, which the caller reads after its button is pressed.
 */
public class SingleChioceDialog extends Dialog {

    /**
     * The theme is passed straight to Dialog, and create() always passes
     * R.style.dialog_shenhe_fail.
     */
    public SingleChioceDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the values until create(). Each create() builds new views, but every dialog shares the
     * one choices list reference.
     */
    public static class Builder {
        private Context context;
        private String title;
        private List<SelectBean> choices;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Only the reference is kept, so the selection the dialog writes is visible in the
         * caller's list.
         */
        public Builder setChoices(List<SelectBean> choices) {
            this.choices = choices;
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

        public SingleChioceDialog create() {
            // Declared final because the button listeners below hand this instance to the caller's
            // callbacks.
            final SingleChioceDialog dialog = new SingleChioceDialog(context, R.style.dialog_shenhe_fail);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_single_choice, null);
            dialog.setContentView(layout);

            ((TextView) layout.findViewById(R.id.tv_dialog_title)).setText(title);

            RadioGroup rgChoice = (RadioGroup) layout.findViewById(R.id.rg_choice);
            // The radio button ids are the list positions, so the checked id indexes the list.
            for (int i = 0; i < choices.size(); i++) {
                // Inflating with rgChoice as parent, but without attaching, gives the item
                // RadioGroup layout params before addView adds it.
                RadioButton button = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_single_choice, rgChoice, false);
                button.setId(i);
                button.setText(choices.get(i).getName());
                button.setChecked(choices.get(i).isSelect());
                rgChoice.addView(button);
            }
            // Attached only after all buttons exist, so the initial setChecked calls from the
            // beans do not rewrite the list.
            rgChoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // With three beans and checkedId 1, only bean 1 ends up selected. A checkedId
                    // of -1, as after a cleared group, leaves every bean unselected.
                    for (int i = 0; i < choices.size(); i++) {
                        choices.get(i).setSelect(i == checkedId);
                    }
                }
            });

            TextView tvPositive = (TextView) layout.findViewById(R.id.tv_dialog_positive);
            tvPositive.setText(positiveButtonText);
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap does nothing and the dialog stays open.
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            TextView tvNegative = (TextView) layout.findViewById(R.id.tv_dialog_negative);
            tvNegative.setText(negativeButtonText);
            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            // The dialog is returned unshown, so the caller must call show().
            return dialog;
        }
    }
}

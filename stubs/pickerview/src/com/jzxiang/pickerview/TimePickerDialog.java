// A small replacement for the pickerview library (com.jzxiang.pickerview), written for this app
// from its callers.
package com.jzxiang.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date/time picker shown at the bottom of the screen: a title bar (cancel, title, sure) above
 * one wheel per field of the chosen Type. Times before the minimum cannot be picked; the years
 * run from the minimum's year ten years on. Sure calls the listener with the picked time in
 * milliseconds (seconds set to 0); fields without a wheel keep the opening time's value.
 */
public class TimePickerDialog extends DialogFragment {

    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int YEARS_AHEAD = 10;

    private Builder config = new Builder();
    // Per field: year, month 1-12, day, hour, minute.
    private final int[] min = new int[5];
    private final int[] value = new int[5];
    private final NumberPicker[] wheels = new NumberPicker[5];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        long minMillis = config.minMillseconds > 0 ? config.minMillseconds : System.currentTimeMillis();
        split(minMillis, min);
        split(Math.max(config.currentMillseconds, minMillis), value);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(titleBar(context));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int pad = dp(8);
        row.setPadding(pad, pad, pad, pad);
        int[] fields = config.type == Type.MONTH_DAY_HOUR_MIN
                ? new int[] {MONTH, DAY, HOUR, MINUTE}
                : new int[] {YEAR, MONTH, DAY};
        String[] units = {config.yearText, config.monthText, config.dayText, config.hourText,
                config.minuteText};
        for (int field : fields) {
            wheels[field] = wheel(context, field);
            row.addView(wheels[field]);
            TextView unit = new TextView(context);
            unit.setText(units[field]);
            unit.setTextColor(config.normalColor);
            unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
            unit.setPadding(dp(2), 0, dp(6), 0);
            row.addView(unit);
        }
        root.addView(row);
        update();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View titleBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(config.themeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setMinimumHeight(dp(48));

        TextView cancel = barText(context, config.cancelString);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = barText(context, config.titleString);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(context, config.sureString);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.callBack != null) {
                    config.callBack.onDateSet(TimePickerDialog.this, pickedMillis());
                }
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        return bar;
    }

    private TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private NumberPicker wheel(Context context, final int field) {
        NumberPicker wheel = new NumberPicker(context);
        // No typing into the wheel; it is scrolled only.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (field != YEAR) {
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int v) {
                    return String.format(Locale.US, "%02d", v);
                }
            });
        }
        // Wheel text colour and size can only be set from API 29; the picked value gets the
        // selector colour there.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(config.selectorColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.textSize,
                    getResources().getDisplayMetrics()));
        }
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                value[field] = newVal;
                update();
            }
        });
        return wheel;
    }

    /**
     * Fits every field into its range, from year down to minute. A field's lowest value is the
     * minimum's only while all fields before it equal the minimum's.
     */
    private void update() {
        boolean atMin = true;
        for (int field = YEAR; field <= MINUTE; field++) {
            int lo = atMin ? min[field] : (field == MONTH || field == DAY ? 1 : 0);
            int hi = highest(field);
            value[field] = Math.max(lo, Math.min(hi, value[field]));
            atMin = atMin && value[field] == min[field];
            NumberPicker wheel = wheels[field];
            if (wheel != null) {
                // Lowest to 0 first, so the range is never empty on the way.
                wheel.setMinValue(0);
                wheel.setMaxValue(hi);
                wheel.setMinValue(lo);
                wheel.setValue(value[field]);
                wheel.setWrapSelectorWheel(config.cyclic);
            }
        }
    }

    private int highest(int field) {
        switch (field) {
            case YEAR:
                return min[YEAR] + YEARS_AHEAD;
            case MONTH:
                return 12;
            case DAY:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(value[YEAR], value[MONTH] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case HOUR:
                return 23;
            default:
                return 59;
        }
    }

    private long pickedMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[YEAR], value[MONTH] - 1, value[DAY], value[HOUR], value[MINUTE], 0);
        return c.getTimeInMillis();
    }

    private static void split(long millis, int[] out) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        out[YEAR] = c.get(Calendar.YEAR);
        out[MONTH] = c.get(Calendar.MONTH) + 1;
        out[DAY] = c.get(Calendar.DAY_OF_MONTH);
        out[HOUR] = c.get(Calendar.HOUR_OF_DAY);
        out[MINUTE] = c.get(Calendar.MINUTE);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Collects the settings; build() makes the dialog. Every setter returns the Builder. */
    public static class Builder {

        private OnDateSetListener callBack;
        private String cancelString = "";
        private String sureString = "";
        private String titleString = "";
        private String yearText = "";
        private String monthText = "";
        private String dayText = "";
        private String hourText = "";
        private String minuteText = "";
        private boolean cyclic;
        private long minMillseconds;
        private long currentMillseconds;
        private int themeColor = Color.DKGRAY;
        private Type type = Type.YEAR_MONTH_DAY;
        private int normalColor = Color.GRAY;
        private int selectorColor = Color.BLACK;
        private int textSize = 16;

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        /** The cancel button's text (a string, despite the name). */
        public Builder setCancelStringId(String text) {
            cancelString = text;
            return this;
        }

        /** The sure button's text (a string, despite the name). */
        public Builder setSureStringId(String text) {
            sureString = text;
            return this;
        }

        /** The title's text (a string, despite the name). */
        public Builder setTitleStringId(String text) {
            titleString = text;
            return this;
        }

        public Builder setYearText(String text) {
            yearText = text;
            return this;
        }

        public Builder setMonthText(String text) {
            monthText = text;
            return this;
        }

        public Builder setDayText(String text) {
            dayText = text;
            return this;
        }

        public Builder setHourText(String text) {
            hourText = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            minuteText = text;
            return this;
        }

        /** Whether the wheels wrap around. */
        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /** The earliest time that can be picked. */
        public Builder setMinMillseconds(long millis) {
            minMillseconds = millis;
            return this;
        }

        /** The time the wheels open on. */
        public Builder setCurrentMillseconds(long millis) {
            currentMillseconds = millis;
            return this;
        }

        /** The title bar's colour. */
        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /** The unit labels' colour. */
        public Builder setWheelItemTextNormalColor(int color) {
            normalColor = color;
            return this;
        }

        /** The wheels' text colour (API 29 and up). */
        public Builder setWheelItemTextSelectorColor(int color) {
            selectorColor = color;
            return this;
        }

        /** In sp, for the wheels (API 29 and up) and the unit labels. */
        public Builder setWheelItemTextSize(int size) {
            textSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}

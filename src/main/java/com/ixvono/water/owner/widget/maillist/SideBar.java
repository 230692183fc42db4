/*
 * Draws 27 labels spaced evenly over the height inside the padding, and highlights the one at
 * mChoose. dispatchTouchEvent turns each event's y position into a label index. When that index
 * changes, it updates mChoose, notifies the listener, shows the letter in the popup and redraws.
 * Lifting or cancelling clears the highlight and hides the popup. The popup TextView and the
 * listener are both optional.
 */
package com.ixvono.water.owner.widget.maillist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A–Z index with "#" at the end. Touching or sliding over it reports the letter under
 * the finger and shows that letter in the popup TextView until the finger lifts.
 */
public class SideBar extends View {
    /**
     * The array order is the on-screen order and the index space used by touches. "#" comes last,
     * matching PinyinComparator's order.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    private Paint mPaint;
    /**
     * Index of the letter under the finger, -1 while not touched.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, a padded height of 540 gives each label a slot of 20.
        float singleHeight = (float) height / LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            // Only the touched label is coloured and fake-bold. Every other label is drawn grey
            // and normal.
            mPaint.setColor(i == mChoose ? Color.parseColor("#3A7BFD") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(i == mChoose);
            // Centres the text vertically in its slot, with top negative in the font metrics. A
            // slot of 20, top -11 and bottom 3 put the baseline 14 below the slot's start.
            float y = getPaddingTop() + singleHeight * i
                    + (singleHeight - metrics.bottom - metrics.top) / 2;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, a height of 540, no top padding and y 45 give 45 / 540 × 27 = 2.25, which
        // becomes 2, or "C". Truncation toward zero maps a touch just above the first slot to 0.
        // Touches below the bar give 27 or more, which the range check rejects.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mTextDialog != null) {
                    // INVISIBLE hides the popup but keeps its layout space.
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // The parent ScrollView must not take the slide over for its own scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Moves within the same slot change nothing, so the listener fires once per new
                // letter.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(LETTERS[index]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Events are consumed here without calling super, so onTouchEvent and any OnTouchListener
        // never see them. Returning true for the down event keeps the following moves coming.
        return true;
    }

    /**
     * The callback receives one of the LETTERS entries.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}

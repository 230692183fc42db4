/*
 * Draws one gray dashed stroke whose direction and thickness are recomputed from the padded size
 * on every draw.
 */
package com.ixvono.water.owner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed separator line. It runs along the longer side of the view, centred across the shorter
 * one, and is as thick as the shorter side.
 */
public class DashView extends View {
    private Paint mPaint;
    private Path mPath;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dash lengths are scaled by density, so the pattern keeps the same physical size on every
        // screen.
        float density = getResources().getDisplayMetrics().density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#CCCCCC"));
        // 4dp dash, 3dp gap
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The path is reused across draws and must be reset; otherwise each draw would add another
        // segment.
        mPath.reset();
        // A square content area counts as horizontal. Example: a 200 by 2 px area inside the
        // padding gives a horizontal line of stroke 2 at paddingTop + 1.
        if (width >= height) {
            // 横向虚线
            mPaint.setStrokeWidth(height);
            float y = getPaddingTop() + height / 2f;
            mPath.moveTo(getPaddingLeft(), y);
            mPath.lineTo(getPaddingLeft() + width, y);
        } else {
            // 纵向虚线
            mPaint.setStrokeWidth(width);
            float x = getPaddingLeft() + width / 2f;
            mPath.moveTo(x, getPaddingTop());
            mPath.lineTo(x, getPaddingTop() + height);
        }
        canvas.drawPath(mPath, mPaint);
    }
}

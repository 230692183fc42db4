/*
 * ImageView that draws a red count badge with white text at its top-right corner, over the image,
 * while the count from setNum is positive. The badge size follows the view width. Half of the
 * right and top padding moves the badge inward.
 */
package com.ixvono.water.owner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class NumImageView extends AppCompatImageView {

    private int num = 0;
    private float radius;
    private float textSize;
    private int paddingRight,paddingTop;

    public NumImageView(Context context) {
        super(context);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num > 0) {
            // Integer division happens before widening, so a 100 px wide view gets a 25 px radius,
            // a 50 px badge and text of 30 px for one digit or 25 px for two.
            radius = getWidth() / 4;
            textSize = radius;
            if (num < 10) {
                //一位数的时候适当增加textSize，以增强显示效果
                textSize += 5;
            }
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            Paint paint = new Paint();
            paint.setAntiAlias(true); //消除锯齿
            paint.setColor(0xffff4444);

            paint.setStyle(Paint.Style.FILL);
            // The circle's right edge sits half the right padding in from the view edge, and its
            // top sits half the top padding down.
            canvas.drawCircle(getWidth() -  radius - paddingRight/2, radius+ paddingTop/2, radius, paint);

            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            // Counts of 99 and above all show as "99".
            String text = "" + (num < 99 ? num : "99");

            //居中显示
            if (num < 10) {
                // One digit shifts left by a quarter of textSize and two digits by a half to
                // roughly centre the text. The baseline drops a third of textSize below the circle
                // centre.
                canvas.drawText(text, getWidth() - radius - (textSize / 4)  - paddingRight/2, radius + (textSize / 3)
                        + paddingTop/2, paint);
            } else {
                canvas.drawText(text, getWidth() - radius - (textSize / 2) - paddingRight/2, radius + (textSize / 3)
                        + paddingTop/2, paint);
            }
        }
    }

}

/*
 * Measures and draws a row of page dots on a translucent pill-shaped background. The dot count,
 * current position, dot widths and spacing come from the inherited indicator, and the dots are
 * drawn with the inherited paint. Measuring sizes the view to fit exactly the dots plus fixed
 * padding, and drawing lays the dots out left to right in the same order, so the two must stay in
 * step. With one dot or none, no special size is set and nothing is drawn.
 */
package com.ds.watermark.cam.android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.common.util.Util;

public class MyCircleIndicator extends MyBaseIndicator {
    private static final int paddingHorizontal = Util.dp2pxInt(8);
    private static final int paddingVertical = Util.dp2pxInt(3);
    private int normalRadius = indicator.getNormalWidth() / 2;
    private int selectedRadius = indicator.getSelectedWidth() / 2;
    private int maxRadius;

    public MyCircleIndicator(Context context) {
        this(context, null);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For a count of 0 or 1, the size set by super.onMeasure is kept.
        int count = indicator.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        normalRadius = indicator.getNormalWidth() / 2;
        selectedRadius = indicator.getSelectedWidth() / 2;
        maxRadius = Math.max(selectedRadius, normalRadius);

        // gap
        int width = indicator.getIndicatorSpace() * (count - 1);
        // circle width
        width += indicator.getSelectedWidth() + indicator.getNormalWidth() * (count - 1);
        // Example: 3 dots, 4px spacing, a 10px selected width, a 6px normal width and 16px of
        // horizontal padding give 8 + 10 + 12 + 32 = 62px.
        width += paddingHorizontal * 2;

        int height = Math.max(indicator.getNormalWidth(), indicator.getSelectedWidth());
        height += paddingVertical * 2;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = indicator.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        paint.setColor(Color.parseColor("#330C2749"));
        // A corner radius of half the height turns the rectangle into a pill.
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), getHeight() / 2f, getHeight() / 2f, paint);

        // indicator dots
        float left = paddingHorizontal;
        for (int i = 0; i < count; i++) {
            paint.setColor(indicator.getCurrentPosition() == i ? Color.WHITE : Color.parseColor("#66ffffff"));
            int width = indicator.getCurrentPosition() == i ? indicator.getSelectedWidth() : indicator.getNormalWidth();
            float radius = indicator.getCurrentPosition() == i ? selectedRadius : normalRadius;
            canvas.drawCircle(left + radius, getHeight() / 2f, radius, paint);
            // Each dot moves the next one along by its own width plus the spacing, so the selected
            // dot takes up its wider slot.
            left += width + indicator.getIndicatorSpace();
        }
    }
}

/*
 * Draws a ring-shaped progress indicator: a full circular track with a coloured arc over it whose
 * sweep follows the fraction given to setPercent. setPercent turns the fraction into degrees,
 * picks the arc colour and invalidates the view. onDraw then draws the track and the arc inside
 * bounds inset by the padding.
 */
package com.ds.watermark.cam.android.ui.view.budget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.common.util.Util;

public class PercentView extends View {
    /**
     * Shared bounds of the track and the arc. They are created on the first onDraw from the view's
     * size at that moment and reused for every later draw.
     */
    private RectF arcBounds;

    private Paint trackPaint; // Paint for the background track
    private Paint progressPaint; // Paint for the progress arc

    /**
     * Insets the arc bounds on every side. A stroke is centred on its path, so a 10dp inset with a
     * 10dp stroke keeps the outer half of the stroke inside the view.
     */
    private final int padding = Util.dp2pxInt(10);
    /**
     * Sweep angle in degrees; setPercent caps it at 360.
     */
    private float progress;


    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.parseColor("#EBDDC6"));
        trackPaint.setStrokeWidth(Util.dp2pxInt(10));
        trackPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(Util.dp2pxInt(10));
        progressPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Takes a fraction, not a percentage: 0.25 gives a 90-degree sweep. A value of 1 or more
     * switches the arc to its second colour and fills the ring; for example, 1.4 gives 504, which
     * is clamped to 360.
     */
    public void setPercent(float percent) {
        if (percent >= 1){
            progressPaint.setColor( Color.parseColor("#FF5058"));
        } else {
            progressPaint.setColor( Color.parseColor("#F5BA69"));
        }
        progress = percent * 360;
        // 限制最大进度不超过360度
        progress = Math.min(progress, 360);
        invalidate();
    }

    /**
     * Draws the full 360-degree track first and then the progress arc over it. The arc starts at
     * -90 degrees, the top of the ring, and sweeps clockwise by progress.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (arcBounds == null){
            arcBounds = new RectF(padding, padding, getWidth() - padding, getHeight() - padding); // Define the arc rectangle
        }
        // Draw the background track
        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);

        // Draw the progress arc
        canvas.drawArc(arcBounds, -90, progress, false, progressPaint);
    }
}

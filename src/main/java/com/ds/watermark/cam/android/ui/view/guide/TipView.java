/*
 * Draws a translucent black mask over the whole view and clears a rounded rectangle from it so the
 * area underneath shows through. GuideView supplies the rectangle through setRectF, which triggers
 * a redraw.
 */
package com.ds.watermark.cam.android.ui.view.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.common.util.Util;

/**
 * 半透明遮罩，在指定区域挖出圆角矩形高亮
 */
public class TipView extends View {
    /**
     * Reused across draws; getPath resets it each time.
     */
    private final Path path = new Path();
    /**
     * Starts empty, so until setRectF is called the whole view is masked with no hole.
     */
    private RectF rect = new RectF(0, 0, 0, 0);
    private Paint paint;
    private PorterDuffXfermode xfermode;

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // ARGB with alpha 0x80, which is black at about half opacity.
        paint.setColor(Color.parseColor("#80000000"));
        // CLEAR erases pixels wherever later shapes are drawn.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    public void setRectF(RectF rect) {
        this.rect = rect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The offscreen layer makes CLEAR erase only the mask just drawn, not the content behind
        // this view. restoreToCount composites the layer back.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            /*绘制半透明遮罩*/
        canvas.drawPath(getPath(), paint);
            /*镂空部分*/
        paint.setXfermode(xfermode);
            /*圆角矩形镂空*/
        canvas.drawRoundRect(rect, Util.dp2pxInt(10), Util.dp2pxInt(10), paint);
        // The same paint draws the mask on the next frame; if the xfermode were left set, the mask
        // itself would be cleared.
        paint.setXfermode(null);
        canvas.restoreToCount(saved);
    }

    /**
     * Rebuilds a path over the view's current bounds on every draw, so size changes are picked up.
     */
    private Path getPath() {
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        return path;
    }
}

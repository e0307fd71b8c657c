// Stand-in for haibin CalendarView's WeekView: draws one week row through the subclass's three hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Places item i at i item widths past the left padding, all in one row; a selected cell's scheme
 * is drawn only if onDrawSelected returns true.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar c = items.get(i);
            int x = i * mItemWidth + getPaddingLeft();
            boolean selected = isSelected(c);
            boolean drawScheme = c.hasScheme();
            if (selected) {
                drawScheme = onDrawSelected(canvas, c, x, c.hasScheme()) && drawScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, c, x);
            }
            onDrawText(canvas, c, x, c.hasScheme(), selected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}

// Stand-in for haibin CalendarView's MonthView: draws a month grid through the subclass's three hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Places item i at column i % 7 and row i / 7, so item 8 lands at column 1, row 1; a selected
 * cell's scheme is drawn only if onDrawSelected returns true.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar c = items.get(i);
            int x = (i % 7) * mItemWidth + getPaddingLeft();
            int y = (i / 7) * mItemHeight;
            boolean selected = isSelected(c);
            boolean drawScheme = c.hasScheme();
            if (selected) {
                drawScheme = onDrawSelected(canvas, c, x, y, c.hasScheme()) && drawScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, c.hasScheme(), selected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}

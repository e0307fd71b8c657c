/*
 * Maps an integer index onto a fixed 32-colour palette and builds solid rounded-rectangle
 * drawables from a colour.
 */
package com.ds.watermark.cam.android.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ColorUtil {
    private final static int[] PALETTE = {
            Color.parseColor("#FF9148"), Color.parseColor("#FCCB76"), Color.parseColor("#83C9E0"),
            Color.parseColor("#E0C383"), Color.parseColor("#918989"), Color.parseColor("#AE8BBD"),
            Color.parseColor("#745A9A"), Color.parseColor("#BBACF9"), Color.parseColor("#FEB092"),
            Color.parseColor("#FFA3A3"), Color.parseColor("#82BE46"), Color.parseColor("#884A39"),
            Color.parseColor("#BAE4AC"), Color.parseColor("#839AE0"), Color.parseColor("#83E0B7"),
            Color.parseColor("#D8A580"), Color.parseColor("#80D1D8"), Color.parseColor("#5A819A"),
            Color.parseColor("#F9ACF7"), Color.parseColor("#FCEF9B"), Color.parseColor("#A3EEFF"),
            Color.parseColor("#66B6F8"), Color.parseColor("#91A3AD"), Color.parseColor("#FC7F76"),
            Color.parseColor("#CC83E0"), Color.parseColor("#E083A8"), Color.parseColor("#D88080"),
            Color.parseColor("#4E6DAC"), Color.parseColor("#5A9A6B"), Color.parseColor("#FFB5D7"),
            Color.parseColor("#9BFCEA"), Color.parseColor("#97E48B")
    };

    /**
     * Wraps around the palette: index 33 gives 33 % 32 = 1, the second colour. The index must be
     * zero or more, since a negative remainder is not a valid array index.
     */
    public static int getColor(int index) {
        return PALETTE[index % PALETTE.length];
    }

    /**
     * Fills with the given colour and uses one radius for all four corners; no stroke is set.
     */
    public static Drawable createRoundedDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}

// Stand-in for MPAndroidChart's ValueFormatter: turns a chart value into its label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * Abstract here, unlike the library's default, which returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}

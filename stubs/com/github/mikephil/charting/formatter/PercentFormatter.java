// Stand-in for MPAndroidChart's PercentFormatter: a value with one decimal and a percent sign.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // Unlike MPAndroidChart's formatter, this adds no thousands separator.
        return String.format(Locale.US, "%.1f %%", value);
    }
}

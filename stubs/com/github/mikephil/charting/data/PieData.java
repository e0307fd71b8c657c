// Stand-in for MPAndroidChart's PieData: the chart's one data set and its value-text style.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Holds one data set and keeps the formatter, text size and color here instead of passing them on
 * to the set; the sum adds absolute values.
 */
public class PieData {
    private final PieDataSet dataSet;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 10f;
    private int valueTextColor = 0xFF000000;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() { return dataSet; }

    public void setValueFormatter(ValueFormatter value) { valueFormatter = value; }

    public void setValueTextSize(float value) { valueTextSize = value; }

    public void setValueTextColor(int value) { valueTextColor = value; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public float getValueTextSize() { return valueTextSize; }

    public int getValueTextColor() { return valueTextColor; }

    public float getYValueSum() {
        float sum = 0;
        for (int i = 0; i < dataSet.getEntryCount(); i++) sum += Math.abs(dataSet.getEntryForIndex(i).getValue());
        return sum;
    }
}

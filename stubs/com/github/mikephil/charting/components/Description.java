// Stand-in for MPAndroidChart's Description: the chart's description label, which the pie chart here only switches off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

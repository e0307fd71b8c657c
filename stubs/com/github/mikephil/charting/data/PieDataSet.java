// Stand-in for MPAndroidChart's PieDataSet: the slices with their colours and selection shift.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawIcons = true;
    private float sliceSpace;
    private MPPointF iconsOffset = new MPPointF(0, 0);
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setDrawIcons(boolean value) { drawIcons = value; }

    /**
     * Stored as given; MPAndroidChart clamps slice space to 0–20 dp and converts it to pixels.
     */
    public void setSliceSpace(float value) { sliceSpace = value; }

    public void setIconsOffset(MPPointF value) { iconsOffset = value; }

    public void setSelectionShift(float value) { selectionShift = value; }

    public void setColors(List<Integer> value) { colors = value; }

    public int getEntryCount() { return entries.size(); }

    public PieEntry getEntryForIndex(int index) { return entries.get(index); }

    public int getColor(int index) { return colors.isEmpty() ? 0xFF8CEAFF : colors.get(index % colors.size()); }

    public float getSliceSpace() { return sliceSpace; }

    public float getSelectionShift() { return selectionShift; }
}

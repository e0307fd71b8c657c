/*
 * Wraps an MPAndroidChart pie chart, inflated from MyPieBinding, in a FrameLayout and turns a list
 * of PieSlice objects into a colored donut with no visible labels, values or legend. Each
 * constructor chain ends in setupChart, which styles the chart and registers this view as the
 * chart's selection listener. setData then loads the slices and stores the caller's
 * PieSelectionListener. Taps on the chart reach onValueSelected or onNothingSelected, which
 * forward the tapped slice's label, or the deselection, to that stored listener.
 */
package com.ds.watermark.cam.android.ui.view.pie;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ds.watermark.cam.android.binding.MyPieBinding;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class MyPie extends FrameLayout implements OnChartValueSelectedListener {
    public interface PieSelectionListener {
        void onSliceSelected(String label);
        void onNothingSelected();
    }

    /**
     * Input for one slice: setData reads its value, label and color, and builds one chart entry
     * from each.
     */
    public static class PieSlice {
        public long id;
        public double value;
        public String label;
        public int color;

        public PieSlice(long id, double value, String label, int color) {
            this.id = id;
            this.value = value;
            this.label = label;
            this.color = color;
        }
    }

    private PieSelectionListener listener;
    private MyPieBinding binding;

    public MyPie(Context context) {
        this(context, null);
    }

    public MyPie(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPie(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupChart(context);
    }

    private void setupChart(Context context) {
        // The layout is inflated without a parent and then added as a child, so the chart sits
        // inside this FrameLayout.
        binding = MyPieBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        binding.chart.setUsePercentValues(false);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setExtraOffsets(5f, 10f, 5f, 5f);

        binding.chart.setDragDecelerationFrictionCoef(0.95f);

        binding.chart.setCenterText("");

        binding.chart.setDrawHoleEnabled(true);
        binding.chart.setHoleColor(Color.WHITE);

        binding.chart.setTransparentCircleColor(Color.WHITE);
        // Alpha 0 makes the 61% transparent ring invisible, so only the 50% white hole shows.
        binding.chart.setTransparentCircleAlpha(0);

        binding.chart.setHoleRadius(50f);
        binding.chart.setTransparentCircleRadius(61f);

        binding.chart.setDrawCenterText(false);

        binding.chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        binding.chart.setRotationEnabled(true);
        binding.chart.setHighlightPerTapEnabled(true);

        // add a selection listener
        binding.chart.setOnChartValueSelectedListener(this);

        // The animation is started during construction, before any data is set.
        binding.chart.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);

        Legend l = binding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setEnabled(false);

        // entry label styling
        binding.chart.setEntryLabelColor(Color.TRANSPARENT);
        binding.chart.setEntryLabelTextSize(12f);
    }

    public void setData(List<PieSlice> data, PieSelectionListener listener) {
        // The listener is stored before highlightValue below because that call notifies it.
        this.listener = listener;

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PieSlice slice = data.get(i);
            // Negative values are drawn at their magnitude: slices of -30 and 10 become 30 and 10,
            // that is 75% and 25% of the pie.
            float value = (float) Math.abs(slice.value);
            entries.add(new PieEntry(value, slice.label));
            // Colors are kept in the same order as entries, so setColors pairs color i with entry
            // i.
            colors.add(slice.color);
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0f, 40f));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);


        PieData pie_data = new PieData(dataSet);
        pie_data.setValueFormatter(new PercentFormatter());
        pie_data.setValueTextSize(11f);
        // Value texts are transparent too, so the PercentFormatter output is not visible on the
        // chart.
        pie_data.setValueTextColor(Color.TRANSPARENT);

        binding.chart.setData(pie_data);

        // Highlights the entry at x 0 in data set 0 with callListener true, so the first slice is
        // selected and listener.onSliceSelected gets its label as soon as the data loads.
        binding.chart.highlightValue(0f, 0, true);
        binding.chart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (listener != null) {
            // The cast holds because setData only adds PieEntry objects.
            listener.onSliceSelected(((PieEntry) e).getLabel());
        }
    }

    @Override
    public void onNothingSelected() {
        if (listener != null) {
            listener.onNothingSelected();
        }
    }
}

/*
 * Builds a one-period daily chart and rebuilds it on each setData call. Steps run in this order:
 * initLayout inflates a fresh layout with one point column and one day label per day, and
 * normalizeValues turns the raw values into 0..1 fractions and places the zero divider.
 * layoutPoints moves each point to its height, and updateSelection shows the tooltip for maxIndex.
 * maxIndex starts at the largest value and is then moved by touches on the content area. The raw
 * values list is kept for the tooltip's amount text, while DrawLineView receives the fractions.
 */
package com.ds.watermark.cam.android.ui.view.linechart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.util.DateUtils;
import com.common.util.MyEvent;
import com.common.util.NumberUtil;
import com.common.util.Util;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.binding.ItemLineChartDayBinding;
import com.ds.watermark.cam.android.binding.ItemLineChartPointBinding;
import com.ds.watermark.cam.android.binding.MyLineChartBinding;
import com.ds.watermark.cam.android.ui.activity.MainActivity;
import com.ds.watermark.cam.android.ui.bill.stream.BillStreamFragment;

import java.util.ArrayList;
import java.util.List;

public class MyLineChart extends RelativeLayout {

    private final int chartHeight   = Util.dp2pxInt(16 * 5);
    /**
     * Space the chart may use; initLayout shrinks chartWidth below this so the width divides
     * evenly into day slots.
     */
    private final int fullWidth     = Util.screenWidth() - Util.dp2pxInt(76);
    private int       chartWidth    = fullWidth;
    /**
     * Height of a point view; pointRadius is half of it and centres a point on its y position.
     */
    private final int pointOffset   = Util.dp2pxInt(4);
    private final int pointRadius   = pointOffset / 2;
    private MyLineChartBinding binding;

    private boolean             isMainActivity   = false;
    private int                 showType    = -1;

    private int                 maxIndex;
    private int                 topMargin   = 0;
    private int                 pointCount;
    private long                startTime;
    /**
     * Raw values as passed to setData; the tooltip reads its amount from here, not from the
     * fractions.
     */
    private List<Double>        values;

    private final List<ActivePointView>  activePoints = new ArrayList<>();
    private final List<DefaultPointView> defaultPoints = new ArrayList<>();

    public MyLineChart(Context context) {
        this(context, null);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置数据
     * @param year    周期年
     * @param month   周期月
     * @param values  数据点
     */
    public void setData(final int year, final int month, List<Double> values) {
        // Must be stored before the local list is replaced by fractions, because updateSelection
        // reads the raw amounts.
        this.values = values;

        this.pointCount = DateUtils.countPeriodDays(year, month);

        List<?> bounds = DateUtils.getAccountingPeriodBounds(year, month);
        startTime = (Long) bounds.get(0);

        // initLayout must run first: normalizeValues edits the new binding's layout params, and
        // layoutPoints needs the point lists it fills. There must be no more values than
        // pointCount, since each value indexes a point view.
        initLayout(App.context);
        values = normalizeValues(values);
        layoutPoints(values);
        updateSelection();

        // Passes the divider's top margin as the first argument and the fractions as the values.
        binding.lineChart.setData(topMargin, pointCount, values);
    }

    public void setIsMainActivity(boolean isMainActivity) {
        this.isMainActivity = isMainActivity;
    }

    public void setShowType(int showType){
        this.showType = showType;
    }

    /**
     * Finds the largest entry for the initial selection and shifts negative data up so the minimum
     * becomes 0. It places the zero divider and returns each entry divided by the largest shifted
     * entry.
     */
    private List<Double> normalizeValues(List<Double> values1) {
        List<Double> normalized = new ArrayList<>();

        double minValue = Double.MAX_VALUE;
        // Double.MIN_VALUE is the smallest positive double. So maxIndex moves only to a positive
        // value, and to the first one on a tie. With no positive value it stays at 0.
        double maxValue = Double.MIN_VALUE;
        maxIndex = 0;

        for (int i = 0; i < values1.size(); i++) {
            double value = values1.get(i);
            normalized.add(value);

            if (value > maxValue) {
                maxValue = value;
                maxIndex = i;
            }

            if (value < minValue) {
                minValue = value;
            }
        }

        LayoutParams dividerLayoutParams = (LayoutParams) binding.lineDivider.getLayoutParams();
        LayoutParams lineChartLayoutParams = (LayoutParams) binding.lineChart.getLayoutParams();

        // Only negative data needs a shift and a divider above the bottom edge.
        if (minValue < 0) {
            boolean allMinusValue = true;
            for (double value : values1) {
                if (value > 0) {
                    allMinusValue = false;
                }
            }

            // Shifts every value up by -minValue, so the minimum maps to 0.
            for (int i = 0; i < values1.size(); i++) {
                normalized.set(i, values1.get(i) - minValue);
            }

            // With no positive value, zero is the top of the range, so the divider sits at the
            // top.
            if (allMinusValue) {
                dividerLayoutParams.topMargin = 0;
            } else {
                // rate is where zero falls, measured from the top. For example, min -20 and max 80
                // give a range of 100 and rate 0.8, so the divider sits 80% of the way down, less
                // pointRadius.
                double minus = - minValue;
                double max = maxValue - minValue;
                double rate = 1 - minus / max;
                dividerLayoutParams.topMargin = (int) (rate * chartHeight - pointRadius);
            }
        } else {
            // With no negatives, zero is the bottom, so the divider sits at the bottom edge.
            dividerLayoutParams.topMargin = chartHeight - pointRadius;
            lineChartLayoutParams.bottomMargin = Util.dp2pxInt(1);
        }

        topMargin = dividerLayoutParams.topMargin;

        binding.lineDivider.setLayoutParams(dividerLayoutParams);
        binding.lineChart.setLayoutParams(lineChartLayoutParams);

        // 构造分割百分比数据，各个点的值/最大值
        double max = Float.MIN_VALUE;
        for (double value : normalized) {
            if (value > max) {
                max = value;
            }
        }

        List<Double> percents = new ArrayList<>();
        for (int i = 0; i < normalized.size(); i++) {
            try {
                // For example, [10, 40, 20] gives [0.25, 1, 0.5]. Double division does not throw,
                // so the catch only adds 0 for an unexpected failure.
                double percent = normalized.get(i) * 1d / max;
                percents.add(percent);
            } catch (Throwable t) {
                percents.add(0d);
            }
        }

        return percents;
    }

    /**
     * Sets each day's point top margin from its fraction, and keeps the whole point view inside
     * the chart's height.
     */
    private void layoutPoints(List<Double> percents) {
        for (int i = 0; i < percents.size(); i++) {
            double percent = percents.get(i);
            int top = (int) (chartHeight * (1 - percent)) - pointRadius;

            // For example, with chartHeight 240 and pointOffset 12, a fraction of 0 gives 234.
            // That overflows the bottom, so top becomes 228. A fraction of 1 gives -6, which the
            // next check clamps to 0.
            if (top + pointOffset > chartHeight) {
                top = chartHeight - pointOffset;
            }

            if (top < 0) {
                top = 0;
            }

            LayoutParams params = (LayoutParams) activePoints.get(i).getLayoutParams();
            params.topMargin = top;
            activePoints.get(i).setLayoutParams(params);

            params = (LayoutParams) defaultPoints.get(i).getLayoutParams();
            params.topMargin = top;
            defaultPoints.get(i).setLayoutParams(params);
        }
    }

    /**
     * Marks the day at maxIndex and fills the tooltip above the chart with that day's date and
     * amount.
     */
    private void updateSelection() {
        for (int i = 0; i < activePoints.size(); i++) {
            activePoints.get(i).setVisibility(View.GONE);
            defaultPoints.get(i).setVisibility(View.VISIBLE);
        }

        // The default point stays visible under the active one, because only the active views were
        // hidden.
        activePoints.get(maxIndex).setVisibility(View.VISIBLE);

        final int tipPx = Util.dp2pxInt(60);
        // Centres the tooltip over the slot and keeps it inside the chart. For example, with tipPx
        // 180, chartWidth 900 and 30 slots, index 29 centres at 885. Its start of 795 would
        // overflow, so it is clamped to 720.
        final float centerX = (maxIndex * 2 + 1) / (pointCount * 2f) * chartWidth;
        float startX = centerX - tipPx / 2f;
        startX = Math.max(startX, 0);
        if (startX + tipPx > chartWidth) {
            startX = chartWidth - tipPx;
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.topInfo.getLayoutParams();
        params.leftMargin = (int) startX;
        binding.topInfo.setLayoutParams(params);

        // The day's time is the period start plus maxIndex whole days in milliseconds.
        long time = startTime + maxIndex * 1000L * 3600 * 24;
        final String monthDay = DateUtils.formatMonthDay(time);
        binding.monthDay.setText(monthDay);
        // Double.MAX_VALUE in the raw list is shown as ¥0. showType 2 keeps the sign; any other
        // type shows the absolute amount.
        if (values.get(maxIndex) == Double.MAX_VALUE) {
            binding.amount.setText("¥0");
        } else {
            if (showType == 2) {
                binding.amount.setText(NumberUtil.get2AddCNY(values.get(maxIndex)));
            } else {
                binding.amount.setText(NumberUtil.get2AddCNY(Math.abs(values.get(maxIndex))));
            }
        }

        binding.arrow.setVisibility(isMainActivity ? VISIBLE : GONE);

        try {
            if (isMainActivity) {
                // The listener is set again on each selection, so a tap opens the day that is
                // selected now.
                binding.topInfo.setOnClickListener((v) -> {
                    openDetail(time, v);
                });
            }
        } catch (Throwable t) {

        }
    }

    /**
     * Formats the day, hands it to BillStreamFragment through its companion, and then shows
     * MainActivity.
     */
    private static void openDetail(long time, View v) {
        String dateStr = DateUtils.formatMonthDayWeekday(time);
        BillStreamFragment.Companion.setMonthDay(dateStr);
        MainActivity.Companion.show(2, false, false, false, -1L);
    }

    /**
     * Throws away the previous layout and point lists, then builds one fixed-width column per day.
     * Columns are shared by a point item and a day label, so point i and label i line up.
     */
    private void initLayout(Context context) {
        removeAllViews();
        activePoints.clear();
        defaultPoints.clear();

        // Rounds the slot width down and shrinks chartWidth to an exact multiple. For example,
        // 300px over 31 days gives 9px slots and a 279px chart. Each call starts from fullWidth.
        int pointWidth = (int) (fullWidth * 1f / pointCount);
        chartWidth = pointWidth * pointCount;

        binding = MyLineChartBinding.inflate(LayoutInflater.from(context));
        // The chart is centred in this view, so the width lost to rounding is split between both
        // sides.
        LayoutParams params = new LayoutParams(chartWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(binding.getRoot(), params);

        LinearLayout.LayoutParams linearLayout0 = (LinearLayout.LayoutParams) binding.contentContainer.getLayoutParams();
        linearLayout0.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearLayout0.height = chartHeight;
        binding.contentContainer.setLayoutParams(linearLayout0);

        binding.pointContainer.removeAllViews();

        for (int i = 0; i < pointCount; i++) {
            ItemLineChartPointBinding item = ItemLineChartPointBinding.inflate(LayoutInflater.from(App.context));

            activePoints.add(item.activePoint);
            defaultPoints.add(item.defaultPoint);

            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(pointWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.pointContainer.addView(item.getRootLayout(), linearLayoutParams);

            ItemLineChartDayBinding itemDay = ItemLineChartDayBinding.inflate(LayoutInflater.from(App.context));
            LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(pointWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            // Labels only day 1 and multiples of 5, zero-padded to two digits: 01, 05, 10, and so
            // on.
            if (i + 1 == 1 || (i + 1) % 5 == 0) {
                itemDay.day.setText((i + 1 < 10 ? "0" : "") + (i + 1));
            }
            binding.dayContainer.addView(itemDay.getRootLayout(), linearLayoutParams1);
        }

        binding.lineContainer.removeAllViews();
        // Twenty 1dp grid lines with nineteen equal gaps, so the gaps share the width left after
        // the lines' 20dp.
        int lineInterval = (chartWidth - Util.dp2pxInt(20)) / 19;
        for (int i = 0; i < 20; i++) {
            View view = new View(App.context);
            view.setBackgroundColor(Color.parseColor("#F5F5F5"));
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(Util.dp2pxInt(1), ViewGroup.LayoutParams.MATCH_PARENT);
            linearLayoutParams.leftMargin = i == 0 ? 0 : lineInterval;
            binding.lineContainer.addView(view, linearLayoutParams);
        }

        binding.contentContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // MOVE and UP select the slot under the finger, clamped to the last slot with a value.
                // Tracking events fire only on UP.
                if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    // For example, a width of 279 over 31 days gives 9px slots, so a touch at x =
                    // 100 selects index 11.
                    int pointWidth1 = (v.getWidth() / pointCount);
                    maxIndex = (int) (event.getX() / pointWidth1);
                    maxIndex = Math.max(maxIndex, 0);
                    maxIndex = Math.min(maxIndex, Math.min(pointCount, values.size()) - 1);

                    updateSelection();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        MyEvent.event("click_report_trend_region_pay");
                        MyEvent.event("click_report_trend_region_pay_correct");
                        MyEvent.event("show_report_trend_region_pay_correct");
                    }
                }
                // Consuming every event, including DOWN, keeps the MOVE and UP events of the
                // gesture coming to this listener.
                return true;
            }
        });
    }
}

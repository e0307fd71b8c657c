/*
 * Shows a full-screen onboarding overlay. showGuide stores the show time in the shared static
 * lastShownTime and cancels any pending auto-hide. It then turns the target view into a highlight
 * rectangle for the tip view, and showStep reveals the single tip layout for the step with its key
 * phrase colored. GuideRecorder is told the step was shown for every step except import-done. A
 * tap on the inflated root, or the two-second timer for import-done, runs hideGuide, which resets
 * lastShownTime to -1, hides the view and notifies the optional callback.
 */
package com.ds.watermark.cam.android.ui.view.guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.account.GuideRecorder;
import com.common.util.Util;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.binding.GuideViewBinding;

/**
 * 新手引导
 */
public class GuideView extends RelativeLayout {
    /* 账本切换 */
    public static final int STEP_HIGHLIGHT = 1;
    /* 资产切换 */
    public static final int STEP_ASSET_SWITCH = 2;
    /* 账本切换、新建 */
    public static final int STEP_ACCOUNT_ADD = 3;
    /* 搜索 */
    public static final int STEP_SEARCH = 4;
    /* 日历 */
    public static final int STEP_ENTRY_HIGHLIGHT = 5;
    /* 预算 */
    public static final int STEP_BUDGET_ENTRY = 6;
    /* 周期 */
    public static final int STEP_TIME_PERIOD = 7;
    /* 小票 */
    public static final int STEP_BILL_SWIPE = 8;
    /* 走势页面*/
    public static final int STEP_TREND = 9;
    /* 自动记账 */
    public static final int STEP_AUTO_BOOKKEEPING = 10;
    /* 历史记录 */
    public static final int STEP_HISTORY_DELETE = 11;
    /* 账单导入成功 */
    public static final int STEP_IMPORT_DONE = 12;

    /* 上次显示新手引导的时间 */
    public static long lastShownTime = -1L;
    private GuideViewBinding binding;
    private GuideCallback callback;
    /**
     * Kept as one instance so that removeCallbacks in showGuide and hideGuide cancels the exact
     * runnable the import-done step posts. A new method reference made at each call would not
     * match it.
     */
    private final Runnable autoHideRunnable = this::hideGuide;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates with the application context rather than the passed one and adds the root as the
     * only child. The view starts hidden until showGuide is called.
     */
    public GuideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = GuideViewBinding.inflate(LayoutInflater.from(App.appContext));
        addView(binding.getRoot());
        this.setVisibility(GONE);

        // A tap anywhere on the overlay dismisses it, whatever step is showing.
        binding.getRoot().setOnClickListener(this::onGuideClick);
    }

    private void onGuideClick(View v) {
        hideGuide();
    }

    /**
     * 显示新手引导
     *
     * @param target 高亮区域所在view
     * @param step   步骤
     */
    public void showGuide(View target, int step) {
        // Static, so it holds the latest show across all instances; hideGuide sets it back to -1.
        lastShownTime = System.currentTimeMillis();
        // Cancels an auto-hide left over from an earlier import-done step, so that timer cannot
        // close this new guide early.
        Util.getMainHandler().removeCallbacks(autoHideRunnable);
        this.setVisibility(VISIBLE);
        // The highlight is set before the step text, and both happen after the view becomes
        // visible.
        setRect(target);
        showStep(step);
    }

    /**
     * Pads the target's window position by 5dp on each side and clamps the result to the screen.
     * For example, with 5dp = 15px, a 100x40 view at (20, 300) gives the rectangle (5, 285, 135,
     * 355).
     */
    private void setRect(View target) {
        // A null target gives an empty rectangle, so the mask covers everything with no cut-out.
        if (target == null) {
            RectF rect = new RectF(0, 0, 0, 0);
            this.binding.tipView.setRectF(rect);
        } else {
            int[] position = new int[2];
            target.getLocationInWindow(position);
            int fix = Util.dp2pxInt(5);
            // Clamping stops the padded edges from going negative or past the screen size for
            // views near the border.
            int left = Math.max(0, position[0] - fix);
            int top = Math.max(0, position[1] - fix);
            int right = Math.min(Util.screenWidth(), position[0] + target.getWidth() + fix);
            int bottom = Math.min(Util.screenHeight(), position[1] + target.getHeight() + fix);
            RectF rect = new RectF(left, top, right, bottom);
            this.binding.tipView.setRectF(rect);
        }
    }

    /**
     * Hides every tip layout first so that only the one for this step is visible, even if the
     * previous guide used another layout.
     */
    private void showStep(int step) {
        this.binding.keyboardTipLayout.setVisibility(GONE);
        this.binding.billTipLayout.setVisibility(GONE);
        this.binding.calendarTipLayout.setVisibility(GONE);
        this.binding.billBudgetTipLayout.setVisibility(GONE);
        this.binding.invoiceTipLayout.setVisibility(GONE);
        this.binding.statisticsTipLayout.setVisibility(GONE);
        this.binding.autoBillTipLayout.setVisibility(GONE);
        this.binding.billImportTipLayout.setVisibility(GONE);
        this.binding.billImportSuccTipLayout.setVisibility(GONE);

        // One span is made per call and applied once, by whichever branch runs.
        final ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FE834D"));
        // Each branch marks the step as shown, shows its layout and colors the key phrase. The
        // phrase is found with indexOf, and the end is that index plus the phrase length; for
        // example, 账本名字 starts at 2, so characters 2 to 6 are colored. Steps 1 and 2, 3 and 4, and
        // 6 and 7 share a layout and differ only by text. An unknown step leaves every tip layout
        // hidden under the mask.
        if (step == STEP_HIGHLIGHT) {
            //账本切换引导
            GuideRecorder.INSTANCE.markBookNameGuideShown();
            this.binding.keyboardTipLayout.setVisibility(VISIBLE);
            String tipText = "点击" + "账本名字" + "，即可切换账本哦！";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            builder.setSpan(span, tipText.indexOf("账本名字"), tipText.indexOf("账本名字") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.keyboardTipText.setText(builder);
        } else if (step == STEP_ASSET_SWITCH) {
            //资产切换引导
            GuideRecorder.INSTANCE.markAssetNameGuideShown();
            this.binding.keyboardTipLayout.setVisibility(VISIBLE);
            String tipText = "点击" + "资产名字" + "，即可切换收支账户哦！";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            builder.setSpan(span, tipText.indexOf("资产名字"), tipText.indexOf("资产名字") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.keyboardTipText.setText(builder);
        } else if (step == STEP_ACCOUNT_ADD) {
            //记账+ 账本相关引导
            GuideRecorder.INSTANCE.markBookGuideShown();
            this.binding.billTipLayout.setVisibility(VISIBLE);
            String tipText = "点击" + "账本" + "，可切换账本、新建账本";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            // indexOf returns the first 账本, the one right after 点击, so the later mentions stay
            // uncolored.
            builder.setSpan(span, tipText.indexOf("账本"), tipText.indexOf("账本") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.billTipText.setText(builder);
        } else if (step == STEP_SEARCH) {
            //搜索 账本相关引导
            GuideRecorder.INSTANCE.markSearchGuideShown();
            this.binding.billTipLayout.setVisibility(VISIBLE);
            String tipText = "点击" + "搜索" + "，可按分类、标签、备注等方式查找账单";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            builder.setSpan(span, tipText.indexOf("搜索"), tipText.indexOf("搜索") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.billTipText.setText(builder);
        } else if (step == STEP_BUDGET_ENTRY) {
            GuideRecorder.INSTANCE.markBudgetEntryGuideShown();
            //预算入口引导
            this.binding.billBudgetTipLayout.setVisibility(VISIBLE);
            String tipText = "这里是" + "预算入口" + "哟～\n进入可设置总预算和分类预算，要合理分配开支哦";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            builder.setSpan(span, tipText.indexOf("预算入口"), tipText.indexOf("预算入口") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.billBudgetTipText.setText(builder);
        } else if (step == STEP_TIME_PERIOD) {
            GuideRecorder.INSTANCE.markTimePeriodGuideShown();
            //周期选择
            this.binding.billBudgetTipLayout.setVisibility(VISIBLE);
            String tipText = "点击" + "时间" + "，可以切换看周期，支持月、年和自定义";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            builder.setSpan(span, tipText.indexOf("时间"), tipText.indexOf("时间") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.billBudgetTipText.setText(builder);
        } else if (step == STEP_ENTRY_HIGHLIGHT) {
            //日历入口高亮引导
            GuideRecorder.INSTANCE.markCalendarGuideShown();
            // The calendar step has no dynamic text; its layout is simply shown.
            this.binding.calendarTipLayout.setVisibility(VISIBLE);
        } else if (step == STEP_BILL_SWIPE) {
            GuideRecorder.INSTANCE.markReceiptBoxGuideShown();
            //小票
            this.binding.invoiceTipLayout.setVisibility(VISIBLE);
            String text = "欢迎来到" + "巴拉小票盒！" + "\n巴拉为您整理好了历史小票据，左右滑动可浏览不同日期的小票哦！";
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(span, text.indexOf("巴拉小票盒！"), text.indexOf("巴拉小票盒！") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.invoiceTipText.setText(builder);
        } else if (step == STEP_TREND) {
            //统计页趋势
            GuideRecorder.INSTANCE.markTrendGuideShown();
            this.binding.statisticsTipLayout.setVisibility(VISIBLE);
            String tipText = "点击" + "趋势和排行" + "，可查看支出、收入、结余变化趋势";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            builder.setSpan(span, tipText.indexOf("趋势和排行"), tipText.indexOf("趋势和排行") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.statisticsTipText.setText(builder);
        } else if (step == STEP_AUTO_BOOKKEEPING) {
            GuideRecorder.INSTANCE.markAutoBookkeepingGuideShown();
            //自动记账 开启教程
            this.binding.autoBillTipLayout.setVisibility(VISIBLE);
            // Here the colored phrase sits in the middle: 开启教程 starts at index 4, so characters 4
            // to 8 are colored.
            String tipText = "自动记账" + "开启教程" + "点击这里哦～";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            builder.setSpan(span, tipText.indexOf("开启教程"), tipText.indexOf("开启教程") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.autoBillTipText.setText(builder);
        } else if (step == STEP_HISTORY_DELETE) {
            GuideRecorder.INSTANCE.markHistoryDeleteGuideShown();
            //历史记录删除
            this.binding.billImportTipLayout.setVisibility(VISIBLE);
            String tipText = "左滑历史记录" + "，即可删除记录哦～";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            // The colored phrase is the first six characters, so the span runs from 0 to 6.
            builder.setSpan(span, tipText.indexOf("左滑历史记录"), tipText.indexOf("左滑历史记录") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.billImportTipText.setText(builder);
        } else if (step == STEP_IMPORT_DONE) {
            //账单导入成功，2秒后自动关闭
            this.binding.billImportSuccTipLayout.setVisibility(VISIBLE);
            String tipText = "账单导入成功啦！" + "请查收～";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            builder.setSpan(span, tipText.indexOf("账单导入成功啦！"), tipText.indexOf("账单导入成功啦！") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.billImportOkTipText.setText(builder);
            // hideGuide runs after 2000 ms on the main handler, unless a tap or a new showGuide
            // removes it first.
            Util.getMainHandler().postDelayed(autoHideRunnable, 2000);
        }
    }

    /**
     * Optional; with a null callback, hideGuide notifies no one.
     */
    public void setCallback(GuideCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs from a tap or the auto-hide timer. Removing the runnable means a tap before the timer
     * fires keeps hideGuide from running a second time.
     */
    private void hideGuide() {
        lastShownTime = -1;
        Util.getMainHandler().removeCallbacks(autoHideRunnable);
        this.setVisibility(GONE);

        if (callback != null) {
            callback.gone();
        }
    }

    /**
     * Called once per hideGuide, after the overlay has been set to GONE.
     */
    public interface GuideCallback {
        void gone();
    }
}

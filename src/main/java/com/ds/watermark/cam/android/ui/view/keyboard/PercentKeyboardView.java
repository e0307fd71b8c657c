/*
 * Provides a slide-up keypad for entering a percentage from 0 to 100. show() seeds the input with
 * the current value and sets the listener. Digit and dot keys go through isInputFull(), which also
 * discards an untouched seed, and every edit reformats the label. A tap on the root confirms: the
 * input is parsed, range-checked and passed to onValueSelected before the keypad hides, while taps
 * on the container are consumed.
 */
package com.ds.watermark.cam.android.ui.view.keyboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.mgr.SettMgr;
import com.common.util.ClickFeedback;
import com.common.util.NumberUtil;
import com.common.util.ToastUtil;
import com.common.util.Util;
import com.ds.watermark.cam.android.binding.PercentKeyboardBinding;

public class PercentKeyboardView extends FrameLayout {
    private static final int MAX_LENGTH = 10;

    private String input = "";
    /**
     * Holds the text seeded by show(). Whenever input equals it again, the next digit or dot
     * starts over from empty.
     */
    private String originalInput = "";
    private ResultListener listener;
    private final PercentKeyboardBinding binding;

    public PercentKeyboardView(Context context) {
        this(context, null);
    }

    public PercentKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PercentKeyboardBinding.inflate(LayoutInflater.from(context));
        // A tap on the root, outside the container, confirms rather than cancels, and an invalid
        // value keeps the keypad open.
        binding.getRoot().setOnClickListener(v -> onConfirmClick(v));
        binding.container.setOnClickListener(v -> onEmptyClick(v));
        setVisibility(INVISIBLE);
        setupViews();
        bindKeys();
        addView(binding.getRoot());
    }

    /**
     * Empty or unparseable input maps to -1 so it fails the range check. Bounds are inclusive. An out-of-range
     * value shows a toast and keeps the keypad open. The listener must have been set through
     * show() first.
     */
    private void onConfirmClick(View v) {
        double percent;
        try {
            percent = TextUtils.isEmpty(input) ? -1 : Double.parseDouble(input);
        } catch (NumberFormatException e) {
            percent = -1;
        }
        // E.g. 100 and 0 pass, while 100.5 and empty input fail.
        if (percent < 0 || percent > 100) {
            ToastUtil.show("请输入0到100的值");
            return;
        }
        listener.onValueSelected(percent);
        setVisibility(INVISIBLE);
    }

    private void setupViews() {
    }

    private void bindKeys() {
        binding.key0.setOnClickListener(v -> onZeroClick(v));
        binding.key1.setOnClickListener(v -> onOneClick(v));
        binding.key2.setOnClickListener(v -> onTwoClick(v));
        binding.key3.setOnClickListener(v -> onThreeClick(v));
        binding.key4.setOnClickListener(v -> onFourClick(v));
        binding.key5.setOnClickListener(v -> onFiveClick(v));
        binding.key6.setOnClickListener(v -> onSixClick(v));
        binding.key7.setOnClickListener(v -> onSevenClick(v));
        binding.key8.setOnClickListener(v -> onEightClick(v));
        binding.key9.setOnClickListener(v -> onNineClick(v));
        binding.pointKey.setOnClickListener(v -> onDotClick(v));
        binding.deleteKey.setOnClickListener(v -> onBackspaceClick(v));
    }

    private void onZeroClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        input += "0";
        updateDisplay();
    }

    private void onOneClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        input += "1";
        updateDisplay();
    }

    private void onTwoClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        input += "2";
        updateDisplay();
    }

    private void onThreeClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        input += "3";
        updateDisplay();
    }

    private void onFourClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        input += "4";
        updateDisplay();
    }

    private void onFiveClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        input += "5";
        updateDisplay();
    }

    private void onSixClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        input += "6";
        updateDisplay();
    }

    private void onSevenClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        input += "7";
        updateDisplay();
    }

    private void onEightClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        input += "8";
        updateDisplay();
    }

    private void onNineClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        input += "9";
        updateDisplay();
    }

    private void onDotClick(View v) {
        ClickFeedback.performFeedback();
        if (isInputFull()) return;
        int index = input.indexOf(".");
        if (index >= 0) {
            return;
        }
        input += ".";
        updateDisplay();
    }

    /**
     * Backspace skips isInputFull, so it edits the seed instead of clearing it: a seed of '50.0'
     * becomes '50.'. On empty input, substring throws and input stays empty.
     */
    private void onBackspaceClick(View v) {
        ClickFeedback.performFeedback();
        try {
            input = input.substring(0, input.length() - 1);
        } catch (Throwable e) {
            input = "";
        }
        updateDisplay();
    }

    private boolean isInputFull() {
        // The value seeded by show() is replaced by the first key rather than appended to.
        if (input.equals(originalInput)) input = "";
        if (input.length() >= MAX_LENGTH) return true;
        // A + or - after the first character switches off the two-decimal limit, but a leading
        // sign does not. With neither, op1 is -1 and the limit applies, so '12.34' is full.
        int op1 = input.indexOf("+");
        int op2 = input.indexOf("-");
        op1 = op1 > 0 ? op1 : op2;
        int index = input.indexOf(".");
        return op1 <= 0 && index > 0 && index == input.length() - 3;
    }

    /**
     * Shows the parsed value through get2NoZero. Text that doesn't parse, such as '' or '.', shows
     * '0', while '5.' parses as 5.
     */
    private void updateDisplay() {
        try {
            double value = Double.parseDouble(input);
            binding.percentValue.setText(NumberUtil.get2NoZero(value));
        } catch (Throwable e) {
            binding.percentValue.setText("0");
        }
    }

    /**
     * The listener is replaced even when already visible. input is seeded with the current value,
     * so confirming at once keeps it, and the first digit or dot starts a new number.
     */
    public void show(double inputPercent, ResultListener listener) {
        this.listener = listener;
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        binding.container.setVisibility(VISIBLE);
        // inputPercent + "" uses Java's double text, so 50 becomes '50.0'. Pressing 7 next clears
        // it to '7', while confirming at once parses 50.0 back.
        originalInput = input = inputPercent + "";
        updateDisplay();
        int startTopMargin = SettMgr.instance.getPageHeight();
        // The container's top margin animates over 300 ms from the page height to the page height
        // minus the container height and a 12dp gap. The cast needs the container's parent to be a
        // RelativeLayout.
        int stopTopMargin = SettMgr.instance.getPageHeight() - binding.container.getHeight() - Util.dp2pxInt(12);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startTopMargin, stopTopMargin).setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.container.getLayoutParams();
                int value = (int) animation.getAnimatedValue();
                layoutParams.topMargin = value;
                binding.container.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }

    /**
     * Sets the resting margin at once, without animation, minus offset, so a larger offset lifts
     * the container higher.
     */
    public void setTopOffset(int offset) {
        int topMargin = SettMgr.instance.getPageHeight() - binding.container.getHeight() - Util.dp2pxInt(12);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.container.getLayoutParams();
        layoutParams.topMargin = topMargin - offset;
        binding.container.setLayoutParams(layoutParams);
    }

    private static void onEmptyClick(View v) {
    }

    public interface ResultListener {
        void onValueSelected(double value);
        void onLabelSelected(String label);
    }
}

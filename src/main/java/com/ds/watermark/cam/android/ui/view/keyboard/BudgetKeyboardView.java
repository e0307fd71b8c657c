/*
 * Provides a slide-up numeric keypad for entering an amount, with at most one pending add or
 * subtract operation, evaluated left to right. Each key handler edits the input string and
 * pendingOp, then mirrors input into the amount label. Pressing a second operator first evaluates
 * the pending pair, and confirm() settles any pending operation before passing the parsed number
 * to the listener. show() must be called to set the listener and slide the panel in. A tap on the
 * root hides the keypad without confirming, while clear resets the input and reports a cancel.
 */
package com.ds.watermark.cam.android.ui.view.keyboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.mgr.SettMgr;
import com.common.util.ClickFeedback;
import com.common.util.ToastUtil;
import com.common.util.Util;
import com.ds.watermark.cam.android.binding.BudgetKeyboardBinding;

public class BudgetKeyboardView extends FrameLayout {
    /**
     * Caps the whole expression string, operators and sign included, so '12345+6789' (10
     * characters) accepts no more digits.
     */
    private static final int MAX_LENGTH = 10;

    /**
     * Holds the raw expression: a first operand, optionally followed by an operator and a second
     * operand, e.g. '12.5+3'.
     */
    private String input = "";
    private KeyboardListener listener;
    private BudgetKeyboardBinding binding;

    private final int OP_ADD = 1;
    private final int OP_SUBTRACT = 2;
    /**
     * -1 means no operator is pending. Otherwise it holds OP_ADD or OP_SUBTRACT, set only when the
     * operator follows at least one character.
     */
    private int pendingOp = -1;

    public BudgetKeyboardView(Context context) {
        this(context, null);
    }

    public BudgetKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BudgetKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = BudgetKeyboardBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setOnClickListener(v -> onCloseClick(v));
        // The no-op listener on ll1 consumes taps so they don't fall through to the root, whose
        // listener hides the keypad.
        binding.ll1.setOnClickListener(v -> onEmptyClick(v));
        // The keypad starts hidden, and only show() makes it visible.
        setVisibility(INVISIBLE);
        setupViews();
        bindKeys();
        addView(binding.getRoot());
    }

    private void onCloseClick(View v) {
        setVisibility(INVISIBLE);
    }

    private static void onEmptyClick(View v) {
    }

    private void setupViews() {
    }

    private void bindKeys() {
        binding.rl0.setOnClickListener(v -> onZeroClick(v));
        binding.rl1.setOnClickListener(v -> onOneClick(v));
        binding.rl2.setOnClickListener(v -> onTwoClick(v));
        binding.rl3.setOnClickListener(v -> onThreeClick(v));
        binding.rl4.setOnClickListener(v -> onFourClick(v));
        binding.rl5.setOnClickListener(v -> onFiveClick(v));
        binding.rl6.setOnClickListener(v -> onSixClick(v));
        binding.rl7.setOnClickListener(v -> onSevenClick(v));
        binding.rl8.setOnClickListener(v -> onEightClick(v));
        binding.rl9.setOnClickListener(v -> onNineClick(v));
        binding.rlPoint.setOnClickListener(v -> onDotClick(v));
        binding.rlDel.setOnClickListener(v -> onBackspaceClick(v));
        binding.rlAdd.setOnClickListener(v -> onPlusClick(v));
        binding.rlReduce.setOnClickListener(v -> onMinusClick(v));
        binding.rlClear.setOnClickListener(v -> onClearClick(v));
        binding.rlFinish.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Every digit key follows the same steps. Feedback comes first, so a blocked key still gives
     * feedback, then the length and decimal check, then the append and refresh.
     */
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

    /**
     * Only one dot is allowed in the whole input, so once the first operand has a dot, the second
     * operand can't get one.
     */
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
     * Backspace clears the pending operator only when the deleted character is an operator. On
     * empty input, substring throws and input stays "".
     */
    private void onBackspaceClick(View v) {
        ClickFeedback.performFeedback();
        if (input.endsWith("+") || input.endsWith("-")) pendingOp = -1;
        try {
            input = input.substring(0, input.length() - 1);
        } catch (Throwable e) {
            input = "";
        }
        updateDisplay();
    }

    private void onPlusClick(View v) {
        ClickFeedback.performFeedback();
        try {
            // Two operators in a row, or a plus on empty input, are ignored.
            if (input.isEmpty() || input.endsWith("+") || input.endsWith("-")) return;
            // With a pending plus, '5+3' becomes '5@3', splits into 5 and 3, and is rewritten as
            // '8.0+', keeping the new plus pending. The result uses Java's double text, hence the
            // '.0'.
            if (pendingOp == OP_ADD) { // 进行加号计算
                input = input.replace("+", "@");
                String[] ary = input.split("@");
                double value = Double.parseDouble(ary[0]) + Double.parseDouble(ary[1]);
                input = "" + value + "+";
            } else if (pendingOp == OP_SUBTRACT) { // 进行减号计算
                input = input.replace("-", "@");
                String[] ary = input.split("@");
                double value = Double.parseDouble(ary[0]) - Double.parseDouble(ary[1]);
                input = "" + value + "+";
            } else {
                input += "+";
            }
            // Empty input is ignored above, so the operator becomes pending here.
            if (input.length() > 1) pendingOp = OP_ADD;
            updateDisplay();
        } catch (Throwable e) {
        }
    }

    private void onMinusClick(View v) {
        ClickFeedback.performFeedback();
        try {
            // Unlike plus, minus has no empty check. Minus on empty input gives '-', whose length
            // of 1 leaves pendingOp unset, so it acts as a leading sign.
            if (input.endsWith("+") || input.endsWith("-")) return;
            if (pendingOp == OP_ADD) { // 进行加号计算
                input = input.replace("+", "@");
                String[] ary = input.split("@");
                double value = Double.parseDouble(ary[0]) + Double.parseDouble(ary[1]);
                input = "" + value + "-";
            } else if (pendingOp == OP_SUBTRACT) { // 进行减号计算
                input = input.replace("-", "@");
                String[] ary = input.split("@");
                double value = Double.parseDouble(ary[0]) - Double.parseDouble(ary[1]);
                input = "" + value + "-";
            } else {
                input += "-";
            }
            if (input.length() > 1) pendingOp = OP_SUBTRACT;
            updateDisplay();
        } catch (Throwable e) {
        }
    }

    private void onClearClick(View v) {
        ClickFeedback.performFeedback();
        clearInput();
    }

    private void onConfirmClick(View v) {
        ClickFeedback.performFeedback();
        confirm();
    }

    /**
     * Input is full when the string reaches MAX_LENGTH or the first dot already has two digits
     * after it. For '12.34' the dot is at index 2, which equals the length minus 3, so no more
     * keys are taken. A dot at index 0 does not count.
     */
    private boolean isInputFull() {
        if (input.length() >= MAX_LENGTH) return true;
        int index = input.indexOf(".");
        return index > 0 && index == input.length() - 3;
    }

    private void confirm() {
        if (input.isEmpty()) {
            ToastUtil.show("请输入金额");
            return;
        }
        // A trailing operator is dropped, so '5+' becomes '5'; otherwise the pending pair is
        // evaluated.
        if (pendingOp > 0) {
            if (input.endsWith("+") || input.endsWith("-")) {
                input = input.substring(0, input.length() - 1);
            } else if (pendingOp == OP_ADD) {
                input = input.replace("+", "@");
                String[] ary = input.split("@");
                double value = Double.parseDouble(ary[0]) + Double.parseDouble(ary[1]);
                input = "" + value;
            } else if (pendingOp == OP_SUBTRACT) {
                // Splitting at the last minus lets a leading sign survive: '-5-3' splits into -5
                // and 3, giving -8.0.
                int index = input.lastIndexOf("-");
                double value = Double.parseDouble(input.substring(0, index)) - Double.parseDouble(input.substring(index + 1));
                input = "" + value;
            }
        }
        // pendingOp is reset so the next session starts without an operator, but input itself is
        // kept. The keypad hides before the listener runs.
        pendingOp = -1;
        updateDisplay();
        setVisibility(INVISIBLE);
        if (listener != null) {
            listener.onConfirm(Double.parseDouble(input));
        }
    }

    /**
     * Unlike a root tap, clear keeps the keypad visible but notifies onCancel.
     */
    private void clearInput() {
        input = "";
        pendingOp = -1;
        updateDisplay();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void updateDisplay() {
        binding.tvAmount.setText("¥" + input);
    }

    /**
     * If the keypad is already visible, only the listener changes. Otherwise the panel's top
     * margin animates over 300 ms from the page height to the page height minus the panel height
     * and a 12dp gap. llContain must sit in a RelativeLayout for the cast. input is not reset, so
     * a previous amount carries over.
     */
    public void show(String title, KeyboardListener listener) {
        this.listener = listener;
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        binding.llContain.setVisibility(VISIBLE);
        binding.tvClassCurrBudget.setText(title);
        int startTopMargin = SettMgr.instance.getPageHeight();
        int stopTopMargin = SettMgr.instance.getPageHeight() - binding.llContain.getHeight() - Util.dp2pxInt(12);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startTopMargin, stopTopMargin).setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llContain.getLayoutParams();
                int value = (int) animation.getAnimatedValue();
                layoutParams.topMargin = value;
                binding.llContain.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }

    /**
     * Sets the resting position at once, without animation, raised by offset pixels. With a page
     * height of 2000, a panel height of 600 and 12dp at 36px, the margin is 1364; an offset of 100
     * gives 1264.
     */
    public void setTopOffset(int offset) {
        int topMargin = SettMgr.instance.getPageHeight() - binding.llContain.getHeight() - Util.dp2pxInt(12);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llContain.getLayoutParams();
        layoutParams.topMargin = topMargin - offset;
        binding.llContain.setLayoutParams(layoutParams);
    }

    public interface KeyboardListener {
        void onConfirm(double amount);

        void onCancel();
    }
}

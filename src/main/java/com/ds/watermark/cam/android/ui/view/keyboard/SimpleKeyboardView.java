/*
 * A numeric keypad overlay that builds an arithmetic expression as a string, one key at a time,
 * and reports it to an InputListener. Digit and point keys append characters within a length and
 * two-decimal limit. The plus and minus keys record one pending operation in pendingOp and fold
 * the expression into a single number when a second operator is pressed. Confirm evaluates what
 * remains, hides the overlay and passes the number to onResult. show must be called first to
 * attach the listener and slide the keypad container up into view.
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
import com.common.util.Util;
import com.ds.watermark.cam.android.binding.SimpleKeyboardBinding;

public class SimpleKeyboardView extends FrameLayout {

    /**
     * Caps the whole expression, counting operators and the point, so "12345+6789" (10 characters)
     * accepts no further digit.
     */
    private static final int MAX_LENGTH = 10;

    // 当前输入的内容
    private String text = "";

    /**
     * Values stored in pendingOp; -1 means no operation is pending, and confirm tests pendingOp >
     * 0 for the opposite.
     */
    private final int OP_ADD = 1;
    private final int OP_SUBTRACT = 2;
    private int pendingOp = -1;

    private SimpleKeyboardBinding binding;
    private InputListener listener;

    public SimpleKeyboardView(Context context) {
        this(context, null);
    }

    public SimpleKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Tapping the root outside the container hides the keyboard; the container gets a
        // do-nothing listener so it consumes its own taps and they never fall through to the
        // root's hide handler.
        binding = SimpleKeyboardBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setOnClickListener(this::hideKeyboard);
        binding.container.setOnClickListener(SimpleKeyboardView::ignoreClick);
        // The overlay starts hidden and only appears through show; hideKeyboard hides this view
        // but leaves the container's own visibility untouched.
        setVisibility(INVISIBLE);
        initLayout();
        bindClickListeners();
        addView(binding.getRoot());
    }

    private void hideKeyboard(View v) {
        setVisibility(INVISIBLE);
    }

    private void bindClickListeners() {
        binding.key0.setOnClickListener(this::appendZero);
        binding.key1.setOnClickListener(this::appendOne);
        binding.key2.setOnClickListener(this::appendTwo);
        binding.key3.setOnClickListener(this::appendThree);
        binding.key4.setOnClickListener(this::appendFour);
        binding.key5.setOnClickListener(this::appendFive);
        binding.key6.setOnClickListener(this::appendSix);
        binding.key7.setOnClickListener(this::appendSeven);
        binding.key8.setOnClickListener(this::appendEight);
        binding.key9.setOnClickListener(this::appendNine);
        binding.pointKey.setOnClickListener(this::appendDecimalPoint);
        binding.deleteKey.setOnClickListener(this::deleteLast);
        binding.addKey.setOnClickListener(this::onPlusClick);
        binding.reduceKey.setOnClickListener(this::onMinusClick);
        binding.clearKey.setOnClickListener(this::clearInput);
        binding.finishKey.setOnClickListener(this::onConfirmClick);
    }

    private void appendZero(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }
        this.text += "0";
        notifyInputChanged();
    }

    private void appendOne(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }
        this.text += "1";
        notifyInputChanged();
    }

    private void appendTwo(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }

        this.text += "2";
        notifyInputChanged();
    }

    private void appendThree(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }

        this.text += "3";
        notifyInputChanged();
    }

    private void appendFour(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }

        this.text += "4";
        notifyInputChanged();
    }

    private void appendFive(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }

        this.text += "5";
        notifyInputChanged();
    }

    private void appendSix(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }

        this.text += "6";
        notifyInputChanged();
    }

    private void appendSeven(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }

        this.text += "7";
        notifyInputChanged();
    }

    private void appendEight(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }

        this.text += "8";
        notifyInputChanged();
    }

    private void appendNine(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }

        this.text += "9";
        notifyInputChanged();
    }

    private void appendDecimalPoint(View view) {
        ClickFeedback.perform();
        if (isInputFull()) {
            return;
        }

        // A point anywhere blocks another, including one in the first
        // operand of an expression.
        if (text.indexOf(".") >= 0) {
            return;
        }

        this.text += ".";
        notifyInputChanged();
    }

    private void deleteLast(View view) {
        ClickFeedback.perform();
        // Deleting a trailing operator clears the pending op.
        if (text.endsWith("+") || text.endsWith("-")) {
            pendingOp = -1;
        }
        // On empty text substring(0, -1) throws, and the catch keeps text empty instead of
        // failing.
        try {
            this.text = this.text.substring(0, this.text.length() - 1);
        } catch (Throwable e) {
            this.text = "";
        }
        notifyInputChanged();
    }

    private void onPlusClick(View view) {
        ClickFeedback.perform();
        try {
            // 不允许输入连续的运算符
            if (text.endsWith("+") || text.endsWith("-")) {
                return;
            }

            // With "12+3" and OP_ADD pending, "+" becomes "@", split gives "12" and "3", and text
            // becomes "15.0+" because a double concatenates with its decimal part.
            if (pendingOp == OP_ADD) {
                text = text.replace("+", "@");
                String[] numbers = text.split("@");
                text = (Double.parseDouble(numbers[0]) + Double.parseDouble(numbers[1])) + "+";
            } else if (pendingOp == OP_SUBTRACT) {
                text = text.replace("-", "@");
                String[] numbers = text.split("@");
                text = (Double.parseDouble(numbers[0]) - Double.parseDouble(numbers[1])) + "+";
            } else {
                text += "+";
            }

            // A lone "+" on empty input has length 1 and is kept as a sign rather than an
            // operation, so pendingOp stays -1 and "+5" later parses as a plain number.
            if (text.length() > 1) {
                pendingOp = OP_ADD;
            }
            notifyInputChanged();
        } catch (Throwable e) {
            // no op
        }
    }

    private void onMinusClick(View view) {
        ClickFeedback.perform();
        try {
            // 不允许输入连续的运算符
            if (text.endsWith("+") || text.endsWith("-")) {
                return;
            }

            // Pressing minus after "7+2" first folds it to "9.0" and then appends "-", so at most
            // one operation is ever pending.
            if (pendingOp == OP_ADD) {
                text = text.replace("+", "@");
                String[] numbers = text.split("@");
                text = (Double.parseDouble(numbers[0]) + Double.parseDouble(numbers[1])) + "-";
            } else if (pendingOp == OP_SUBTRACT) {
                text = text.replace("-", "@");
                String[] numbers = text.split("@");
                text = (Double.parseDouble(numbers[0]) - Double.parseDouble(numbers[1])) + "-";
            } else {
                text += "-";
            }

            // As with plus, a leading "-" is a sign: "-5" followed by "+" gives "-5+" with OP_ADD,
            // which later splits cleanly into "-5" and the second operand.
            if (text.length() > 1) {
                pendingOp = OP_SUBTRACT;
            }
            notifyInputChanged();
        } catch (Throwable e) {
            // no op
        }
    }

    private void clearInput(View view) {
        ClickFeedback.perform();
        this.text = "";
        pendingOp = -1;
        notifyInputChanged();
    }

    private void onConfirmClick(View view) {
        ClickFeedback.perform();
        confirm();
    }

    private boolean isInputFull() {
        if (this.text.length() >= MAX_LENGTH) {
            return true;
        }

        // Indexes above zero skip a leading sign, so "-12.34" still counts as a single number with
        // no operator.
        boolean existsOperator = text.indexOf("+") > 0 || text.indexOf("-") > 0;
        int decimalPoint = text.indexOf(".");
        // Before any operator, at most two digits may follow the point: in "12.34" the point sits
        // at 2 == 5 - 3, so the input is full; after an operator only MAX_LENGTH applies.
        boolean isMoneyInputStage = !existsOperator && decimalPoint > 0;
        return isMoneyInputStage && decimalPoint == text.length() - 3;
    }

    private void confirm() {
        // Empty input, or a lone operator, hides the keyboard without calling onResult.
        if (text.isEmpty() || text.equals("+") || text.equals("-")) {
            setVisibility(INVISIBLE);
            binding.container.setVisibility(INVISIBLE);
            return;
        }

        if (pendingOp > 0) {
            // 去掉末尾多余的运算符
            if (text.endsWith("+") || text.endsWith("-")) {
                this.text = this.text.substring(0, this.text.length() - 1);
            } else {
                if (pendingOp == OP_ADD) {
                    text = text.replace("+", "@");
                    String[] numbers = text.split("@");
                    text = "" + (Double.parseDouble(numbers[0]) + Double.parseDouble(numbers[1]));
                } else if (pendingOp == OP_SUBTRACT) {
                    // lastIndexOf lets a negative first operand survive: "-5-3" splits at index 2
                    // into "-5" and "3", giving "-8.0".
                    int index = text.lastIndexOf("-");
                    // This method has no try/catch, so text that Double.parseDouble rejects, such
                    // as ".", throws out of the confirm click.
                    text = "" + (Double.parseDouble(text.substring(0, index)) - Double.parseDouble(text.substring(index + 1)));
                }
            }
        }
        pendingOp = -1;
        // Listeners see the evaluated text before onResult; without a listener text is still
        // evaluated but the keyboard stays visible.
        notifyInputChanged();

        if (this.listener != null) {
            setVisibility(INVISIBLE);
            binding.container.setVisibility(INVISIBLE);
            this.listener.onResult(Double.parseDouble(text));
        }
    }

    private void notifyInputChanged() {
        if (listener != null) {
            listener.onTextChanged(text);
        }
    }

    public void show(InputListener l) {
        // The listener is replaced even when already visible, but text and pendingOp are reset
        // only when the keyboard was hidden.
        this.listener = l;
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        binding.container.setVisibility(VISIBLE);
        this.text = "";
        pendingOp = -1;
        // Animates the container's topMargin over 300 ms from the page height to its resting
        // position; with page height 2000, container height 600 and dp2pxInt(12) of 36 it ends at
        // 1364. The cast requires the container to sit in a RelativeLayout.
        ValueAnimator anim = ValueAnimator.ofInt(SettMgr.INSTANCE.getPageHeight(), SettMgr.INSTANCE.getPageHeight() - binding.container.getHeight() - Util.dp2pxInt(12)).setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.container.getLayoutParams();
                params.topMargin = (int) animation.getAnimatedValue();
                binding.container.setLayoutParams(params);
            }
        });
        anim.start();
    }

    /**
     * 将键盘从默认位置上移指定距离
     * @param top 上移的距离
     */
    public void setKeyboardOffset(int top) {
        // Recomputes the same resting margin as show and subtracts top, so top = 200 with the
        // numbers above gives 1164; the change is immediate, and a running show animation keeps
        // overwriting topMargin until it ends.
        int topMargin = SettMgr.INSTANCE.getPageHeight() - binding.container.getHeight() - Util.dp2pxInt(12);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.container.getLayoutParams();
        params.topMargin = topMargin - top;
        binding.container.setLayoutParams(params);
    }

    /**
     * onTextChanged receives the raw expression after each edit, such as "12+3"; onResult receives
     * the final value only from confirm.
     */
    public interface InputListener {
        void onTextChanged(String text);
        void onResult(double result);
    }

    private void initLayout(){

    }

    private static void ignoreClick(View v){

    }
}

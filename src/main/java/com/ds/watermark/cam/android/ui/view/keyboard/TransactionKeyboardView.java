/*
 * A numeric keypad view for entering a transaction amount, with simple two-operand addition and
 * subtraction, plus side controls for date, account book, asset, fee, tags, photos, remark chips
 * and a budget tick. A caller first calls bind, or show, which wraps a Callback in an
 * AmountListener and then calls bind. That makes the view visible and prefills it from a server
 * record, a local record or saved page info. Key presses edit the expression text in mAmountText,
 * and every refresh pushes the parsed value to the listener and redraws it with a yen sign. The
 * finish and again keys resolve any pending operator and report the amount, remark, tags and fee
 * through onSubmit. The pickers open as dialogs on the bound activity's fragment manager, so bind
 * must run before any of them is clicked, and hide must run before a later bind can reset the
 * state.
 */
package com.ds.watermark.cam.android.ui.view.keyboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.solrerio.account.android.R;
import com.common.mgr.SettMgr;
import com.common.bean.MobileAccountingConvert;
import com.common.db.TableAccountBook;
import com.common.db.TableTransaction;
import com.common.db.TableUserAsset;
import com.common.entity.TransactionFlag;
import com.common.util.DBUtilAccountBook;
import com.common.util.DBUtilAsset;
import com.common.util.ClickFeedback;
import com.common.util.DBUtil;
import com.common.util.DateUtils;
import com.common.util.MyEvent;
import com.common.util.NumberUtil;
import com.common.util.DBUtilTag;
import com.common.util.ToastUtil;
import com.common.util.Util;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.binding.ItemRemarkBinding;
import com.ds.watermark.cam.android.binding.TransactionKeyboardBinding;
import com.ds.watermark.cam.android.ui.dialog.AccountBookDialog;
import com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog;
import com.ds.watermark.cam.android.ui.dialog.CalendarDialog;
import com.ds.watermark.cam.android.ui.dialog.CameraImageDialog;
import com.ds.watermark.cam.android.ui.dialog.CameraSelectDialog;
import com.ds.watermark.cam.android.ui.dialog.FeeDialog;
import com.ds.watermark.cam.android.ui.dialog.TagDialog;
import com.ds.watermark.cam.android.ui.activity.AssetReceiveRepaymentActivity;
import com.ds.watermark.cam.android.ui.activity.AssetRepaymentActivity;
import com.ds.watermark.cam.android.ui.activity.AssetTransferActivity;
import com.ds.watermark.cam.android.ui.activity.TransactionAddActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Starts INVISIBLE and uses its own visibility as the "already bound" flag: bind does its full
 * setup only while the view is not visible, and hide clears that flag again.
 */
public class TransactionKeyboardView extends FrameLayout {
    // 显示的按钮模式

    public static final int MODE_1 = 1;
    /**
     * Mode values for setButtonMode. MODE_3 is the only one that also shows the fee label; the
     * others show the same date, account-book and tag controls.
     */
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    public static final int MODE_6 = 6;

    /**
     * Caps the whole expression text, including operators and the dot. For example, "12345+6789"
     * is 10 characters, so the next digit or dot is rejected.
     */
    private static final int MAX_DIGITS = 10;
    /**
     * Kept so that an image dialog still open is dismissed before showImageDialog shows a new one.
     */
    private CameraImageDialog mImageDialog;
    /**
     * Set by bind. It supplies the fragment manager for every dialog and the image list of the
     * host screen, so it is null until bind has run.
     */
    private AppCompatActivity mActivity;
    private TransactionKeyboardBinding mBinding;
    /**
     * Operator codes stored in mPendingOp. -1 there means no operator has been typed yet.
     */
    private final int mOpAdd = 1;
    private final int mOpSubtract = 2;
    /**
     * Set when an operator is appended. It is cleared on submit, in bind, and when backspace
     * removes the operator character.
     */
    private int mPendingOp = -1;
    /**
     * Budget-included state. true shows the default tick icon, false the pressed one.
     */
    private boolean mTickEnabled = true;
    /**
     * Raw expression text such as "12.5+3", or the "0.00" placeholder. Every parse in this class
     * reads it.
     */
    private String mAmountText = "";
    private AmountListener mListener;
    /**
     * Class id whose remark chips are currently built. It starts at -1 so the first showRemark
     * call always builds the chips.
     */
    private long mClassId = -1L;
    private double mFeeAmount;
    private boolean mFeeNegative;
    /**
     * The same list instance is handed to onSubmit and to TagDialog, and it is cleared and
     * refilled in place.
     */
    private final List<String> mLabels = new ArrayList<>();
    /**
     * Flags copied in bind. "disableAgain" greys out the again key and makes its click do nothing.
     */
    private final List<String> mFlags = new ArrayList<>();
    /**
     * Amount text prefilled by bind or show. While the text still equals it, the next digit or dot
     * starts a new number instead of appending.
     */
    private String mOriginalAmount = "";
    /**
     * Container height, read once by setBottomHeight and then reused on later calls.
     */
    private int mHeightCache = 0;

    /**
     * Receives every event from the keypad. All calls to it are skipped while it is null.
     */
    public interface AmountListener {
        /**
         * Fired when the album option of the camera-select dialog is chosen.
         */
        void onPrimaryAction();

        /**
         * Fired when the camera option of the camera-select dialog is chosen.
         */
        void onSecondaryAction();

        void onAssetChanged(long assetServerId);

        void onDateChanged(long timestamp);

        void onSubmit(
                double amount,
                boolean isContinue,
                String note,
                List<String> labels,
                double fee,
                boolean isNegative
        );

        /**
         * Called after each refresh, but only when the whole text parses as a number. An
         * expression like "12+3" is not reported.
         */
        void onAmountChanged(double amount);

        void onInputCleared();

        /**
         * Receives the new budget tick state each time the tick key is toggled.
         */
        void onSubmitRequested(boolean isEnabled);
    }

    /**
     * Simpler listener used by show. The anonymous AmountListener built there forwards to it.
     */
    public interface Callback {
        /**
         * isFrom receives the sign flag chosen in the fee dialog.
         */
        void complete(double amount, boolean isAgain, String remark, List<String> tags, double feeAmount, boolean isFrom);

        void changeTime(long time);

        void changeAsset(long id);

        void changeCalc(boolean calc);

        void takePhoto();

        void pickPhoto();
    }

    public TransactionKeyboardView(Context context) {
        this(context, null);
    }

    public TransactionKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransactionKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated without a parent, then added as a child once the listeners are bound.
        mBinding = TransactionKeyboardBinding.inflate(LayoutInflater.from(context));
        // Container clicks are consumed by a no-op handler.
        mBinding.container.setOnClickListener(TransactionKeyboardView::ignoreClick);
        // Starting invisible lets the first bind pass its visibility check and do the full setup.
        setVisibility(INVISIBLE);
        initViews();
        bindListeners();
        addView(mBinding.getRoot());
    }

    private void initViews() {}

    // swallow clicks on the container so they don't reach views behind it
    private static void ignoreClick(View view) {}

    private void bindListeners() {
        // The Done action on the remark field closes the soft keyboard and drops focus. Returning
        // true consumes the action, and any error while closing the input is ignored.
        mBinding.remarkEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        Util.closeInput(mActivity);
                        mBinding.remarkEdit.clearFocus();
                    } catch (Throwable ignored) {}
                    return true;
                }
                return false;
            }
        });

        // Every handler below first calls ClickFeedback.perform and then does its own work.
        mBinding.cameraKey.setOnClickListener(this::onCameraClick);
        mBinding.dateText.setOnClickListener(this::onDateClick);
        mBinding.accountBookText.setOnClickListener(this::onBookClick);
        mBinding.feeText.setOnClickListener(this::onFeeClick);
        mBinding.assetText.setOnClickListener(this::onAssetClick);
        mBinding.tagKey.setOnClickListener(this::onLabelClick);
        mBinding.isCalcKey.setOnClickListener(this::onTickClick);

        // Each digit key goes through isInputFull, which can also clear a prefilled amount before
        // the digit is appended.
        mBinding.key0.setOnClickListener(this::onDigit0Click);
        mBinding.key1.setOnClickListener(this::onDigit1Click);
        mBinding.key2.setOnClickListener(this::onDigit2Click);
        mBinding.key3.setOnClickListener(this::onDigit3Click);
        mBinding.key4.setOnClickListener(this::onDigit4Click);
        mBinding.key5.setOnClickListener(this::onDigit5Click);
        mBinding.key6.setOnClickListener(this::onDigit6Click);
        mBinding.key7.setOnClickListener(this::onDigit7Click);
        mBinding.key8.setOnClickListener(this::onDigit8Click);
        mBinding.key9.setOnClickListener(this::onDigit9Click);

        mBinding.pointKey.setOnClickListener(this::onDotClick);
        mBinding.deleteKey.setOnClickListener(this::onBackspaceClick);
        mBinding.addKey.setOnClickListener(this::onPlusClick);
        mBinding.reduceKey.setOnClickListener(this::onMinusClick);
        mBinding.againKey.setOnClickListener(this::onAddNewClick);
        mBinding.finishKey.setOnClickListener(this::onFinishClick);
    }

    private void onCameraClick(View view) {
        ClickFeedback.perform();
        showImageDialog();
    }

    private void onDateClick(View view) {
        ClickFeedback.perform();
        showDatePicker();
    }

    private void onBookClick(View view) {
        ClickFeedback.perform();
        showBookPicker();
    }

    private void onFeeClick(View view) {
        ClickFeedback.perform();
        showFeeDialog();
    }

    private void onAssetClick(View view) {
        ClickFeedback.perform();
        showAssetPicker();
    }

    private void onLabelClick(View view) {
        ClickFeedback.perform();
        showLabelPicker();
    }

    /**
     * Flips the budget tick, reports the new state through onSubmitRequested, and swaps the icon
     * to match.
     */
    private void onTickClick(View view) {
        ClickFeedback.perform();
        mTickEnabled = !mTickEnabled;
        if (mListener != null) {
            mListener.onSubmitRequested(mTickEnabled);
        }
        mBinding.calcIcon.setImageResource(mTickEnabled ? R.drawable.tick_icon_record_default : R.drawable.tick_icon_record_press);
    }

    /**
     * Example: after bind prefilled "12.00", pressing 0 first clears the text in isInputFull and
     * leaves "0", not "12.000".
     */
    private void onDigit0Click(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        mAmountText = mAmountText + "0";
        refreshAmountDisplay();
    }

    private void onDigit1Click(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        mAmountText = mAmountText + "1";
        refreshAmountDisplay();
    }

    private void onDigit2Click(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        mAmountText = mAmountText + "2";
        refreshAmountDisplay();
    }

    private void onDigit3Click(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        mAmountText = mAmountText + "3";
        refreshAmountDisplay();
    }

    private void onDigit4Click(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        mAmountText = mAmountText + "4";
        refreshAmountDisplay();
    }

    private void onDigit5Click(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        mAmountText = mAmountText + "5";
        refreshAmountDisplay();
    }

    private void onDigit6Click(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        mAmountText = mAmountText + "6";
        refreshAmountDisplay();
    }

    private void onDigit7Click(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        mAmountText = mAmountText + "7";
        refreshAmountDisplay();
    }

    private void onDigit8Click(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        mAmountText = mAmountText + "8";
        refreshAmountDisplay();
    }

    private void onDigit9Click(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        mAmountText = mAmountText + "9";
        refreshAmountDisplay();
    }

    /**
     * Only the operand after the last operator is checked for a dot. For "1.5+2", opPos is 3 and
     * no dot follows, so "1.5+2." is allowed. For "1.5", opPos is -1 and the dot at index 1 is
     * found, so the key is ignored.
     */
    private void onDotClick(View view) {
        ClickFeedback.perform();
        if (isInputFull()) return;
        int opPos = Math.max(mAmountText.lastIndexOf("+"), mAmountText.lastIndexOf("-"));
        if (mAmountText.indexOf(".", opPos + 1) >= 0) return;
        mAmountText = mAmountText + ".";
        refreshAmountDisplay();
    }

    /**
     * Removes the last character of the expression.
     */
    private void onBackspaceClick(View view) {
        ClickFeedback.perform();
        // Clears the pending operator only when the deleted character is the operator itself.
        if (mAmountText.endsWith("+") || mAmountText.endsWith("-")) {
            mPendingOp = -1;
        }
        // The "0.00" placeholder cannot be shortened; it stays until a digit key replaces it.
        if (Objects.equals(mAmountText, "0.00")) {
            return;
        }
        // On empty text, substring throws, and the catch leaves the text empty before the display
        // refreshes.
        try {
            mAmountText = mAmountText.substring(0, mAmountText.length() - 1);
        } catch (Throwable t) {
            mAmountText = "";
        }
        refreshAmountDisplay();
    }

    /**
     * Chains operations: when an operator is already pending, the expression is evaluated before
     * the new "+" is appended. Example: "3+4" becomes "3@4", then 3.0+4.0, giving "7.0+". A Double
     * concatenated to a string always carries at least one decimal place. Any exception is
     * swallowed.
     */
    private void onPlusClick(View view) {
        ClickFeedback.perform();
        try {
            if (mAmountText.endsWith("+") || mAmountText.endsWith("-")) {
                return; // last input is already an operator
            }
            
            if (mPendingOp == mOpAdd) {
                mAmountText = mAmountText.replace("+", "@");
                mAmountText = Double.parseDouble(mAmountText.split("@")[0]) + Double.parseDouble(mAmountText.split("@")[1]) + "+";
            } else if (mPendingOp == mOpSubtract) {
                // For subtraction, every "-" becomes "@" and the text is split on it, taking the
                // parts before and after the first "@".
                mAmountText = mAmountText.replace("-", "@");
                mAmountText = Double.parseDouble(mAmountText.split("@")[0]) - Double.parseDouble(mAmountText.split("@")[1]) + "+";
            } else {
                mAmountText = mAmountText + "+";
            }

            // A "+" typed on empty text gives "+" of length 1, so no operator becomes pending.
            if (mAmountText.length() > 1) {
                mPendingOp = mOpAdd;
            }
            refreshAmountDisplay();
        } catch (Throwable ignored) {}
    }

    /**
     * Same chaining as the plus key, ending in "-". Example: "10-4" followed by minus gives
     * "6.0-".
     */
    private void onMinusClick(View view) {
        ClickFeedback.perform();
        try {
            if (mAmountText.endsWith("+") || mAmountText.endsWith("-")) {
                return; // last input is already an operator
            }
            
            if (mPendingOp == mOpAdd) {
                mAmountText = mAmountText.replace("+", "@");
                mAmountText = Double.parseDouble(mAmountText.split("@")[0]) + Double.parseDouble(mAmountText.split("@")[1]) + "-";
            } else if (mPendingOp == mOpSubtract) {
                mAmountText = mAmountText.replace("-", "@");
                mAmountText = Double.parseDouble(mAmountText.split("@")[0]) - Double.parseDouble(mAmountText.split("@")[1]) + "-";
            } else {
                mAmountText = mAmountText + "-";
            }

            if (mAmountText.length() > 1) {
                mPendingOp = mOpSubtract;
            }
            refreshAmountDisplay();
        } catch (Throwable ignored) {}
    }

    /**
     * Does nothing when "disableAgain" is among the bound flags. Otherwise it logs the event and
     * submits in continue mode.
     */
    private void onAddNewClick(View view) {
        ClickFeedback.perform();
        if (mFlags.contains("disableAgain")) return;
        MyEvent.event("click_accounting_add_new_one");
        submitAmount(true);
    }

    /**
     * Logs the event and submits without continue mode, so the entered amount stays on the
     * display.
     */
    private void onFinishClick(View view) {
        ClickFeedback.perform();
        MyEvent.event("click_accounting_finish");
        submitAmount(false);
    }

    /**
     * Returns true when the key press must be rejected, as on the other keypads. It also resets the
     * text as a side effect: a prefilled amount from bind, or the "0.00" placeholder, is cleared
     * so the first key starts a new number.
     */
    private boolean isInputFull() {
        // Logged on every digit and dot press, including presses that are rejected.
        MyEvent.event("click_accounting_add_numb");
        if (Objects.equals(mAmountText, mOriginalAmount)) {
            mAmountText = "";
        } 
        // The length check comes before the placeholder check, and "0.00" is only 4 characters, so
        // the placeholder never hits this limit.
        if (mAmountText.length() >= MAX_DIGITS) return true;

        if (mAmountText.equals("0.00")) {
            mAmountText = "";
        }

        // Allows at most two decimals. For "12.34", the dot is at 2, which equals length 5 minus
        // 3, so the key is rejected. For "12.3", the dot is at 2 but length minus 3 is 1, so the
        // key is accepted.
        int lastDotPos = mAmountText.lastIndexOf(".");
        return lastDotPos > 0 && (lastDotPos == mAmountText.length() - 3);
    }

    /**
     * Resolves the expression to one number, reports it with remark, tags and fee, and resets the
     * text to the placeholder in continue mode. Any exception ends the submit silently.
     */
    private void submitAmount(boolean isContinue) {
        try {
            // Empty text shows a toast and no callback runs.
            if (mAmountText.isEmpty()) {
                ToastUtil.show("请输入金额");
                return;
            }

            // if still have unfinished operation, calculating
            if (mPendingOp > 0) {
                // A trailing operator is dropped ("5+" becomes "5"). Otherwise both operands are
                // combined: "3+4" becomes "7.0". For subtraction, the last "-" is the split point,
                // so "10-4" becomes 10.0-4.0, giving "6.0".
                if (!mAmountText.endsWith("+") && !mAmountText.endsWith("-")) {
                    if (mPendingOp == mOpAdd) {
                        mAmountText = mAmountText.replace("+", "@");
                        mAmountText = Double.parseDouble(mAmountText.split("@")[0]) + Double.parseDouble(mAmountText.split("@")[1]) + "";
                    } else if (mPendingOp == mOpSubtract) {
                        int opPos = mAmountText.lastIndexOf("-");
                        mAmountText = Double.parseDouble(mAmountText.substring(0, opPos)) - Double.parseDouble(mAmountText.substring(opPos + 1)) + "";
                    }
                } else {
                    mAmountText = mAmountText.substring(0, mAmountText.length() - 1);
                }
            }
            // Cleared in every path, so the next operator key starts a fresh expression.
            mPendingOp = -1;
            // Pushes the final value to onAmountChanged before onSubmit runs.
            refreshAmountDisplay();

            if (mListener != null) {
                // The remark is trimmed before it is sent.
                String comment = mBinding.remarkEdit.getText().toString().trim();
                // While the fee label still shows the placeholder text set in setButtonMode, no
                // fee was chosen. Fee 0 and sign false are sent regardless of mFeeNegative.
                if (mBinding.feeText.getText().equals("手续费")) {
                    // If the text is not a number, for example ".", parseDouble throws and the
                    // outer catch ends the submit with no callback.
                    mListener.onSubmit(Double.parseDouble(mAmountText), isContinue, comment, mLabels, 0, false);
                } else {
                    double fee = 0;
                    try {
                        // Reads back the value that showFeeDialog wrote into the label, for
                        // example "2.5". A parse failure leaves the fee at 0.
                        fee = Double.parseDouble(mBinding.feeText.getText().toString().trim());
                    } catch (Throwable ignored) {}
                    mListener.onSubmit(Double.parseDouble(mAmountText), isContinue, comment, mLabels, fee, mFeeNegative);
                }
            }

            // After "again", the placeholder "0.00" is shown, and the next digit clears it in
            // isInputFull.
            if (isContinue) {
                mAmountText = "0.00";
                refreshAmountDisplay();
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Shows the text after a yen sign, so "12.5" is displayed as "¥12.5". Text that does not
     * parse, such as "12+", is still displayed but not reported.
     */
    private void refreshAmountDisplay() {
        if (mListener != null && !mAmountText.isEmpty()) {
            try {
                mListener.onAmountChanged(Double.parseDouble(mAmountText));
            } catch (Throwable t) {}
        }
        mBinding.amountText.setText("\u00A5" + mAmountText);
    }

    /**
     * Hides all six optional controls and resets the fee label to the placeholder that
     * submitAmount checks. Only the branches below re-show controls, so an unknown mode leaves
     * them all hidden. The tick and asset controls are never re-shown here.
     */
    public void setButtonMode(int mode) {
        mBinding.dateText.setVisibility(GONE);
        mBinding.tagKey.setVisibility(GONE);
        mBinding.isCalcKey.setVisibility(GONE);
        mBinding.accountBookText.setVisibility(GONE);
        mBinding.feeText.setVisibility(GONE);
        mBinding.assetText.setVisibility(GONE);
        mBinding.feeText.setText("手续费");

        if (mode == MODE_1) {
            mBinding.dateText.setVisibility(VISIBLE);
            mBinding.accountBookText.setVisibility(VISIBLE);
            mBinding.tagKey.setVisibility(VISIBLE);
        } else if (mode == MODE_2) {
            mBinding.dateText.setVisibility(VISIBLE);
            mBinding.accountBookText.setVisibility(VISIBLE);
            mBinding.tagKey.setVisibility(VISIBLE);
        } else if (mode == MODE_3) {
            mBinding.dateText.setVisibility(VISIBLE);
            mBinding.accountBookText.setVisibility(VISIBLE);
            mBinding.feeText.setVisibility(VISIBLE);
            mBinding.tagKey.setVisibility(VISIBLE);
        } else if (mode == MODE_4) {
            mBinding.dateText.setVisibility(VISIBLE);
            mBinding.accountBookText.setVisibility(VISIBLE);
            mBinding.tagKey.setVisibility(VISIBLE);
        } else if (mode == MODE_5 || mode == MODE_6) {
            mBinding.dateText.setVisibility(VISIBLE);
            mBinding.accountBookText.setVisibility(VISIBLE);
            mBinding.tagKey.setVisibility(VISIBLE);
        }
    }

    /**
     * Listener and activity are replaced on every call, even when the early return follows. A
     * second call while the view is visible therefore swaps only the callbacks, which show relies
     * on.
     */
    public void bind(AppCompatActivity activity,
                     List<String> flags,
                     long timestamp,
                     JSONObject pageInfo,
                     TableTransaction localTx,
                     MobileAccountingConvert serverTx,
                     AmountListener listener) {
        mListener = listener;
        mActivity = activity;
        if (getVisibility() == VISIBLE) return;
        setVisibility(VISIBLE);
        mBinding.container.setVisibility(VISIBLE);
        // Clears any operator left over from before the last hide.
        mPendingOp = -1;

        mFlags.clear();
        mFlags.addAll(flags);

        // Shows "今天" (today) for today's timestamp and a year-month-day date otherwise.
        if (DateUtils.isToday(timestamp)) {
            mBinding.dateText.setText("今天");
        } else {
            mBinding.dateText.setText(DateUtils.formatYearMonthDay(timestamp));
        }

        // Resets tags and the photo thumbnail. The local-record branch below may fill them again.
        mLabels.clear();
        mBinding.tagCountText.setVisibility(GONE);
        mBinding.cameraIcon.setVisibility(VISIBLE);
        mBinding.imageIcon.setVisibility(GONE);
        mBinding.imageCountText.setVisibility(GONE);

        // The server record takes precedence, then the local record, then the saved page info or
        // defaults.
        if (serverTx != null) {
            mBinding.accountBookText.setText(SettMgr.instance.getCurrentAccountBookName());
            mBinding.remarkEdit.setText(serverTx.getRemark());
            // The absolute amount, formatted by NumberUtil.get2, also becomes mOriginalAmount, so
            // the first key typed replaces it.
            mOriginalAmount = mAmountText = NumberUtil.get2(Math.abs(serverTx.getAmount()));
            refreshAmountDisplay();
        } else if (localTx != null) {
            // Scans every book, and the last book whose server id matches the record's account id
            // sets the label.
            List<TableAccountBook> books = DBUtilAccountBook.INSTANCE.getAllAccountBook();
            for (TableAccountBook book : books) {
                if (book.getAccount_book_server_id() == (localTx.getAccount_id())) {
                    mBinding.accountBookText.setText(book.getName());
                }
            }
            // Scans every user asset. The label changes only if an asset's server id matches the
            // record's asset id.
            List<TableUserAsset> assets = DBUtilAsset.INSTANCE.getUserAllAsset();
            for (TableUserAsset asset : assets) {
                if (Objects.equals(asset.getAsset_server_id(), localTx.getAsset_id())) {
                    mBinding.assetText.setText(asset.getName());
                }
            }
            // Loads the order's tags into mLabels. The count is shown whenever the list is
            // non-null.
            List<String> tags = DBUtilTag.INSTANCE.getTagListByOrderId(localTx.getOrder_id());
            if (tags != null) {
                mLabels.addAll(tags);
                mBinding.tagCountText.setVisibility(VISIBLE);
                mBinding.tagCountText.setText("" + tags.size());
            }
            // The last image in the list becomes the thumbnail, next to the total count.
            List<String> images = DBUtil.INSTANCE.getImageListByOrderId(localTx.getOrder_id());
            if (images != null && images.size() != 0) {
                mBinding.cameraIcon.setVisibility(GONE);
                mBinding.imageIcon.setVisibility(VISIBLE);
                mBinding.imageCountText.setVisibility(VISIBLE);
                Glide.with(App.context).load(new File(images.get(images.size() - 1))).into(mBinding.imageIcon);
                mBinding.imageCountText.setText("" + images.size());
            }

            // is budget included
            mTickEnabled = localTx.getFlags() == TransactionFlag.BUDGET_INCLUDED.flag;
            // Icon follows the tick state: default when included, pressed when excluded.
            mBinding.calcIcon.setImageResource(!mTickEnabled ? R.drawable.tick_icon_record_press : R.drawable.tick_icon_record_default);
            mBinding.remarkEdit.setText(localTx.getRemark());
            mOriginalAmount = mAmountText = NumberUtil.get2(Math.abs(localTx.getAmount()));
            refreshAmountDisplay();
        } else {
            // budget included by default
            mTickEnabled = true;
            mBinding.calcIcon.setImageResource(R.drawable.tick_icon_record_default);

            // set current account book name
            mBinding.accountBookText.setText(SettMgr.instance.getCurrentAccountBookName());

            // restore last time keyboard unsubmitted info
            if (pageInfo != null) {
                // All three keys are read before anything is applied. A missing or malformed key
                // falls to the catch, and nothing from pageInfo is shown.
                try {
                    double amount = pageInfo.getDouble("amount");
                    long assetId = pageInfo.getLong("assetId");
                    String remark = pageInfo.getString("remark");

                    // Example: amount 12.0 gives "12.0" and is padded to "12.00", while 12.5 stays
                    // "12.5".
                    mAmountText = amount + "";
                    if (mAmountText.endsWith(".0")) {
                        mAmountText = mAmountText + "0";
                    }
                    refreshAmountDisplay();

                    // restore last time unsubmit asset info
                    if (assetId > 0) {
                        // Only assets returned by getUserAllCalcAsset are searched. With no match,
                        // the asset label keeps its current text.
                        List<TableUserAsset> assets = DBUtilAsset.INSTANCE.getUserAllCalcAsset();
                        for (TableUserAsset asset : assets) {
                            if (asset.getAsset_server_id() == assetId) {
                                mBinding.assetText.setText(asset.getName());
                            }
                        }
                    }

                    // restore last time unsubmit remark info
                    if (!TextUtils.isEmpty(remark)) {
                        mBinding.remarkEdit.setText(remark);
                    }
                } catch (Throwable t) {
                    // current using asset
                    mBinding.assetText.setText(SettMgr.instance.getCurrentAssetName());
                    // Fallback state: the current asset's name and the "0.00" placeholder.
                    mAmountText = "0.00";
                    refreshAmountDisplay();
                }
            } else {
                // current using asset
                mBinding.assetText.setText(SettMgr.instance.getCurrentAssetName());
                mAmountText = "0.00";
                refreshAmountDisplay();
            }
        }

        // disable again button
        for (String f : mFlags) {
            if (f.equals("disableAgain")) {
                mBinding.againKey.setBackgroundResource(R.drawable.img_record_disable);
                mBinding.againText.setTextColor(Color.parseColor("#FDFDFD"));
            }
        }

        // Slides the container up over 300 ms by animating its top margin. The margin runs from
        // the page height to the page height minus the container's current height minus 12dp.
        ValueAnimator animator = ValueAnimator.ofInt(SettMgr.instance.getPageHeight(),
                SettMgr.instance.getPageHeight() - mBinding.container.getHeight() - Util.dp2pxInt(12))
                .setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The container's layout params are cast to RelativeLayout.LayoutParams and
                // rewritten on every animation frame.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.container.getLayoutParams();
                params.topMargin = (int) animation.getAnimatedValue();
                mBinding.container.setLayoutParams(params);
            }
        });
        animator.start();
    }

    /**
     * Packs amount, asset id and remark into pageInfo so that bind restores them through its
     * page-info path. It then walks the ContextWrapper chain to reach the hosting
     * AppCompatActivity.
     */
    public void show(double amount, String remark, long ts, long assetId, boolean isCalc, Callback callback) {
        JSONObject pageInfo = new JSONObject();
        try {
            pageInfo.put("amount", amount).put("assetId", assetId).put("remark", remark);
        } catch (Throwable ignored) {}
        Context context = getContext();
        while (!(context instanceof AppCompatActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Read before bind, because bind makes the view visible.
        boolean shown = getVisibility() == VISIBLE;
        // Passes no flags and no records, so bind always takes the page-info path. The adapter
        // maps onPrimaryAction to pickPhoto, onSecondaryAction to takePhoto and onSubmitRequested
        // to changeCalc. onAmountChanged and onInputCleared do nothing.
        bind((AppCompatActivity) context, new ArrayList<>(), ts, pageInfo, null, null, new AmountListener() {
            @Override
            public void onPrimaryAction() {
                callback.pickPhoto();
            }

            @Override
            public void onSecondaryAction() {
                callback.takePhoto();
            }

            @Override
            public void onAssetChanged(long assetServerId) {
                callback.changeAsset(assetServerId);
            }

            @Override
            public void onDateChanged(long timestamp) {
                callback.changeTime(timestamp);
            }

            @Override
            public void onSubmit(double amount, boolean isContinue, String note, List<String> labels, double fee, boolean isNegative) {
                callback.complete(amount, isContinue, note, labels, fee, isNegative);
            }

            @Override
            public void onAmountChanged(double amount) {}

            @Override
            public void onInputCleared() {}

            @Override
            public void onSubmitRequested(boolean isEnabled) {
                callback.changeCalc(isEnabled);
            }
        });
        // When already shown, bind has only replaced the listener, so the current amount and tick
        // are kept.
        if (shown) return;
        // The restored amount becomes the original, so the first key typed replaces it.
        mOriginalAmount = mAmountText;
        // Overrides the default tick of true that bind set.
        mTickEnabled = isCalc;
        mBinding.calcIcon.setImageResource(isCalc ? R.drawable.tick_icon_record_default : R.drawable.tick_icon_record_press);
    }

    /**
     * Making the view invisible lets the next bind run its full setup. mClassId is not reset, so
     * showRemark rebuilds the chips only for a different class id.
     */
    public void hide() {
        setVisibility(INVISIBLE);
        mBinding.remarkContainer.removeAllViews();
        mBinding.container.setVisibility(INVISIBLE);
    }

    public int getContainHeight() {
        return mBinding.container.getHeight();
    }

    /**
     * Places the container 12dp above the page bottom and lifts it by keyboardHeight. Example:
     * with a page height of 2000, a cached height of 600, 12dp at 36px and a keyboard of 800, the
     * margin is 2000-600-36-800 = 564.
     */
    public void setBottomHeight(int keyboardHeight) {
        if (mHeightCache == 0) mHeightCache = mBinding.container.getHeight();
        if (mHeightCache <= Util.dp2pxInt(100)) return; // 高度获取不到
        int topMargin = SettMgr.instance.getPageHeight() - mHeightCache - Util.dp2pxInt(12);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.container.getLayoutParams();
        params.topMargin = topMargin - keyboardHeight;
        mBinding.container.setLayoutParams(params);
    }

    /**
     * 显示已添加的图片，没有图片时显示相机/相册选择框
     *
     * @see #showCameraSelectDialog()
     */
    private void showImageDialog() {
        // Images come from whichever of the four supported activity types hosts the view. Any
        // other host gives an empty list, and the camera-select dialog opens instead.
        ArrayList<String> images = new ArrayList<>();
        try {
            if (mActivity instanceof AssetReceiveRepaymentActivity) {
                images.addAll(((AssetReceiveRepaymentActivity) mActivity).getImagePathList());
            } else if (mActivity instanceof AssetRepaymentActivity) {
                images.addAll(((AssetRepaymentActivity) mActivity).getImagePathList());
            } else if (mActivity instanceof AssetTransferActivity) {
                images.addAll(((AssetTransferActivity) mActivity).getImagePathList());
            } else if (mActivity instanceof TransactionAddActivity) {
                images.addAll(((TransactionAddActivity) mActivity).getImagePathList());
            }
        } catch (Throwable ignored) {
            // An error while collecting the images empties the list, which also leads to the
            // camera-select dialog.
            images.clear();
        }

        if (images.isEmpty()) {
            showCameraSelectDialog();
        } else {
            if (mImageDialog != null) mImageDialog.dismiss();
            // Adding opens the camera-select dialog again. Deleting removes the path from the host
            // activity's list.
            mImageDialog = new CameraImageDialog(images, new CameraImageDialog.Callback() {
                @Override
                public void clickAdd() {
                    showCameraSelectDialog();
                }

                @Override
                public void deleteImage(String path) {
                    if (mActivity instanceof AssetReceiveRepaymentActivity) {
                        ((AssetReceiveRepaymentActivity) mActivity).removeImagePathList(path);
                    } else if (mActivity instanceof AssetRepaymentActivity) {
                        ((AssetRepaymentActivity) mActivity).removeImagePathList(path);
                    } else if (mActivity instanceof AssetTransferActivity) {
                        ((AssetTransferActivity) mActivity).removeImagePathList(path);
                    } else if (mActivity instanceof TransactionAddActivity) {
                        ((TransactionAddActivity) mActivity).removeImagePathList(path);
                    }
                }
            });
            mImageDialog.show(mActivity.getSupportFragmentManager(), "");
        }
    }

    /**
     * 显示相机/相册选择框
     *
     * @see #showImageDialog()
     */
    private void showCameraSelectDialog() {
        // The album choice goes to onPrimaryAction and the camera choice to onSecondaryAction.
        CameraSelectDialog dialog = new CameraSelectDialog(new CameraSelectDialog.Callback() {
            @Override
            public void onAlbum() {
                if (mListener != null) {
                    mListener.onPrimaryAction();
                }
            }

            @Override
            public void onCamera() {
                if (mListener != null) {
                    mListener.onSecondaryAction();
                }
            }
        });
        dialog.show(mActivity.getSupportFragmentManager(), "");
    }

    private void showDatePicker() {
        // After a pick, the label always shows the formatted date, even for today, unlike the "今天"
        // label set in bind.
        CalendarDialog dialog = new CalendarDialog(new CalendarDialog.Callback() {
            @Override
            public void onDateSelected(long timestamp) {
                mBinding.dateText.setText(DateUtils.formatYearMonthDay(timestamp));
                if (mListener != null) {
                    mListener.onDateChanged(timestamp);
                }
            }
        });
        dialog.show(mActivity.getSupportFragmentManager(), "");
    }

    private void showAssetPicker() {
        // The current label text, trimmed, is given to the picker to identify the selected asset.
        String currentAsset = mBinding.assetText.getText().toString().trim();
        AssetPickerDialog dialog = new AssetPickerDialog(currentAsset, new AssetPickerDialog.Callback() {
            @Override
            public void onAssetSelected(TableUserAsset selectedAsset) {
                mBinding.assetText.setText(selectedAsset.getName());
                if (mListener != null) {
                    mListener.onAssetChanged(selectedAsset.getAsset_server_id());
                }
            }
        });
        dialog.show(mActivity.getSupportFragmentManager(), "");
    }

    private void showFeeDialog() {
        try {
            // Requires a real amount first: "" or "0.00" shows a toast. Text that does not parse,
            // such as "5+3", makes parseDouble throw, and the catch means no dialog is shown.
            if (TextUtils.isEmpty(mAmountText) || Objects.equals(mAmountText, "0.00")) {
                ToastUtil.show("请输入转账金额");
                return;
            }
            FeeDialog dialog = new FeeDialog(Double.parseDouble(mAmountText), new FeeDialog.Callback() {
                @Override
                public void onFeeConfirm(double fee, boolean isNegative) {
                    mFeeAmount = fee;
                    mFeeNegative = isNegative;
                    // The label shows the double as text. submitAmount reads that text back as the
                    // fee.
                    mBinding.feeText.setText(mFeeAmount + "");
                }
            });
            dialog.show(mActivity.getSupportFragmentManager(), "");
        } catch (Throwable t) {}
    }

    private void showLabelPicker() {
        MyEvent.event("click_accounting_label");

        // The dialog gets the live mLabels list. On confirm, that list is replaced in place and
        // the counter is hidden when it is empty.
        TagDialog dialog = new TagDialog(mLabels, new TagDialog.Callback() {
            @Override
            public void call(List<String> tags) {
                MyEvent.event("click_accounting_select_label");
                mLabels.clear();
                mLabels.addAll(tags);
                if (tags.isEmpty()) {
                    mBinding.tagCountText.setVisibility(GONE);
                } else {
                    mBinding.tagCountText.setVisibility(VISIBLE);
                    mBinding.tagCountText.setText("" + tags.size());
                }
            }
        });
        dialog.show(mActivity.getSupportFragmentManager(), "");
    }

    /**
     * 初始化备注的快捷点击文字
     *
     * @see ItemRemarkBinding
     * @see DBUtil#getRemarkListByClassId(long)
     * @see #onRemarkClick(String, View)
     */
    public void showRemark(long classId) {
        // The same class id keeps the current chips; the list is rebuilt only when the id changes.
        if (classId == mClassId) return;
        // One chip is built per stored remark for this class, each with a 5dp right margin.
        mClassId = classId;
        mBinding.remarkContainer.removeAllViews();
        List<String> remarks = DBUtil.INSTANCE.getRemarkListByClassId(classId);
        for (String remark : remarks) {
            ItemRemarkBinding binding = ItemRemarkBinding.inflate(LayoutInflater.from(App.context));
            binding.remarkText.setText(remark);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Util.dp2pxInt(5);
            mBinding.remarkContainer.addView(binding.getRootView(), params);
            // Each click listener captures its own remark string.
            binding.getRootView().setOnClickListener(v -> onRemarkClick(remark, v));
        }
    }

    /**
     * 点击快捷备注，填入备注栏
     *
     * @see #showRemark(long)
     */
    private void onRemarkClick(String remark, View view) {
        // Replaces the whole remark text, without appending.
        mBinding.remarkEdit.setText(remark);
    }

    /**
     * 图标显示相机或者是最后添加的图片
     *
     * @see #showImageDialog()
     */
    public void setAttachments(List<String> images) {
        // With no images, the camera icon shows. Otherwise the last path becomes the thumbnail and
        // the image list dialog opens.
        if (images.isEmpty()) {
            mBinding.cameraIcon.setVisibility(VISIBLE);
            mBinding.imageIcon.setVisibility(GONE);
            mBinding.imageCountText.setVisibility(GONE);
        } else {
            mBinding.cameraIcon.setVisibility(GONE);
            mBinding.imageIcon.setVisibility(VISIBLE);
            mBinding.imageCountText.setVisibility(VISIBLE);
            Glide.with(App.context).load(new File(images.get(images.size() - 1))).into(mBinding.imageIcon);
            mBinding.imageCountText.setText("" + images.size());

            // show the image list dialog
            showImageDialog();
        }
    }

    private void showBookPicker() {
        // After a book is selected, the label rereads the current book name from SettMgr.
        AccountBookDialog dialog = new AccountBookDialog(new AccountBookDialog.AccountBookListener() {
            @Override
            public void onBookSelected() {
                MyEvent.event("click_accounting_select_book");
                mBinding.accountBookText.setText(SettMgr.instance.getCurrentAccountBookName());
            }
        });
        dialog.show(mActivity.getSupportFragmentManager(), "");
    }
}

/*
 * Renders one dated group of transactions as a card: show() sets the date, rebuilds the
 * transaction rows and wires the expand button to the caller's listener. fillTransactions() turns
 * each non-refund transaction into a row. It names the row from the current account book's class
 * list, with type-based fallbacks, and nets expense rows against refunds looked up by order id. It
 * then totals all transactions by type, refunds included, to fill the pay, income and balance
 * figures and to hide any section whose total is zero. A collapsed card shows at most two rows,
 * and the expand button appears only while collapsed with more than two transactions.
 */
package com.ds.watermark.cam.android.ui.view.invoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.common.account.ClassMgr;
import com.common.db.TableTransaction;
import com.common.entity.TransactionType;
import com.common.entity.UserClass;
import com.common.util.DBUtil;
import com.common.util.NumberUtil;
import com.common.util.Util;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.binding.ItemHomeTransactionBinding;
import com.ds.watermark.cam.android.binding.ItemInvoiceBinding;
import com.ds.watermark.cam.android.util.AmountCalculator;

import java.util.List;
import java.util.Objects;

/**
 * The layout is inflated once in the constructor, and every show() call clears and refills the
 * same bound views, so one instance can be reused for different dates.
 */
public class InvoiceView extends FrameLayout {
    private ItemInvoiceBinding binding;

    public InvoiceView(Context context) {
        this(context, null);
    }

    public InvoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemInvoiceBinding.inflate(LayoutInflater.from(context));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(binding.getRootLayout(), layoutParams);
    }

    /**
     * Call this whenever the group's data changes. The click listener is replaced on each call,
     * and a null listener makes the expand button do nothing.
     */
    public void show(boolean isExpand, String date, List<TableTransaction> transactions, ExpandListener listener) {
        binding.date.setText(date);
        fillTransactions(isExpand, transactions);
        binding.expand.setOnClickListener(v -> notifyExpand(listener, v));
    }

    private static void notifyExpand(ExpandListener listener, View v) {
        if (listener != null) {
            listener.expand();
        }
    }

    private void fillTransactions(boolean isExpand, List<TableTransaction> transactions) {
        // Rows from an earlier show() call are removed first, so the child count checked below
        // reflects only this call's rows.
        binding.transactionList.removeAllViews();
        // The class list is fetched once per fill, not once per transaction, and is used to
        // resolve each row's class id to a display name.
        List<UserClass> classList = ClassMgr.INSTANCE.getCurrAccountBookClass(-1);
        for (TableTransaction transaction : transactions) {
            // Refunds never get their own row. They are folded into their expense's row and into
            // the refund total below.
            if (transaction.getType() == TransactionType.REFUND.type) {
                continue;
            }

            // When collapsed, rows stop after two: with zero or one row present a row is added,
            // and once two exist every later transaction is skipped. E.g. collapsed A, refund R,
            // B, C gives rows for A and B only.
            if (binding.transactionList.getChildCount() > 1 && !isExpand) {
                continue;
            }

            // This local binding shadows the field, so the card's own views are reached through
            // this.binding further down.
            ItemHomeTransactionBinding binding = ItemHomeTransactionBinding.inflate(LayoutInflater.from(App.context));
            String className = "";
            // The loop has no break, so if several classes share the id, the last match names the
            // row. No match leaves the name empty.
            for (UserClass clasObj : classList) {
                if (Objects.equals(clasObj.getId(), transaction.getClass_id())) {
                    className = clasObj.getName();
                }
            }
            // The fallback labels apply only when the class lookup found nothing. Other types with
            // no match keep an empty name.
            if (className.isEmpty()) {
                if (transaction.getType() == TransactionType.ASSET_TRANSFER_FEE.type) {
                    className = "转账手续费";
                } else if (transaction.getType() == TransactionType.ASSET_TRANSFER_REPAY_FEE.type) {
                    className = "信用卡还款";
                } else if (transaction.getType() == TransactionType.RECEIVE_INTEREST.type) {
                    className = "收款利息";
                } else if (transaction.getType() == TransactionType.REPAY_INTEREST.type) {
                    className = "还款利息";
                }
            }

            // Expense rows net out refunds tied to the same order id. Both sides are taken as
            // absolute values before they are compared.
            if (transaction.getType() == TransactionType.EXPEND.type) {
                List<TableTransaction> refundList = DBUtil.INSTANCE.getRefundTransactionList(transaction.getOrder_id());
                double refundAmount = 0;
                for (TableTransaction refundObj : refundList) {
                    refundAmount += Math.abs(refundObj.getAmount());
                }
                double amount = Math.abs(transaction.getAmount());
                // If refunds exceed the expense, the row is relabelled as a refund and shows the
                // excess. E.g. an expense of 30 with refunds of 20 and 15 sums to 35 in refunds,
                // so the row shows 5.
                if (refundAmount > amount) {
                    binding.name.setText(className + "-退款");
                    binding.amount.setText(NumberUtil.get2AddCNY(refundAmount - amount));
                } else {
                    binding.name.setText(className);
                    double totalAmount = AmountCalculator.netExpense(amount, refundAmount);
                    binding.amount.setText(NumberUtil.get2AddCNY(totalAmount));
                }
            } else {
                // Non-expense rows show the stored amount unchanged, sign included.
                binding.name.setText(className);
                binding.amount.setText(NumberUtil.get2AddCNY(transaction.getAmount()));
            }
            binding.count.setText("1");

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dp2pxInt(36));
            // Inserting at index 0 puts each new row on top, so rows appear in reverse list order;
            // in the A, B example, B sits above A.
            this.binding.transactionList.addView(binding.getRootLayout(), 0, layoutParams);
        }

        // This check counts every transaction, refunds included, while the row limit above counts
        // only non-refund rows.
        if (transactions.size() > 2 && !isExpand) {
            this.binding.expand.setVisibility(VISIBLE);
        } else {
            this.binding.expand.setVisibility(GONE);
        }

        // Each bucket sums the amounts with their stored signs, and only the sums are made
        // absolute. E.g. expenses of -30 and -20 give a payTotal of -50, then 50. Types outside
        // these groups are left out of every total.
        double payTotal = 0.0;
        double incomeTotal = 0.0;
        double refundTotal = 0.0;
        for (TableTransaction obj : transactions) {
            if (obj.getType() == TransactionType.EXPEND.type || obj.getType() == TransactionType.ASSET_TRANSFER_FEE.type
                    || obj.getType() == TransactionType.ASSET_TRANSFER_REPAY_FEE.type || obj.getType() == TransactionType.REPAY_INTEREST.type) {
                payTotal += obj.getAmount();
            } else if (obj.getType() == TransactionType.INCOME.type || obj.getType() == TransactionType.RECEIVE_INTEREST.type) {
                incomeTotal += obj.getAmount();
            } else if (obj.getType() == TransactionType.REFUND.type) {
                refundTotal += obj.getAmount();
            }
        }
        payTotal = Math.abs(payTotal);
        incomeTotal = Math.abs(incomeTotal);
        refundTotal = Math.abs(refundTotal);
        // Refunds reduce the pay side through netExpense, and netIncome receives all three totals
        // to derive the income shown.
        double realPayTotal = AmountCalculator.netExpense(payTotal, refundTotal);
        double realIncomeTotal = AmountCalculator.netIncome(payTotal, incomeTotal, refundTotal);
        // A zero total hides its section; a nonzero total shows it.
        if (realPayTotal == 0) {
            this.binding.pay.setVisibility(GONE);
        } else {
            this.binding.pay.setVisibility(VISIBLE);
        }
        if (realIncomeTotal == 0) {
            this.binding.income.setVisibility(GONE);
        } else {
            this.binding.income.setVisibility(VISIBLE);
        }

        this.binding.totalPay.setText(NumberUtil.get2AddCNY(realPayTotal));
        this.binding.totalIncome.setText(NumberUtil.get2AddCNY(realIncomeTotal));
        // The balance is net income minus net pay, so it is negative when pay outweighs income.
        this.binding.balance.setText(NumberUtil.get2AddCNY((realIncomeTotal - realPayTotal)));
    }

    public interface ExpandListener {
        void expand();
    }
}

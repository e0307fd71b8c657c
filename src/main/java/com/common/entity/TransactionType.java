/*
 * Gives each kind of transaction an integer code and a display label. Codes run 1 to 27 in
 * declaration order with no gaps, so type equals ordinal() + 1 for every constant. Inserting a
 * constant in the middle breaks that unless the later codes shift too. No lookup from code to
 * constant is defined here, so callers must scan values().
 */
package com.common.entity;

public enum TransactionType {
    EXPEND(1, "支出"),
    INCOME(2, "收入"),
    REFUND(3, "退款"),
    ASSET_TRANSFER_IN(4, "转入"),
    ASSET_TRANSFER_OUT(5, "转出"),
    ASSET_TRANSFER_FEE(6, "转账手续费"),
    ASSET_TRANSFER_REPAY_IN(7, "还款转入"),
    ASSET_TRANSFER_REPAY_OUT(8, "还款转出"),
    ASSET_TRANSFER_REPAY_FEE(9, "还款手续费"),
    RECEIVE_INTEREST(10, "收取利息"),
    REPAY_INTEREST(11, "支付利息"),
    ASSET_FUND_CREATE(12, "新建资金账户"),
    ASSET_FUND_ADJUST_BALANCE(13, "调整余额"),
    ASSET_CREDIT_CREATE(14, "新建信用账户"),
    ASSET_CREDIT_ADJUST(15, "调整欠款"),
    ASSET_RECHARGE_CREATE(16, "新建充值账户"),
    ASSET_RECHARGE_ADJUST_BALANCE(17, "调整充值余额"),
    ASSET_LOAN_LEND_ADJUST(18, "调整借出"),
    ASSET_LOAN_BORROW_ADJUST(19, "调整借入"),
    BORROW_ACCEPT_IN(20, "借入"),
    BORROW_ACCEPT_ASSET_IN(21, "借入到账"),
    BORROW_REPAY_OUT(22, "还款"),
    BORROW_REPAY_ASSET_OUT(23, "还款出账"),
    LEND_DRAW_OUT(24, "借出"),
    LEND_DRAW_ASSET_OUT(25, "借出出账"),
    LEND_RECEIVE_IN(26, "收款"),
    LEND_RECEIVE_ASSET_IN(27, "收款到账"),
    ;

    public final int type;
    public final String name;

    TransactionType(int type, String name) {
        this.type = type;
        this.name = name;
    }
}

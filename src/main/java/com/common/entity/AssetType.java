/*
 * Lists asset account types with five-digit codes whose leading digit, 1 to 4, lines up with the
 * AssetTypeCategory codes, although nothing here enforces that link.
 */
package com.common.entity;

public enum AssetType {
    CASH(10001, "现金"),
    DEBIT_CARD(10002, "储蓄卡"),
    WECHAT_WALLET(10003, "微信钱包"),
    ALIPAY(10004, "支付宝"),
    QQ_WALLET(10005, "QQ钱包"),
    PUBLIC_ACCUMULATION_FUND(10006, "公积金"),
    MEDICAL_INSURANCE(10007, "医保"),
    /**
     * Each group ends with an x9999 "other" entry, and all four share the name 其它, so name cannot
     * serve as a unique key.
     */
    FUND_OTHER(19999, "其它"),
    CREDIT_CARD(20001, "信用卡"),
    HUABEI(20002, "花呗"),
    BAITIAO(20003, "白条"),
    CREDIT_OTHER(29999, "其它"),
    PUBLIC_TRANSPORTATION_CARD(30001, "公交卡"),
    MEAL_CARD(30002, "饭卡"),
    CAMPUS_CARD(30003, "校园卡"),
    MEMBER_CARD(30004, "会员卡"),
    SHOPPING_CARD(30005, "购物卡"),
    RECHARGE_OTHER(39999, "其它"),
    BORROW(40001, "借入"),
    LEND(40002, "借出"),
    LOAN_OTHER(49999, "其它"),
    ;

    public final int type;
    public final String name;

    AssetType(int type, String name) {
        this.type = type;
        this.name = name;
    }
}

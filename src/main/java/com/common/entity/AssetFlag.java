/*
 * Defines asset bit flags with the power-of-two values 1, 2 and 4, so ALL sums them into the mask
 * 7, which has every bit set.
 */
package com.common.entity;

import java.util.Arrays;

public enum  AssetFlag {
    MAIN_INCLUDED(1, "计入总资产"),
    REMIND_REPAY(2, "还款提醒"),
    BILLING_DATE_IN_NEXT_PERIOD(4, "出账日期消费计入下期账单"),
    ;

    public static final int ALL = Arrays.stream(AssetFlag.values()).mapToInt(it -> it.flag).sum();
    public final int flag;
    public final String name;

    AssetFlag(int flag, String name) {
        this.flag = flag;
        this.name = name;
    }
}

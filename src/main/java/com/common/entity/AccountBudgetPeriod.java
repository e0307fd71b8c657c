/*
 * Enumerates budget cycles, pairing a numeric period code from 1 for daily to 4 for yearly with a
 * display name.
 */
package com.common.entity;

/**
 * 账本的预算方式
 */
public enum AccountBudgetPeriod {
    DAILY(1, "日"),
    WEEKLY(2, "周"),
    MONTHLY(3, "月"),
    YEARLY(4, "年"),
    ;

    public final int period;
    public final String name;

    AccountBudgetPeriod(int period, String name) {
        this.period = period;
        this.name = name;
    }
}

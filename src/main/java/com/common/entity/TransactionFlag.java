/*
 * Marks whether a transaction counts toward the budget, and since BUDGET_INCLUDED has flag 0 and
 * BUDGET_EXCLUDED has flag 1, ALL sums to 1.
 */
package com.common.entity;

import java.util.Arrays;

public enum TransactionFlag {
    BUDGET_INCLUDED(0, "计入预算"),
    BUDGET_EXCLUDED(1, "不计入预算"),
    ;

    public static final int ALL = Arrays.stream(TransactionFlag.values()).mapToInt(it -> it.flag).sum();
    public final int flag;
    public final String name;

    TransactionFlag(int flag, String name) {
        this.flag = flag;
        this.name = name;
    }
}

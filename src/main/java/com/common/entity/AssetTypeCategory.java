/*
 * Names the four asset account categories, each with a numeric category code from 1 to 4 and a
 * display name.
 */
package com.common.entity;

public enum AssetTypeCategory {
    FUND(1, "资金账户"),
    CREDIT(2, "信用账户"),
    RECHARGE(3, "充值账户"),
    LOAN(4, "借款账户"),
    ;

    public final int category;
    public final String name;

    AssetTypeCategory(int category, String name) {
        this.category = category;
        this.name = name;
    }
}

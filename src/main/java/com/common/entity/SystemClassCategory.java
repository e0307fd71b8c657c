/*
 * Defines the three top-level class kinds, expense, income and transfer, with numeric codes 1 to 3
 * and display names.
 */
package com.common.entity;

/**
 * 系统分类 大类
 */
public enum SystemClassCategory {
    EXPEND(1, "支出"),
    INCOME(2, "收入"),
    ASSET_TRANSFER(3, "转账"),
    ;

    public final int category;
    public final String name;

    SystemClassCategory(int category, String name) {
        this.category = category;
        this.name = name;
    }
}

/*
 * Pairs a currency code with its display name; CNY is the only constant.
 */
package com.common.entity;

public enum Currency {
    CNY("CNY", "人民币"),
    ;

    public final String code;
    public final String name;

    Currency(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

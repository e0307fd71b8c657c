/*
 * Declares ledger bit flags, but since no constants are declared, ALL sums an empty stream and is
 * 0.
 */
package com.common.entity;

import java.util.Arrays;

/**
 * 账本 标记
 */
public enum AccountFlag {
    ;

    public static final int ALL = Arrays.stream(AccountFlag.values()).mapToInt(it -> it.flag).sum();

    public final int flag;
    public final String name;

    AccountFlag(int flag, String name) {
        this.flag = flag;
        this.name = name;
    }

}

/*
 * Distinguishes manual from automatic transaction entry, using codes 1 and 2 with display names.
 */
package com.common.entity;

public enum TransactionMode {
    MANUAL(1, "手动"),
    AUTO(2, "自动"),
    ;

    public final int mode;
    public final String name;

    TransactionMode(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }
}

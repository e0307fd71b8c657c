/*
 * Pairs a boxed amount with a currency string, both private and without accessors.
 */
package com.common.entity;

public class Balance {

    /**
     * 余额
     */
    private Double amount;
    /**
     * 币种
     */
    private String currency;
}

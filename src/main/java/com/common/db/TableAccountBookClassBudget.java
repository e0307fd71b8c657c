/*
 * LitePal row with one class's budget amount and currency within one book and year_month. The book
 * and class ids are primitive longs that read 0 when unset, which differs from the boxed ids in
 * TableAccountBookClass.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class TableAccountBookClassBudget extends LitePalSupport {
    private long id;
    private long account_book_server_id;
    private String year_month;
    private long class_server_id;
    private String currency;
    private double amount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccount_book_server_id() {
        return account_book_server_id;
    }

    public void setAccount_book_server_id(long account_book_server_id) {
        this.account_book_server_id = account_book_server_id;
    }

    public String getYear_month() {
        return year_month;
    }

    public void setYear_month(String year_month) {
        this.year_month = year_month;
    }

    public long getClass_server_id() {
        return class_server_id;
    }

    public void setClass_server_id(long class_server_id) {
        this.class_server_id = class_server_id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}

/*
 * LitePal row with one book's budget options: remind, remind_ratio, carry_over, carry_over_start
 * and copy_only, tied to the book by account_book_server_id. Every option is boxed, so an option
 * that was never written reads null instead of 0, and callers must tell "unset" apart from a
 * stored zero.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class TableAccountBookBudgetSettings extends LitePalSupport {
    private long id;
    private long account_book_server_id;
    private Integer remind;
    /**
     * A Float, unlike the double amounts in the budget tables.
     */
    private Float remind_ratio;
    private Integer carry_over;
    private Integer carry_over_start;
    private Integer copy_only;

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

    public Integer getRemind() {
        return remind;
    }

    public void setRemind(Integer remind) {
        this.remind = remind;
    }

    public Float getRemind_ratio() {
        return remind_ratio;
    }

    public void setRemind_ratio(Float remind_ratio) {
        this.remind_ratio = remind_ratio;
    }

    public Integer getCarry_over() {
        return carry_over;
    }

    public void setCarry_over(Integer carry_over) {
        this.carry_over = carry_over;
    }

    public Integer getCarry_over_start() {
        return carry_over_start;
    }

    public void setCarry_over_start(Integer carry_over_start) {
        this.carry_over_start = carry_over_start;
    }

    public Integer getCopy_only() {
        return copy_only;
    }

    public void setCopy_only(Integer copy_only) {
        this.copy_only = copy_only;
    }
}

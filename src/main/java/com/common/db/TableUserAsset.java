/*
 * LitePal row for one asset kept on the device. It has the fields of UserAsset plus remark, and
 * two ids: id, which LitePal assigns on save, and asset_server_id, a separate column. A lookup
 * must use whichever id matches the value it holds. Every column except id is boxed, so rows of
 * any type can leave credit_limit, billing_date, due_date, lender or borrower null.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class TableUserAsset extends LitePalSupport {
    private long id;
    private Long asset_server_id;
    private String uid;
    private String name;
    /**
     * type is a bare integer; nothing here restricts its range, so whatever value is saved is read
     * back unchanged.
     */
    private Integer type;
    private String icon;
    private String currency;
    private Double credit_limit;
    private Long billing_date;
    /**
     * billing_date and due_date are Long columns, the same type as create_time and update_time;
     * this class assigns them no unit.
     */
    private Long due_date;
    private String lender;
    private String borrower;
    /**
     * flags is an Integer with no bit meanings defined here, so the code that reads it must use
     * the same bits as the code that writes it.
     */
    private Integer flags;
    private Long create_time;
    private Long update_time;
    private String remark;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getAsset_server_id() {
        return asset_server_id;
    }

    public void setAsset_server_id(Long asset_server_id) {
        this.asset_server_id = asset_server_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getCredit_limit() {
        return credit_limit;
    }

    public void setCredit_limit(Double credit_limit) {
        this.credit_limit = credit_limit;
    }

    public Long getBilling_date() {
        return billing_date;
    }

    public void setBilling_date(Long billing_date) {
        this.billing_date = billing_date;
    }

    public Long getDue_date() {
        return due_date;
    }

    public void setDue_date(Long due_date) {
        this.due_date = due_date;
    }

    public String getLender() {
        return lender;
    }

    public void setLender(String lender) {
        this.lender = lender;
    }

    public String getBorrower() {
        return borrower;
    }

    public void setBorrower(String borrower) {
        this.borrower = borrower;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public Long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Long update_time) {
        this.update_time = update_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

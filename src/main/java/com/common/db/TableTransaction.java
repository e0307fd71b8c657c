/*
 * LitePal row for one transaction as kept on the device. It has most of UserTransaction's fields,
 * drops lid, images and tags, and adds need_sync, update_time and transaction_server_id.
 * TableTransactionImages and TableTransactionTags carry the same order id string and server id, so
 * either key joins a transaction to its images and tags. Every column except id is boxed, so any
 * of them may read back null.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class TableTransaction extends LitePalSupport {
    /**
     * LitePal assigns this key on save; transaction_server_id is a separate column, so the two ids
     * must not be mixed when looking a row up.
     */
    private long id;
    private String uid;
    private Long account_id;
    private Long asset_id;
    private Long relate_asset_id;
    private String order_id;
    private Integer mode;
    /**
     * Holds an integer code; TransactionType lists codes 1 to 27, but nothing here checks that a
     * stored value is one of them.
     */
    private Integer type;
    private Long class_id;
    private Long in_time;
    private Long out_time;
    /**
     * A currency code string of the same form as the Currency enum's code field, such as CNY.
     */
    private String currency;
    private Double amount;
    private String product;
    private String remark;
    private Integer flags;
    /**
     * Stored as an Integer here, while UserTransaction.deleted is a Boolean, so copying between
     * the two needs a conversion.
     */
    private Integer deleted;
    private Long time;
    /**
     * need_sync has no counterpart field in UserTransaction, so it exists only on local rows.
     */
    private Integer need_sync;
    private Long create_time;
    private Long update_time;
    private Long transaction_server_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(Long account_id) {
        this.account_id = account_id;
    }

    public Long getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(Long asset_id) {
        this.asset_id = asset_id;
    }

    public Long getRelate_asset_id() {
        return relate_asset_id;
    }

    public void setRelate_asset_id(Long relate_asset_id) {
        this.relate_asset_id = relate_asset_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getClass_id() {
        return class_id;
    }

    public void setClass_id(Long class_id) {
        this.class_id = class_id;
    }

    public Long getIn_time() {
        return in_time;
    }

    public void setIn_time(Long in_time) {
        this.in_time = in_time;
    }

    public Long getOut_time() {
        return out_time;
    }

    public void setOut_time(Long out_time) {
        this.out_time = out_time;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getNeed_sync() {
        return need_sync;
    }

    public void setNeed_sync(Integer need_sync) {
        this.need_sync = need_sync;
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

    public Long getTransaction_server_id() {
        return transaction_server_id;
    }

    public void setTransaction_server_id(Long transaction_server_id) {
        this.transaction_server_id = transaction_server_id;
    }
}

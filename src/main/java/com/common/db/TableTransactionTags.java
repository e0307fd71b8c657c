/*
 * LitePal row storing one tag string for a transaction, so a transaction with three tags has three
 * rows sharing the same transaction_order_id.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class TableTransactionTags extends LitePalSupport {
    private long id;
    private String transaction_order_id;
    private String tag;
    /**
     * Boxed Long matching TableTransaction.transaction_server_id, giving a second key beside the
     * order id string for joining tags to their transaction.
     */
    private Long transaction_server_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTransaction_order_id() {
        return transaction_order_id;
    }

    public void setTransaction_order_id(String transaction_order_id) {
        this.transaction_order_id = transaction_order_id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getTransaction_server_id() {
        return transaction_server_id;
    }

    public void setTransaction_server_id(Long transaction_server_id) {
        this.transaction_server_id = transaction_server_id;
    }
}

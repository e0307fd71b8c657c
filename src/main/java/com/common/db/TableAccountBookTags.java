/*
 * LitePal maps this class to a table holding one tag string per row, each tied to an account book
 * through account_book_server_id; LitePal fills id when the row is first saved.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class TableAccountBookTags extends LitePalSupport {
    private long id;
    private Long account_book_server_id;
    private String tag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getAccount_book_server_id() {
        return account_book_server_id;
    }

    public void setAccount_book_server_id(Long account_book_server_id) {
        this.account_book_server_id = account_book_server_id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

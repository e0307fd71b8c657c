/*
 * LitePal row linking a book to a class by their server ids, together with that class's category.
 * All three fields are boxed, so each can be null when never set.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class TableAccountBookClass extends LitePalSupport {
    private long id;
    private Long account_book_server_id;
    private Long class_server_id;
    private Integer category;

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

    public Long getClass_server_id() {
        return class_server_id;
    }

    public void setClass_server_id(Long class_server_id) {
        this.class_server_id = class_server_id;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }
}

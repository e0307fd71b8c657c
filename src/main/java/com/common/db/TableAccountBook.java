/*
 * LitePal table row for one account book. It links the local id to account_book_server_id and the
 * owner uid, and stores the book's name, icon, start, and create and update times. The boxed Long
 * and Integer fields stay null until set, while the primitive id reads 0 until LitePal assigns it.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class TableAccountBook extends LitePalSupport {
    private long id;
    /**
     * The budget, settings and class tables in this package refer to a book by this server id, not
     * by the local id.
     */
    private Long account_book_server_id;
    private String uid;
    private String name;
    private String icon;
    private Integer start;
    private Long create_time;
    private Long update_time;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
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
}

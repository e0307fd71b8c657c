/*
 * LitePal row holding one imported order number under an import id, with a timestamp.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class TableImportCsvDetail extends LitePalSupport {
    private long id;
    /**
     * Boxed Long, so it stays null until set, while the primitive id starts at 0.
     */
    private Long import_id;
    private String order_no;
    private Long ts;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getImport_id() {
        return import_id;
    }

    public void setImport_id(Long import_id) {
        this.import_id = import_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public Long getTs() {
        return ts;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }
}

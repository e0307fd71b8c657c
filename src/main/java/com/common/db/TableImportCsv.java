/*
 * LitePal row describing one imported file: its type, name, how many entries it brought in and a
 * timestamp.
 */
package com.common.db;

import org.litepal.crud.LitePalSupport;

public class TableImportCsv extends LitePalSupport {
    /**
     * LitePal uses a field named id as the table key and sets it on save, so a row that was never
     * saved reads 0 here.
     */
    private long id;
    private Integer type;
    private String name;
    private Integer import_count;
    private Long ts;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getImport_count() {
        return import_count;
    }

    public void setImport_count(Integer import_count) {
        this.import_count = import_count;
    }

    public Long getTs() {
        return ts;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }
}

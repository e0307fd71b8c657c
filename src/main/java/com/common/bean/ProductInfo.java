/*
 * Read-only product record with eleven private String fields and only getters. Nothing in the
 * class assigns a field, so each stays null unless filled reflectively, for example by JSON
 * parsing.
 */
package com.common.bean;

public class ProductInfo {
    private String code;
    private String name;
    private String title;
    private String desc;
    private String desc2;
    private String desc3;
    private String desc4;
    private String label;
    private String label2;
    private String period;
    private String support_method;

    public String getCode() { return code; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getDesc2() { return desc2; }
    public String getDesc3() { return desc3; }
    public String getDesc4() { return desc4; }
    public String getLabel() { return label; }
    public String getLabel2() { return label2; }
    public String getPeriod() { return period; }
    public String getSupport_method() { return support_method; }
}

/*
 * Lists banks, each pairing a short uppercase code with a display name, where the constant name is
 * that code with a CN_ prefix.
 */
package com.common.entity;

public enum Bank {
    CN_ICBC("ICBC", "工商银行"),
    CN_CCB("CCB", "建设银行"),
    CN_ABC("ABC", "农业银行"),
    CN_CMB("CMB", "招商银行"),
    CN_COMM("COMM", "交通银行"),
    CN_CITIC("CITIC", "中信银行"),
    CN_SPDB("SPDB", "浦发银行"),
    CN_PSBC("PSBC", "邮政银行"),
    CN_CEB("CEB", "光大银行"),
    CN_CIB("CIB", "兴业银行"),
    CN_CMBC("CMBC", "民生银行"),
    CN_HXBANK("HXBANK", "华夏银行"),
    CN_SPABANK("SPABANK", "平安银行"),
    CN_GDB("GDB", "广发银行"),
    CN_SHBANK("SHBANK", "上海银行"),
    CN_SHRCB("SHRCB", "上海农商银行"),
    CN_CQBANK("CQBANK", "重庆银行"),
    CN_CQRCB("CQRCB", "重庆农商银行"),
    CN_CDRCB("CDRCB", "成都农商银行"),
    CN_BJRCB("BJRCB", "北京农商银行"),
    CN_SZRCB("SZRCB", "深圳农商银行"),
    CN_GZRCB("GZRCB", "广州农商银行"),
    CN_TJRCB("TJRCB", "天津农商银行"),
    CN_WHRCB("WHRCB", "武汉农商银行"),
    CN_CSRCB("CSRCB", "长沙农商银行"),
    CN_HFRCB("HFRCB", "合肥农商银行"),
    CN_NTRCB("NTRCB", "南通农商银行"),
    ;

    /**
     * valueOf expects the full constant name, for example CN_ICBC, so looking a bank up by its
     * short form, for example ICBC, means comparing against code.
     */
    public final String code;
    public final String name;

    Bank(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

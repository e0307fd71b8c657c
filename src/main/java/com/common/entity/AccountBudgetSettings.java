/*
 * Holds budget options as boxed fields with plain getters and setters, plus default constants for
 * the reminder, reminder ratio, carry-over and copy-only options.
 */
package com.common.entity;

/**
 * 预算 设置
 */
public class AccountBudgetSettings {

    /**
     * These defaults are only constants, and nothing in this class applies them, so a field that
     * was never set stays null.
     */
    public static final float DEFAULT_REMIND_RATIO = 0.5f;//默认提醒比例
    /**
     * The int defaults are 1 or 0, matching the Integer fields remind, carry_over and copy_only,
     * while the ratio default is 0.5f for the Float field.
     */
    public static final int DEFAULT_REMIND = 1;//默认提醒
    public static final int DEFAULT_CARRY_OVER = 0;//默认预算结余
    public static final int DEFAULT_COPY_ONLY = 1;//默认仅复制预算

    /**
     * 提醒
     */
    private Integer remind;
    /**
     * 提醒比例
     */
    private Float remind_ratio;
    /**
     * 预算结余
     */
    private Integer carry_over;
    /**
     * carry_over_start has no matching default constant.
     */
    private Integer carry_over_start;
    /**
     * 仅复制预算
     */
    private Integer copy_only;

    public Integer getRemind() {
        return remind;
    }

    public void setRemind(Integer remind) {
        this.remind = remind;
    }

    public Float getRemind_ratio() {
        return remind_ratio;
    }

    public void setRemind_ratio(Float remind_ratio) {
        this.remind_ratio = remind_ratio;
    }

    public Integer getCarry_over() {
        return carry_over;
    }

    public void setCarry_over(Integer carry_over) {
        this.carry_over = carry_over;
    }

    public Integer getCarry_over_start() {
        return carry_over_start;
    }

    public void setCarry_over_start(Integer carry_over_start) {
        this.carry_over_start = carry_over_start;
    }

    public Integer getCopy_only() {
        return copy_only;
    }

    public void setCopy_only(Integer copy_only) {
        this.copy_only = copy_only;
    }
}

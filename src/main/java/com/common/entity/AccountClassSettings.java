/*
 * Groups a ledger's class selections into three lists, for expense, income and asset-transfer
 * classes, where each entry carries only a class id.
 */
package com.common.entity;

import java.util.List;

public class AccountClassSettings {
    /**
     * The lists stay null until set, and the getters return the stored list itself, so changes a
     * caller makes to it show up here.
     */
    private List<ClassItem> expend_classes;
    private List<ClassItem> income_classes;
    private List<ClassItem> asset_transfer_classes;

    public List<ClassItem> getExpend_classes() {
        return expend_classes;
    }

    public void setExpend_classes(List<ClassItem> expend_classes) {
        this.expend_classes = expend_classes;
    }

    public List<ClassItem> getIncome_classes() {
        return income_classes;
    }

    public void setIncome_classes(List<ClassItem> income_classes) {
        this.income_classes = income_classes;
    }

    public List<ClassItem> getAsset_transfer_classes() {
        return asset_transfer_classes;
    }

    public void setAsset_transfer_classes(List<ClassItem> asset_transfer_classes) {
        this.asset_transfer_classes = asset_transfer_classes;
    }

    /**
     * A boxed Long lets an entry exist with no id set, and SystemClass.isSystem can tell whether
     * an id lies in the system range.
     */
    public static class ClassItem {
        private Long id;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }
}

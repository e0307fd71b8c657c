/*
 * Carries lookup tables as lists of loosely typed maps, one list for each enum-like set, with
 * system classes and banks grouped by string key into maps of lists.
 */
package com.common.entity;

import java.util.List;
import java.util.Map;

public class Metadata {

    private List<Map<String, Object>> account_budget_periods;
    private List<Map<String, Object>> account_flags;
    private List<Map<String, Object>> asset_flags;
    private List<Map<String, Object>> asset_types;
    private List<Map<String, Object>> asset_type_categories;
    private List<Map<String, Object>> currencies;
    private List<Map<String, Object>> transaction_modes;
    private List<Map<String, Object>> transaction_flags;
    private List<Map<String, Object>> transaction_types;
    private List<Map<String, Object>> system_class_categories;
    /**
     * Their keys are plain strings whose meaning depends on whoever fills them, and every field is
     * private without accessors.
     */
    private Map<String, List<Map<String, Object>>> system_classes;
    private Map<String, List<Map<String, Object>>> banks;
}

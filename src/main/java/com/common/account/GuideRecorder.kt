/*
 * Remembers which one-time guides have been shown, as boolean flags in the private "guide"
 * preferences file. Each mark method stores true under a fixed key, and each is method reads that
 * key with a default of false. A guide therefore counts as unshown until it is marked, and nothing
 * here ever clears a flag. The receiptBox, autoBookkeeping and historyDelete flags have only a
 * mark method in this object.
 */
package com.common.account

import android.content.Context
import android.content.SharedPreferences
import com.common.Common

object GuideRecorder {
    fun markBookNameGuideShown() = mark("bookName")
    fun isBookNameGuideShown() = shown("bookName")
    fun markAssetNameGuideShown() = mark("assetName")
    fun isAssetNameGuideShown() = shown("assetName")
    fun markBookGuideShown() = mark("book")
    fun isBookGuideShown() = shown("book")
    fun markSearchGuideShown() = mark("search")
    fun isSearchGuideShown() = shown("search")
    fun markCalendarGuideShown() = mark("calendar")
    fun isCalendarGuideShown() = shown("calendar")
    fun markBudgetEntryGuideShown() = mark("budgetEntry")
    fun isBudgetEntryGuideShown() = shown("budgetEntry")
    fun markTimePeriodGuideShown() = mark("timePeriod")
    fun isTimePeriodGuideShown() = shown("timePeriod")
    fun markReceiptBoxGuideShown() = mark("receiptBox")
    fun markTrendGuideShown() = mark("trend")
    fun isTrendGuideShown() = shown("trend")
    fun markAutoBookkeepingGuideShown() = mark("autoBookkeeping")
    fun markHistoryDeleteGuideShown() = mark("historyDelete")

    /**
     * apply() writes to disk asynchronously, but SharedPreferences updates its in-memory copy
     * first, so an immediate shown() for the same key already reads true.
     */
    private fun mark(key: String) = sp().edit().putBoolean(key, true).apply()

    private fun shown(key: String) = sp().getBoolean(key, false)

    private fun sp(): SharedPreferences = Common.context.getSharedPreferences("guide", Context.MODE_PRIVATE)
}

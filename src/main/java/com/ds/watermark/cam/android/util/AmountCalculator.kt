package com.ds.watermark.cam.android.util

object AmountCalculator {
    @JvmStatic
    fun netExpense(expense: Double, refund: Double) = maxOf(0.0, expense - refund)

    @JvmStatic
    fun netIncome(expense: Double, income: Double, refund: Double) = income + maxOf(0.0, refund - expense)
}

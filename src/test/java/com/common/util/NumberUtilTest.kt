/*
 * Pins NumberUtil's amount formats: two decimals keep the leading zero and sign, get2NoZero drops
 * a zero fraction, and get2AddCNY puts the minus before the currency mark.
 */
package com.common.util

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberUtilTest {
    @Test
    fun amountsKeepTheirLeadingZeroAndSign() {
        assertEquals("0.50", NumberUtil.get2(0.5))
        assertEquals("-0.50", NumberUtil.get2(-0.5))
        assertEquals("12", NumberUtil.get2NoZero(12.0))
        assertEquals("-¥3.20", NumberUtil.get2AddCNY(-3.2))
        assertEquals("¥0.05", NumberUtil.get2AddCNY(0.05))
    }
}

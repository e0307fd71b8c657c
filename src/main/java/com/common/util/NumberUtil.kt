/*
 * Formats doubles as strings with two decimals and restores the leading zero that the "#.00"
 * pattern drops. It then either strips an all-zero fraction or adds a ¥ sign after any minus.
 */
package com.common.util

import java.text.DecimalFormat

object NumberUtil {
    @JvmStatic
    fun get2(value: Double): String {
        var s: String = DecimalFormat("#.00").format(value)
        // "#.00" writes 0.5 as ".50" and -0.5 as "-.50", which become "0.50" and "-0.50".
        if (s.startsWith(".")) {
            s = "0$s"
        } else if (s.startsWith("-.")) {
            s = "-0." + s.substring(2)
        }
        return s
    }

    @JvmStatic
    fun get2NoZero(value: Double): String {
        var s: String = DecimalFormat("#.00").format(value)
        if (s.startsWith(".")) {
            s = "0$s"
        } else if (s.startsWith("-.")) {
            s = "-0." + s.substring(2)
        }
        if (s.endsWith(".0")) {
            s = s.substring(0, s.length - 2)
        } else if (s.endsWith(".00")) {
            s = s.substring(0, s.length - 3)
        }
        return s
    }

    @JvmStatic
    fun get2AddCNY(value: Double): String {
        var s: String = DecimalFormat("#.00").format(value)
        if (s.startsWith(".")) {
            s = "0$s"
        } else if (s.startsWith("-.")) {
            s = "-0." + s.substring(2)
        }
        if (s.startsWith("-")) {
            // The sign stays in front of the symbol, so -0.5 ends as "-¥0.50".
            s = "-¥" + s.substring(1)
        } else {
            s = "¥$s"
        }
        return s
    }
}

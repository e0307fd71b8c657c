/*
 * Unpacks the three lowest bits of an int into booleans, bit 1 first.
 */
package com.common.util

object FlagUtil {
    fun parseFlags(flags: Int): List<Boolean> = listOf(flags and 1 != 0, flags and 2 != 0, flags and 4 != 0)

    fun decode(flags: Int) = parseFlags(flags)
}

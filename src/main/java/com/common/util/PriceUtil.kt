/*
 * Formats a price without a trailing ".0", so 3.0 gives "3" and 3.5 stays "3.5".
 */
package com.common.util

object PriceUtil {
    fun getPrice(price: Double): String {
        return price.toString().let { priceStr ->
            if (priceStr.endsWith(".0")) {
                price.toInt().toString()
            } else {
                priceStr
            }
        }
    }
}

/*
 * A currency code paired with an amount, defaulting to empty and zero.
 */
package com.common.entity

class Budget {
    var currency: String = ""
    var amount: Double = 0.0
}

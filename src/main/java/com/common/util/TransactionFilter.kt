/*
 * Keeps only transactions whose type is one of seven listed types: income, refund, expend, the two
 * transfer fees and the two interest types. It builds a new list in the input order and leaves the
 * input list unchanged.
 */
package com.common.util

import com.common.db.TableTransaction
import com.common.entity.TransactionType

import java.util.ArrayList

object TransactionFilter {
    fun filter(list: List<TableTransaction>): List<TableTransaction> {
        val filtered = ArrayList<TableTransaction>()
        list.forEach {
            var add = false
            // Every other type value is dropped, and an empty input gives an empty list.
            if (it.type == TransactionType.INCOME.type ||
                it.type == TransactionType.REFUND.type ||
                it.type == TransactionType.EXPEND.type ||
                it.type == TransactionType.ASSET_TRANSFER_FEE.type ||
                it.type == TransactionType.ASSET_TRANSFER_REPAY_FEE.type ||
                it.type == TransactionType.RECEIVE_INTEREST.type ||
                it.type == TransactionType.REPAY_INTEREST.type
            ) {
                add = true
            }
            if (add) {
                filtered.add(it)
            }
        }
        return filtered
    }
}

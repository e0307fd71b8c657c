/*
 * Maps an asset type number to a category by range: 10001–19999 is fund, 20001–29999 credit,
 * 30001–39999 recharge, and any other value, such as 0 or 20000, is loan.
 */
package com.common.util

import com.common.entity.AssetTypeCategory

object AssetCategoryUtil {
    fun getCategoryByType(type: Int): Int {
        return if (type in 10001..19999) {
            return AssetTypeCategory.FUND.category
        } else if (type in 20001..29999) {
            return AssetTypeCategory.CREDIT.category
        } else if (type in 30001..39999) {
            return AssetTypeCategory.RECHARGE.category
        } else {
            AssetTypeCategory.LOAN.category
        }
    }
}

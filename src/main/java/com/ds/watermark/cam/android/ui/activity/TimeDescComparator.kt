/*
 * Sorts transactions by time, largest first.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.db.TableTransaction

class TimeDescComparator : Comparator<TableTransaction> {
    override fun compare(o1: TableTransaction, o2: TableTransaction): Int {
        return compareByTime(o1, o2)
    }

    // Newest transactions come first
    fun compareByTime(o1: TableTransaction, o2: TableTransaction): Int {
        // A null time on either side throws NullPointerException. Times 5 and 3 give -1, so 5
        // sorts first.
        return if (o1.time!! > o2.time!!) {
            -1
        } else if (o1.time!! < o2.time!!) {
            1
        } else {
            0
        }
    }
}

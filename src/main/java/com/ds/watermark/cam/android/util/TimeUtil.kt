/*
 * Formats a count of seconds as a clock string: mm:ss below one hour and hh:mm:ss from one hour
 * on. Each field is padded to two digits.
 */
package com.ds.watermark.cam.android.util

object TimeUtil {
    fun secondToString(second: Long): String {
        val builder = StringBuilder()
        // Values below 10 get a single leading zero, e.g. 7 becomes "00:07". Values from 10 to 59
        // go straight into the seconds slot.
        if (second < 10) {
            builder.append("00:0$second")
        } else if (second < 60) {
            builder.append("00:$second")

        } else if (second < 60 * 60) {
            // Example: 754 gives minute 12 and s 34, so the result is "12:34".
            val minute = second / 60
            val s = second % 60

            if (minute < 10) {
                builder.append("0$minute" + ":")
            }
            if (minute >= 10) {
                builder.append("$minute" + ":")
            }

            if (s < 10) {
                builder.append("0$s")
            }
            if (s >= 10) {
                builder.append("$s")
            }
        } else {
            val hour = second / (60 * 60)
            // Minutes left within the hour: total minutes minus whole hours. For 3725, hour is 1
            // and minute is 62 - 60 = 2, giving "01:02:05". Hours are not capped, so 360000 gives
            // "100:00:00".
            val minute = second / 60 - hour * 60
            val s = second % 60

            if (hour < 10) {
                builder.append("0$hour" + ":")
            }
            if (hour >= 10) {
                builder.append("$hour" + ":")
            }

            if (minute < 10) {
                builder.append("0$minute" + ":")
            }

            if (minute >= 10) {
                builder.append("$minute" + ":")
            }

            if (s < 10) {
                builder.append("0$s")
            }
            if (s >= 10) {
                builder.append("$s")
            }
        }
        return builder.toString()
    }
}

